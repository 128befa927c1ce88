/*
 * Open, empty base type for the start and end road node markers.
 */
package vn.tormerel.app.models

open class AddRoadNodeModel

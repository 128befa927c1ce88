/*
 * Marks an added road node as the start point and carries no data.
 */
package vn.tormerel.app.models

class AddStartRoadNodeModel : AddRoadNodeModel()

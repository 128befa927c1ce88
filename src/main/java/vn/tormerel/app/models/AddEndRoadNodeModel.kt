/*
 * Marks an added road node as the end point and carries no data.
 */
package vn.tormerel.app.models

class AddEndRoadNodeModel : AddRoadNodeModel()

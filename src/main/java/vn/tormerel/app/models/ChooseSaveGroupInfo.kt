/*
 * Holds a save group's ID, name, optional location description and item count.
 */
package vn.tormerel.app.models

data class ChooseSaveGroupInfo(
    val groupId: String,
    val groupName: String,
    val placeLocationDescription: String?,
    val totalItem: Int
)

/*
 * Request body for creating a group: a name and a description, either of which may be null.
 */
package vn.tormerel.remote.request

data class CreateGroupRequestBody(
    val groupName: String?,
    val groupDescription: String?
)

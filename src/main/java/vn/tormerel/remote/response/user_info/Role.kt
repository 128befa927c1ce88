/*
 * Gson-mapped role; the permission checks compare its code with the administrator name and its
 * permission group ids, both ignoring case.
 */
package vn.tormerel.remote.response.user_info

import com.google.gson.annotations.SerializedName

data class Role(
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("permissionGroups") val permissionGroups: List<String>?
)

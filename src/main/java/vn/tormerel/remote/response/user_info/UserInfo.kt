/*
 * Gson-mapped user profile; because every parameter has a default, Kotlin also generates a
 * no-argument constructor.
 */
package vn.tormerel.remote.response.user_info

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("area") val area: Area? = null,
    @SerializedName("avatar") val avatar: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("lastName") val lastName: String? = "",
    @SerializedName("firstName") val firstName: String? = "",
    @SerializedName("roles") val roles: List<Role>? = null,
    @SerializedName("userId") val userId: String? = "GUEST_USER",
    @SerializedName("username") val username: String? = ""
)

package vn.tormerel.remote.response.login

import com.google.gson.annotations.SerializedName

/**
 * The OpenID Connect token answer, read as is (not wrapped in ApiResponse).
 */
data class TokenInfoResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("error") val error: String?
)

/*
 * Holds a refresh token and client credentials and flattens them into a form-style string map.
 */
package vn.tormerel.remote.request

data class LogoutRequestBody(
    val refreshToken: String,
    val clientId: String = "YOUR_CLIENT_ID",
    val clientSecret: String = "YOUR_CLIENT_SECRET"
)

/**
 * Keys use snake_case names.
 */
fun LogoutRequestBody.toMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    map["client_id"] = clientId
    map["refresh_token"] = refreshToken
    map["client_secret"] = clientSecret
    return map
}

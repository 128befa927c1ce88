package vn.tormerel.local.providers

/**
 * The tokens of the signed-in user. Logged out means all of them empty.
 */
interface UserProvider {
    fun getAccessToken(): String?

    fun getTokenType(): String?

    fun getRefreshAccessToken(): String

    fun saveAccessToken(accessToken: String)

    fun saveRefreshAccessToken(refreshAccessToken: String)

    fun saveTokenType(tokenType: String)
}

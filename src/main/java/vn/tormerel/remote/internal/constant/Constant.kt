/*
 * OAuth values: client secret, grant types for code exchange and refresh, and requested scope.
 */
package vn.tormerel.remote.internal.constant

internal object Constant {
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    const val GRANT_TYPE = "authorization_code"
    const val GRANT_TYPE_REFRESH = "refresh_token"
    const val SCOPE = "openid profile User"
}

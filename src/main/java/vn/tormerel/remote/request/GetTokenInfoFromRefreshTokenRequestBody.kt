/*
 * Carries the fields for a refresh-token grant, where only the refresh token has no default.
 */
package vn.tormerel.remote.request

internal data class GetTokenInfoFromRefreshTokenRequestBody(
  val refreshToken: String,
  val grantType: String = "refresh_token",
  val clientId: String = "YOUR_CLIENT_ID",
  val clientSecret: String = "YOUR_CLIENT_SECRET"
)

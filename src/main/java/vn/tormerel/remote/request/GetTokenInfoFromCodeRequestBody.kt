/*
 * Carries the fields for exchanging an authorization code for tokens, and every field except code
 * has a default.
 */
package vn.tormerel.remote.request

data class GetTokenInfoFromCodeRequestBody(
  val code: String,
  val clientId: String = "YOUR_CLIENT_ID",
  val clientSecret: String = "YOUR_CLIENT_SECRET",
  val redirectUri: String = "vimap://auth",
  val grantType: String = "authorization_code",
  val scope: String = "openid profile User"
)

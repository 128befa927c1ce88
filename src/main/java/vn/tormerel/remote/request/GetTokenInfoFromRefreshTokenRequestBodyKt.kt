/*
 * Flattens the refresh request into snake_case fields, which is the map AuthorizationInterceptor
 * passes to LoginService.getTokenInfo.
 */
package vn.tormerel.remote.request

internal fun GetTokenInfoFromRefreshTokenRequestBody.toMap(): Map<String, String> {
  val map = mutableMapOf<String,String>()
  map["refresh_token"] = this.refreshToken
  map["grant_type"] = this.grantType
  map["client_id"] = this.clientId
  map["client_secret"] = this.clientSecret
  return map
}

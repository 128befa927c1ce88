/*
 * Adds the stored token type and access token as the Authorization header on each outgoing
 * request, then inspects the response. When a successful response's JSON body has a code of
 * not_authen, it exchanges the stored refresh token for new tokens through LoginService. It saves
 * those tokens in UserProvider and sends the original request once more with the new header. Every
 * other outcome returns the first response unchanged.
 */
package vn.tormerel.remote.internal.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import vn.tormerel.local.providers.UserProvider
import vn.tormerel.remote.request.GetTokenInfoFromRefreshTokenRequestBody
import vn.tormerel.remote.request.toMap
import vn.tormerel.remote.services.LoginService

internal class AuthorizationInterceptor: Interceptor {
  /**
   * Both dependencies are looked up in Koin on first access, not when the interceptor is created.
   */
  private val loginService by lazy { KoinJavaComponent.inject<LoginService>(LoginService::class.java).value }
  private val userProvider by lazy { KoinJavaComponent.inject<UserProvider>(UserProvider::class.java).value }

  override fun intercept(chain: Interceptor.Chain): Response {
    val accessToken: String? = userProvider.getAccessToken()
    val tokenType: String? = userProvider.getTokenType()

    // A null token type or access token is written as the text null inside the header value.
    var newRequest: Request = chain.request().newBuilder()
      .addHeader(authorization_header_name, "${tokenType} ${accessToken}")
      .build()

    val originalResponse = chain.proceed(newRequest)

    // A successful response may still carry a "not_authen" code when the access token has expired
    var needRefreshToken = false
    if (originalResponse.isSuccessful) {
      // Reads a peeked copy of the body, so the caller can still read originalResponse's body.
      val responseBody = originalResponse.peekBody(Long.MAX_VALUE).string()
      // A body that is not JSON or has no code field gives an empty code, so no refresh happens.
      val responseCode = try {
        val responseJson = JSONObject(responseBody)
        responseJson.getString("code")
      }
      catch (e: Exception) { "" }
      if (responseCode.equals("not_authen", ignoreCase = true)) {
        needRefreshToken = true
      }
    }

    return if (needRefreshToken) {
      val refreshAccessToken = userProvider.getRefreshAccessToken()
      // Without a stored refresh token, the first response goes back as it is.
      val canGetAccessTokenWithRefreshToken = !refreshAccessToken.isNullOrEmpty()
      if (canGetAccessTokenWithRefreshToken) {
        val refreshTokenRequestBody = GetTokenInfoFromRefreshTokenRequestBody(refreshAccessToken!!)
        val newTokenInfoResponse = loginService.getTokenInfo(refreshTokenRequestBody.toMap())
        try {
          // blockingGet waits for the refresh call on the interceptor's thread, and any error it
          // raises lands in the catch, which returns the first response.
          val newTokenInfo = newTokenInfoResponse.blockingGet()
          if (newTokenInfo != null && !newTokenInfo.accessToken.isNullOrEmpty()) {
            // The new tokens are kept, so later calls use them instead of refreshing again.
            userProvider.saveAccessToken(newTokenInfo.accessToken!!)
            // If the response carries no refresh token, the one just used is kept, and a missing
            // token type is saved as an empty string.
            userProvider.saveRefreshAccessToken(newTokenInfo.refreshToken ?: refreshAccessToken)
            userProvider.saveTokenType(newTokenInfo.tokenType ?: "")
            newRequest = chain.request()
              .newBuilder()
              .addHeader(authorization_header_name, "${newTokenInfo.tokenType ?: ""} ${newTokenInfo.accessToken ?: ""}")
              .build()
            // The first response is closed only after the retry returns, and the caller gets the
            // retried response.
            chain.proceed(newRequest).also { originalResponse.close() }
          }
          else {
            originalResponse
          }
        }
        catch (e: Exception) {
          originalResponse
        }
      }
      else {
        originalResponse
      }
    }
    else {
      originalResponse
    }
  }
}

/*
 * Declares Retrofit calls to the OpenID Connect token and logout endpoints on the auth host, built
 * with ServiceBuilder.buildService rather than the authorizing builder.
 */
package vn.tormerel.remote.services

import io.reactivex.rxjava3.core.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import vn.tormerel.remote.response.login.TokenInfoResponse
import vn.tormerel.remote.utils.ServiceBuilder

interface LoginService {

    /**
     * Entries from the map are sent as a form-urlencoded body, and the answer is TokenInfoResponse
     * itself rather than one wrapped in ApiResponse.
     */
    @FormUrlEncoded
    @POST("/auth/realms/vimap/protocol/openid-connect/token")
    fun getTokenInfo(
        @FieldMap fields: Map<String, String>
    ): Single<TokenInfoResponse>

    @FormUrlEncoded
    @POST("/auth/realms/vimap/protocol/openid-connect/logout")
    fun logout(
        @FieldMap logoutRequestBodyFields: Map<String, String>
    ): Single<Any>

    companion object {
        operator fun invoke(): LoginService = ServiceBuilder.buildService(LoginService::class.java, "https://auth.geo-platform.example/")
    }
}

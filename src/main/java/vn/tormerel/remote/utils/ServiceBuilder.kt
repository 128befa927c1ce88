/*
 * Creates Retrofit service implementations for a base URL, using Gson for bodies and RxJava3 call
 * adapters so service methods can return Rx types. Each call builds its own OkHttpClient with
 * fixed timeouts and a connectivity interceptor taken from Koin. The authorized variant also adds
 * an AuthorizationInterceptor ahead of the connectivity interceptor.
 */
package vn.tormerel.remote.utils

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import vn.tormerel.remote.internal.interceptor.AuthorizationInterceptor
import vn.tormerel.remote.internal.interceptor.ConnectivityInterceptor

object ServiceBuilder {

    /**
     * Seconds allowed to open a connection.
     */
    private const val CONNECT_TIMEOUT = 30L
    /**
     * Seconds allowed for each read and each write, both set from this one constant.
     */
    private const val READ_WRITE_TIMEOUT = 60L

    fun <T> buildService(service: Class<T>, baseUrl: String): T {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Because this is delegated with by, Koin resolves the interceptor only when
        // addInterceptor first reads it.
        val connectivityInterceptor by KoinJavaComponent.inject<ConnectivityInterceptor>(ConnectivityInterceptor::class.java)

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(connectivityInterceptor)

        val retrofit = Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Retrofit generates the implementation of the interface passed as service.
        return retrofit.create(service)
    }

    fun <T> buildServiceWithAuthorization(service: Class<T>, baseUrl: String): T {
        val authorizationInterceptor = AuthorizationInterceptor()
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        val connectivityInterceptor by KoinJavaComponent.inject<ConnectivityInterceptor>(ConnectivityInterceptor::class.java)

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(connectivityInterceptor)

        val retrofit = Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(service)
    }
}

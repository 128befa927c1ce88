/*
 * Stops a request before any network call when NetworkUtils reports no internet for the given
 * context, throwing NoConnectivityException instead of passing the request down the chain.
 */
package vn.tormerel.remote.internal.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import vn.tormerel.common.engine.utils.NetworkUtils
import vn.tormerel.remote.internal.NoConnectivityException

internal class ConnectivityInterceptor(val context: Context): Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    if (NetworkUtils.isInternetAvailable(context).not()) {
      throw NoConnectivityException()
    }
    return chain.proceed(chain.request())
  }
}

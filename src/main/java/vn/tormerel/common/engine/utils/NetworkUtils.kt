package vn.tormerel.common.engine.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * True when the active network is connected; false with no active network.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}

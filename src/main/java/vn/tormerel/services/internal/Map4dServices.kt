package vn.tormerel.services.internal

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal abstract class Map4dServices<T> {
    protected abstract val url: String
    private val baseUrl = "https://api.tormerel.vn"
    private val charset = "UTF-8"

    fun getUrl(params: RequestParams?): String {
        var mUrl = baseUrl + url
        if (params != null && !params.isEmpty()) {
            mUrl += "?" + createUrlWithRequestParams(params)
        }
        return mUrl
    }

    private fun createUrlWithRequestParams(params: RequestParams?): String {
        var url = ""
        if (params != null) {
            var first = true
            for ((key, value) in params) {
                try {
                    if (!first) {
                        url += "&"
                    } else {
                        first = false
                    }
                    // Values containing "&key=" come from the array put; each element is encoded on
                    // its own so their repeated pairs survive. Any other value is one element.
                    url += "$key=" + value!!.split("&$key=").joinToString("&$key=") { URLEncoder.encode(it, charset) }
                } catch (e: UnsupportedEncodingException) {
                    // UTF-8 is always supported on the JVM, so this is not expected to run.
                    e.printStackTrace()
                }

            }
        }
        return url
    }

}

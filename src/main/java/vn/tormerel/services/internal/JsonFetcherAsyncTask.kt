/*
 * Runs one request on a background thread and reports its result on the main thread.
 * doInBackground checks connectivity, then hands the URL and signature to ServiceExecute.
 * onPostExecute turns a null result into a no-network failure, sends a 200 code to onSuccess and
 * sends any other code to onFailure. The same object is also the Call handle that cancels it.
 */
package vn.tormerel.services.internal

import android.content.Context
import android.net.ConnectivityManager
import android.os.AsyncTask

internal class JsonFetcherAsyncTask<T>(private val context: Context?, private val type: Class<T>, private val callback: Callback<T>) : AsyncTask<String, Void, RequestResult<T>>(), Call<T> {
    private val okCode = 200
    /**
     * This is not a code received from a server; it is the code passed to onFailure when no
     * connected network is found.
     */
    private val noInternetCode = 404

    private val isNetworkAvailable : Boolean
        get() {
            val conn = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = conn?.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

    override fun doInBackground(vararg params: String): RequestResult<T>? {
        // A null result here is what onPostExecute reads as the no-network case.
        if (!isNetworkAvailable) return null
        // execute() must be given the URL first and the signature second.
        return ServiceExecute(type).execute(params[0], params[1])
    }

    override fun onPostExecute(result: RequestResult<T>?) {
        super.onPostExecute(result)
        if (result == null) {
            callback.onFailure(noInternetCode, "Please check network, then try again!!")
            return
        }
        if (result.code == okCode) {
            callback.onSuccess(result.data)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }

    override fun cancel() {
        cancel(true)
    }

    override val isCancel: Boolean
        get() = isCancelled
}

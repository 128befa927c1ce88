/*
 * Builds the autosuggest query, runs it on a JsonFetcherAsyncTask and turns the parsed
 * AutoSuggestResponse into MFPlace results for the caller's callback. The query carries the access
 * key, the text and, when set, the location. The signature from MFServicesImp is passed along with
 * the URL, and the returned MFServiceTaskImp wraps the started task.
 */
package vn.tormerel.services.autosuggest.internal

import vn.tormerel.services.MFPlace
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.autosuggest.MFAutoSuggestOptions
import vn.tormerel.services.autosuggest.internal.model.AutoSuggestResponse
import vn.tormerel.services.internal.Callback
import vn.tormerel.services.internal.JsonFetcherAsyncTask
import vn.tormerel.services.internal.MFServiceTaskImp
import vn.tormerel.services.internal.MFServicesImp
import vn.tormerel.services.internal.Map4dServices
import vn.tormerel.services.internal.RequestParams
import vn.tormerel.services.internal.model.toPlaceDomainModel

internal object AutoSuggestService : Map4dServices<AutoSuggestResponse>() {
    override val url = "/sdk/autosuggest"

    fun enqueueCall(
        baseOptions: MFServicesImp,
        options: MFAutoSuggestOptions,
        callback: MFServiceCallback<Array<MFPlace>>
    ): MFServiceTask {
        val params = RequestParams()
        params["key"] = baseOptions.accessKey
        params["text"] = options.text ?: ""
        if (options.location != null) {
            // Formats the location as "latitude,longitude", for example "21.03,105.85".
            params["location"] = "${options.location!!.latitude},${options.location!!.longitude}"
        }

        val task = JsonFetcherAsyncTask(
            baseOptions.context,
            AutoSuggestResponse::class.java,
            object : Callback<AutoSuggestResponse> {
                override fun onFailure(code: Int?, message: String?) {
                    // Failures become an "Error: <code>" string, and a null code prints as "Error:
                    // null".
                    callback.onError("Error: $code", message ?: "Something went wrong!")
                }

                override fun onSuccess(data: AutoSuggestResponse?) {
                    val result = data?.result
                    // Only a response code of exactly "ok" with a non-null result counts as
                    // success. Anything else, including a null response, goes to onError with the
                    // response's code and message, or with the fallback strings.
                    if (data?.code == "ok" && result != null) {
                        callback.onSuccess(result.map {
                            it.toPlaceDomainModel()
                        }.toTypedArray())
                    } else {
                        callback.onError(data?.code ?: "error", data?.message ?: "Something went wrong!")
                    }
                }
            }
        )
        task.execute(getUrl(params), baseOptions.signature)
        return MFServiceTaskImp(task)
    }
}

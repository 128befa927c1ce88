/*
 * Starts an asynchronous text search for places. enqueueCall clears the shared params and fills
 * them with the required text, the access key and any given types, location and datetime. It
 * builds the URL with getUrl and runs a JsonFetcherAsyncTask that parses SearchResponse. Results
 * and failures go to the inherited successHandler and failureHandler.
 */
package vn.tormerel.services.place.internal

import vn.tormerel.services.MFPlace
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.internal.Call
import vn.tormerel.services.internal.Callback
import vn.tormerel.services.internal.JsonFetcherAsyncTask
import vn.tormerel.services.internal.MFServiceTaskImp
import vn.tormerel.services.internal.MFServicesImp
import vn.tormerel.services.place.MFTextSearchOptions
import vn.tormerel.services.place.internal.model.SearchResponse

internal object TextSearchService : SearchService() {
    override val url = "/sdk/place/text-search"

    fun enqueueCall(
        baseServiceOptions: MFServicesImp,
        options: MFTextSearchOptions,
        callback: MFServiceCallback<Array<MFPlace>>
    ): MFServiceTask {
        params.clear()
        params["text"] = options.text
        params["key"] = baseServiceOptions.accessKey
        // Array values are sent as repeated query parameters
        options.types?.let { params["types"] = it.joinToString("&types=") }
        // Unlike the nearby search, location is optional here and is only sent when it is given.
        options.location?.let {
            params["location"] = "${it.latitude},${it.longitude}"
        }
        options.datetime?.let {
            params["datetime"] = "${options.datetime.toInt()}"
        }
        // accuracy is always sent, even when no location is given.
        params["accuracy"] = "${options.accuracy}"

        val url = getUrl(params)
        val task = JsonFetcherAsyncTask(
            baseServiceOptions.context,
            SearchResponse::class.java,
            object : Callback<SearchResponse> {
                override fun onSuccess(data: SearchResponse?) {
                    successHandler(data, callback)
                }

                override fun onFailure(code: Int?, message: String?) {
                    failureHandler(code, message, callback)
                }
            })
            .execute(url, baseServiceOptions.signature) as Call<SearchResponse>
        return MFServiceTaskImp(task)
    }
}

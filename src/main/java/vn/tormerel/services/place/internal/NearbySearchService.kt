/*
 * Builds and starts an asynchronous nearby-place query. enqueueCall fills the inherited params
 * from the options and the access key, then turns them into a request URL with getUrl. It runs a
 * JsonFetcherAsyncTask that parses the reply as SearchResponse and passes it to SearchService's
 * successHandler or failureHandler.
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
import vn.tormerel.services.place.MFNearBySearchOptions
import vn.tormerel.services.place.internal.model.SearchResponse

internal object NearbySearchService : SearchService() {
    override val url = "/sdk/place/nearby-search"

    fun enqueueCall(
        baseServiceOptions: MFServicesImp,
        options: MFNearBySearchOptions,
        callback: MFServiceCallback<Array<MFPlace>>
    ): MFServiceTask {
        // params is a field of this single shared object and keeps its values between calls. It is
        // emptied first so that keys such as text or tags from an earlier search are not sent
        // again.
        params.clear()
        // The location is sent as "latitude,longitude", so 21.03, 105.85 becomes "21.03,105.85".
        params["location"] = "${options.location.latitude},${options.location.longitude}"
        params["radius"] = "${options.radius}"
        options.text?.let { params["text"] = it }
        // Array values are sent as repeated query parameters
        options.types?.let { params["types"] = it.joinToString("&types=") }
        // Tags are joined the same way as types, so ["a", "b"] becomes "a&tags=b".
        options.tags?.let { params["tags"] = it.joinToString("&tags=") }
        options.datetime?.let { params["datetime"] = "${it.toInt()}" }
        params["accuracy"] = "${options.accuracy}"
        params["key"] = baseServiceOptions.accessKey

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
        // The started call is returned wrapped in MFServiceTaskImp.
        return MFServiceTaskImp(task)
    }
}

/*
 * Starts an asynchronous search for places inside a rectangle. enqueueCall clears the shared
 * params, then adds the box, optional types and tags, the text and the access key. It builds the
 * URL with getUrl and runs a JsonFetcherAsyncTask whose SearchResponse goes to the inherited
 * handlers.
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
import vn.tormerel.services.place.MFViewboxSearchOptions
import vn.tormerel.services.place.internal.model.SearchResponse

internal object ViewboxSearchService : SearchService() {
    override val url = "/sdk/place/viewbox-search"

    fun enqueueCall(
        baseServiceOption: MFServicesImp,
        options: MFViewboxSearchOptions,
        callback: MFServiceCallback<Array<MFPlace>>
    ): MFServiceTask {
        params.clear()
        // The box is four comma-separated numbers, southwest corner first. Southwest 10.7,106.6
        // and northeast 10.8,106.7 give "10.7,106.6,10.8,106.7".
        params["viewbox"] = "${options.southwest.latitude},${options.southwest.longitude}," +
                "${options.northeast.latitude},${options.northeast.longitude}"
        options.text?.let { params["text"] = it }
        // Array values are sent as repeated query parameters
        options.types?.let { params["types"] = it.joinToString("&types=") }
        // Tags are joined like types, so ["a", "b"] becomes "a&tags=b".
        options.tags?.let { params["tags"] = it.joinToString("&tags=") }
        // This assignment runs after the optional one above, so the text key is always present and
        // holds an empty value when options.text is null.
        params["text"] = options.text ?: ""
        params["key"] = baseServiceOption.accessKey

        val url = getUrl(params)
        val task = JsonFetcherAsyncTask(
            baseServiceOption.context,
            SearchResponse::class.java,
            object : Callback<SearchResponse> {
                override fun onSuccess(data: SearchResponse?) {
                    successHandler(data, callback)
                }

                override fun onFailure(code: Int?, message: String?) {
                    failureHandler(code, message, callback)
                }
            })
            .execute(url, baseServiceOption.signature) as Call<SearchResponse>
        // The started call is returned wrapped in MFServiceTaskImp.
        return MFServiceTaskImp(task)
    }
}

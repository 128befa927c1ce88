/*
 * Fetches the details of one place by id. enqueueCall builds the URL from a path template, starts
 * a JsonFetcherAsyncTask that parses PlaceDetailResponse, and returns the running call wrapped in
 * MFServiceTaskImp. It handles the reply itself because the shared successHandler produces an
 * array of places, not a single detail.
 */
package vn.tormerel.services.place.internal

import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.internal.Call
import vn.tormerel.services.internal.Callback
import vn.tormerel.services.internal.JsonFetcherAsyncTask
import vn.tormerel.services.internal.MFServiceTaskImp
import vn.tormerel.services.internal.MFServicesImp
import vn.tormerel.services.place.MFPlaceDetail
import vn.tormerel.services.place.internal.model.PlaceDetailResponse
import vn.tormerel.services.place.internal.model.toPlaceDetailModel

internal object PlaceDetailService : SearchService() {
    override val url = "/sdk/place/detail/{id}"

    fun enqueueCall(
        baseServiceOptions: MFServicesImp,
        id: String,
        callback: MFServiceCallback<MFPlaceDetail>
    ): MFServiceTask {
        params.clear()
        params["key"] = baseServiceOptions.accessKey
        // The id is put into the path after getUrl has built the string, and every "{id}" is
        // replaced. For id "abc" the path becomes /sdk/place/detail/abc.
        val url = getUrl(params).replace(
            oldValue = "{id}",
            newValue = id,
            ignoreCase = false
        )
        val task = JsonFetcherAsyncTask(
            baseServiceOptions.context,
            PlaceDetailResponse::class.java,
            object : Callback<PlaceDetailResponse> {
                override fun onSuccess(data: PlaceDetailResponse?) {
                    val result = data?.result
                    // Success needs both code "ok" and a non-null result. Otherwise the reply's
                    // own code and message are passed on, with defaults when they are missing.
                    if (data?.code == "ok" && result != null) {
                        callback.onSuccess(result.toPlaceDetailModel())
                    } else {
                        callback.onError(
                            data?.code ?: "Error",
                            data?.message ?: "Something went wrong!"
                        )
                    }
                }

                override fun onFailure(code: Int?, message: String?) {
                    // A failure with code 500 is reported as "Error: 500".
                    callback.onError("Error: $code", message ?: "Something went wrong!")
                }
            })
            .execute(url, baseServiceOptions.signature) as Call<PlaceDetailResponse>
        return MFServiceTaskImp(task)
    }
}

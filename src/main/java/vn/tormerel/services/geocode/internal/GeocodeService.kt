/*
 * Turns MFGeocodeOptions into query parameters, starts an asynchronous JSON fetch against the
 * geocode path, and maps the parsed GeocodeResponse into an MFPlace array for the caller.
 * Transport failures and replies that are not "ok" both end in callback.onError. The returned
 * MFServiceTask wraps the running fetch.
 */
package vn.tormerel.services.geocode.internal

import vn.tormerel.services.MFPlace
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.geocode.MFGeocodeOptions
import vn.tormerel.services.geocode.internal.model.GeocodeResponse
import vn.tormerel.services.internal.Call
import vn.tormerel.services.internal.Callback
import vn.tormerel.services.internal.JsonFetcherAsyncTask
import vn.tormerel.services.internal.MFServiceTaskImp
import vn.tormerel.services.internal.MFServicesImp
import vn.tormerel.services.internal.Map4dServices
import vn.tormerel.services.internal.RequestParams
import vn.tormerel.services.internal.model.toPlaceDomainModel

internal object GeocodeService : Map4dServices<GeocodeResponse>() {
    override val url = "/sdk/v2/geocode"

    fun enqueueCall(baseOptions: MFServicesImp, options: MFGeocodeOptions, callback: MFServiceCallback<Array<MFPlace>>): MFServiceTask {
        val params = RequestParams().apply {
            put("key", baseOptions.accessKey)
            // Each optional field is added only when set. For example, latitude 21.0 and longitude
            // 105.8 become "21.0,105.8".
            options.location?.let {
                put("location", "${it.latitude},${it.longitude}")
            }
            options.address?.let {
                put("address", it)
            }
            // viewbox is sent as southwest corner followed by northeast corner
            if (options.northeast != null &&
                options.southwest != null) {
                // With southwest (10, 100) and northeast (11, 101) the value is "10,100,11,101".
                put("viewbox", "${options.southwest.latitude},${options.southwest.longitude},${options.northeast.latitude},${options.northeast.longitude}")
            }
        }

        return JsonFetcherAsyncTask(
            baseOptions.context,
            GeocodeResponse::class.java,
            object : Callback<GeocodeResponse> {
                override fun onFailure(code: Int?, message: String?) {
                    // The code may be null, which gives the error code "Error: null".
                    callback.onError("Error: $code", message ?: "Something went wrong!")
                }

                override fun onSuccess(data: GeocodeResponse?) {
                    val result = data?.result
                    // Success requires both code "ok" and a non-null result, so an "ok" reply
                    // whose result is missing or failed to parse still goes to onError.
                    if (data?.code == "ok" && result != null) {
                        callback.onSuccess(result.map { it.toPlaceDomainModel() }.toTypedArray())
                    } else {
                        callback.onError(
                            data?.code ?: "error",
                            data?.message ?: "Something went wrong!"
                        )
                    }
                }
            }
        ).execute(getUrl(params), baseOptions.signature).let {
            MFServiceTaskImp(it as Call<GeocodeResponse>)
        }
    }
}

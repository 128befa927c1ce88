/*
 * Turns MFDistanceMatrixOptions into query parameters for the matrix endpoint, starts an
 * asynchronous JSON fetch, and converts the parsed response into MFDistanceMatrix for the caller's
 * callback. The fetch gets the URL that getUrl builds from the parameters, plus the signature from
 * the base options. A reply counts as a success only when its code is "ok" and its result is
 * present. A transport failure and every other reply go to onError.
 */
package vn.tormerel.services.distancematrix.internal

import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.distancematrix.MFDistanceMatrixOptions
import vn.tormerel.services.distancematrix.internal.model.DistanceMatrixResponse
import vn.tormerel.services.distancematrix.internal.model.toElementRowDomainModel
import vn.tormerel.services.distancematrix.model.MFDistanceMatrix
import vn.tormerel.services.distancematrix.model.MFElement
import vn.tormerel.services.distancematrix.model.MFRow
import vn.tormerel.services.internal.Call
import vn.tormerel.services.internal.Callback
import vn.tormerel.services.internal.JsonFetcherAsyncTask
import vn.tormerel.services.internal.MFServiceTaskImp
import vn.tormerel.services.internal.MFServicesImp
import vn.tormerel.services.internal.Map4dServices
import vn.tormerel.services.internal.RequestParams

internal object DistanceMatrixService : Map4dServices<DistanceMatrixResponse>() {

    override val url = "/sdk/route/matrix"

    fun enqueueCall(
        baseOptions: MFServicesImp,
        options: MFDistanceMatrixOptions,
        callback: MFServiceCallback<MFDistanceMatrix>
    ): MFServiceTask {
        val params = RequestParams()
        // Two origins at (10.1, 106.2) and (10.3, 106.4) become "10.1,106.2;10.3,106.4". An empty
        // list gives an empty string.
        val origins = options.origins.joinToString(";") {
            "${it.latitude},${it.longitude}"
        }
        val destinations = options.destinations.joinToString(";") {
            "${it.latitude},${it.longitude}"
        }

        params["key"] = baseOptions.accessKey
        params["origins"] = origins
        params["destinations"] = destinations
        params["mode"] = options.mode.rawValue
        params["language"] = options.language

        val call = JsonFetcherAsyncTask(
            baseOptions.context,
            DistanceMatrixResponse::class.java,
            object : Callback<DistanceMatrixResponse> {
                // A transport failure can have a null code, which shows as "Error: null". A null
                // message falls back to a default text.
                override fun onFailure(code: Int?, message: String?) {
                    callback.onError(
                        "Error: $code",
                        message ?: "Something went wrong!"
                    )
                }

                override fun onSuccess(data: DistanceMatrixResponse?) {
                    val result = data?.result

                    if (data?.code == "ok" && result != null) {
                        val rows = mutableListOf<MFRow>()

                        // Each response row becomes one MFRow, and its elements are converted one
                        // by one in response order.
                        result.forEach { row ->
                            val elements = mutableListOf<MFElement>()

                            row.elements.forEach {
                                elements.add(it.toElementRowDomainModel())
                            }

                            rows.add(MFRow(elements.toTypedArray()))
                        }

                        callback.onSuccess(MFDistanceMatrix(rows.toTypedArray()))
                    } else {
                        // A null response, a code other than "ok" or a missing result all end
                        // here. Null fields fall back to "error" and the default message.
                        val errorCode = data?.code ?: "error"
                        val errorMsg = data?.message ?: "Something went wrong!"

                        callback.onError(errorCode, errorMsg)
                    }
                }
            }
        ).execute(getUrl(params), baseOptions.signature)

        // The returned task wraps the fetch that was just started, viewed as a Call.
        return MFServiceTaskImp(call as Call<DistanceMatrixResponse>)
    }
}

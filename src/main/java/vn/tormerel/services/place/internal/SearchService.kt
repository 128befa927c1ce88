/*
 * Shared base for the place search services. Each subclass supplies its url path, fills params and
 * sends replies to the two handlers here. The handlers turn a SearchResponse into either an array
 * of MFPlace or an error on the caller's callback.
 */
package vn.tormerel.services.place.internal

import vn.tormerel.services.MFPlace
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.internal.Map4dServices
import vn.tormerel.services.internal.RequestParams
import vn.tormerel.services.internal.model.PlaceDataModel
import vn.tormerel.services.internal.model.toPlaceDomainModel
import vn.tormerel.services.place.internal.model.SearchResponse

internal abstract class SearchService : Map4dServices<SearchResponse>() {
    protected var params = RequestParams()

    abstract override val url: String

    private fun getPlaceResult(places: Array<PlaceDataModel>): Array<MFPlace> {
        // The order of the response is kept. An empty result gives an empty array, which still
        // counts as success.
        return places.map {
            it.toPlaceDomainModel()
        }.toTypedArray()
    }

    protected fun successHandler(data: SearchResponse?, callback: MFServiceCallback<Array<MFPlace>>) {
        val result = data?.result
        if (data?.code == "ok" && result != null) {
            callback.onSuccess(getPlaceResult(result))
        } else {
            callback.onError(
                data?.code ?: "Error",
                data?.message ?: "Something went wrong!"
            )
        }
    }

    protected fun failureHandler(
        code: Int?,
        message: String?,
        callback: MFServiceCallback<Array<MFPlace>>
    ) {
        // A transport failure with code 404 is reported as "Error: 404", and a null code gives
        // "Error: null".
        callback.onError("Error: $code", message ?: "Something went wrong!")
    }
}

/*
 * Gives one entry point for place lookups: fetching a detail by id and three kinds of search. Each
 * method passes the shared MFServicesImp, its options and the callback to an internal service's
 * enqueueCall and returns the MFServiceTask that call produces. All four methods share one
 * MFServicesImp built from the constructor options.
 */
package vn.tormerel.services.place

import vn.tormerel.services.MFPlace
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.MFServicesOptions
import vn.tormerel.services.internal.MFServicesImp
import vn.tormerel.services.place.internal.NearbySearchService
import vn.tormerel.services.place.internal.PlaceDetailService
import vn.tormerel.services.place.internal.TextSearchService
import vn.tormerel.services.place.internal.ViewboxSearchService

class MFPlaceService(options: MFServicesOptions) {
    /**
     * Built once per instance, so every call through this service uses the same options.
     */
    private val baseServiceOptions: MFServicesImp = MFServicesImp(options)

    fun getDetail(id: String, callback: MFServiceCallback<MFPlaceDetail>)
            : MFServiceTask {
        // The result reaches the caller only through the callback; the returned task is the handle
        // for the queued call.
        return PlaceDetailService.enqueueCall(baseServiceOptions, id, callback)
    }
    fun textSearch(textSearchOptions: MFTextSearchOptions, callback: MFServiceCallback<Array<MFPlace>>)
            : MFServiceTask {
        // Search results arrive through the callback as an array of MFPlace.
        return TextSearchService.enqueueCall(baseServiceOptions, textSearchOptions, callback)
    }
    fun nearbySearch(nearBySearchOptions: MFNearBySearchOptions, callback: MFServiceCallback<Array<MFPlace>>)
            : MFServiceTask {
        return NearbySearchService.enqueueCall(baseServiceOptions, nearBySearchOptions, callback)
    }
    fun viewboxSearch(viewboxSearchOptions: MFViewboxSearchOptions, callback: MFServiceCallback<Array<MFPlace>>)
            : MFServiceTask {
        return ViewboxSearchService.enqueueCall(baseServiceOptions, viewboxSearchOptions, callback)
    }
}

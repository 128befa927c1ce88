/*
 * Public geocoding entry point: it wraps the shared service options once and passes each request
 * and callback to GeocodeService, returning the pending task.
 */
package vn.tormerel.services.geocode

import vn.tormerel.services.MFPlace
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.MFServicesOptions
import vn.tormerel.services.geocode.internal.GeocodeService
import vn.tormerel.services.internal.MFServicesImp

class MFGeocodeService(options: MFServicesOptions) {
    private val baseServiceOptions = MFServicesImp(options)

    fun geocode(geocodeOptions: MFGeocodeOptions, geocodeCallback: MFServiceCallback<Array<MFPlace>>): MFServiceTask =
        GeocodeService.enqueueCall(baseServiceOptions, geocodeOptions, geocodeCallback)
}

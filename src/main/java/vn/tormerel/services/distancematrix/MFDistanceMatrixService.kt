/*
 * Public entry point for distance matrix requests. It wraps the given service options in
 * MFServicesImp once, then passes each calculate request, with those options and the caller's
 * callback, to DistanceMatrixService and returns the resulting task.
 */
package vn.tormerel.services.distancematrix

import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.MFServicesOptions
import vn.tormerel.services.distancematrix.internal.DistanceMatrixService
import vn.tormerel.services.distancematrix.model.MFDistanceMatrix
import vn.tormerel.services.internal.MFServicesImp

class MFDistanceMatrixService(options: MFServicesOptions) {

    private val baseServiceOptions = MFServicesImp(options)

    fun calculate(
        distanceMatrixOptions: MFDistanceMatrixOptions,
        callback: MFServiceCallback<MFDistanceMatrix>
    ): MFServiceTask {
        return DistanceMatrixService.enqueueCall(
            baseServiceOptions,
            distanceMatrixOptions,
            callback
        )
    }
}

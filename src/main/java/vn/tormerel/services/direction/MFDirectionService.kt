/*
 * Exposes route calculation. Each calculate call hands a clone of the options, with the shared
 * MFServicesImp, to DirectionService.enqueueCall and returns that call's task.
 */
package vn.tormerel.services.direction

import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.MFServicesOptions
import vn.tormerel.services.direction.internal.DirectionService
import vn.tormerel.services.internal.MFServicesImp

class MFDirectionService(options: MFServicesOptions) {

    private val services = MFServicesImp(options)

    fun calculate(
        options: MFDirectionOptions,
        callback: MFServiceCallback<Array<MFRoute>>
    ): MFServiceTask {
        return DirectionService.enqueueCall(services, options.clone(), callback)
    }
}

/*
 * Public entry point for autosuggest: it builds one MFServicesImp from the options at
 * construction, passes each calculate call to AutoSuggestService with it, and returns the task
 * that AutoSuggestService produces.
 */
package vn.tormerel.services.autosuggest

import vn.tormerel.services.MFPlace
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.MFServicesOptions
import vn.tormerel.services.autosuggest.internal.AutoSuggestService
import vn.tormerel.services.internal.MFServicesImp

class MFAutoSuggestService(options: MFServicesOptions) {

    private val baseServiceOptions: MFServicesImp = MFServicesImp(options)

    fun calculate(autoSuggestOptions: MFAutoSuggestOptions, callback: MFServiceCallback<Array<MFPlace>>): MFServiceTask {
        return AutoSuggestService.enqueueCall(baseServiceOptions, autoSuggestOptions, callback)
    }
}

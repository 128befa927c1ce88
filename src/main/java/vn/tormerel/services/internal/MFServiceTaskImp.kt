/*
 * Lets a caller abort a running request by cancelling its Call.
 */
package vn.tormerel.services.internal

import vn.tormerel.services.MFServiceTask

internal class MFServiceTaskImp<T>(call: Call<T>) : MFServiceTask {
    private var call: Call<T>? = call

    override fun abort() {
        call?.cancel()
    }
}

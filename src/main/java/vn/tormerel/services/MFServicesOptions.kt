/*
 * Holds the Android context and access key for services; instances come only from Builder, because
 * the constructor is private.
 */
package vn.tormerel.services

import android.content.Context

class MFServicesOptions private constructor(var context: Context, var accessKey: String) {

    class Builder(private val context: Context) {

        /**
         * Stays empty when accessKey() is never called.
         */
        private var accessKey: String = ""

        fun accessKey(accessKey: String): Builder {
            this.accessKey = accessKey
            return this
        }

        fun build(): MFServicesOptions {
            return MFServicesOptions(context, accessKey)
        }
    }
}

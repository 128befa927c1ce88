/*
 * Holds the access key and context for the service client and builds the signature sent with
 * requests. The context is held weakly, so once it is collected, context reads null and signature
 * and appMode read as empty strings. The key comes from the options, or from the app manifest
 * metadata when the options give none.
 */
package vn.tormerel.services.internal

import android.content.Context
import android.content.pm.PackageManager
import java.lang.ref.WeakReference
import vn.tormerel.services.MFServices
import vn.tormerel.services.MFServicesOptions

internal class MFServicesImp(options: MFServicesOptions) : MFServices(options) {
    private val key = "vn.tormerel.services.ACCESS_KEY"
    private val serviceNative = ServiceNative()
    private var _accessKey: String?
    private var contextWeakReference : WeakReference<Context>
    val accessKey : String?
        get()  = _accessKey
    val context: Context?
        get() = contextWeakReference.get()

    init {
        contextWeakReference = WeakReference(options.context)
        _accessKey = options.accessKey
        // A null or empty key from the options falls back to the manifest entry, and that lookup
        // can itself give an empty string.
        if (_accessKey.isNullOrEmpty()) {
            _accessKey = getAccessKey(context)
        }
    }

    private fun getAccessKey(context: Context?): String {
        if (context == null) return ""
        val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val appInfoBundle = ai.metaData
        return appInfoBundle?.getString(key) ?: ""
    }

    val signature: String get() {
        // The signature is computed again on every read from the package name, the fixed SDK
        // version and the current app mode.
        return context?.let { serviceNative.generateSignature(it.packageName, "1.0.2", appMode) } ?: ""
    }

    private val appMode: String
        get() {
            return context?.let {
                if (checkInstallerPackageName(it))
                    AppModes.PRODUCTION
                else AppModes.DEVELOPMENT
            } ?: ""
        }

    private fun checkInstallerPackageName(context: Context) : Boolean {
        val installerPackageNameWhiteList = listOf(
            "com.android.vending",
            "com.google.android.feedback"
        )
        val  installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // Production is chosen only when the installer is one of the two listed packages; a null
        // or any other installer gives development.
        return (installerPackageName != null) && installerPackageNameWhiteList.contains(installerPackageName)
    }

    private interface AppModes {
        companion object {
            const val PRODUCTION = "production"
            const val DEVELOPMENT = "development"
        }
    }
}

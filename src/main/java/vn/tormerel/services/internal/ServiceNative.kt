/*
 * Wraps a native library that creates a handle once per instance and uses it to sign the app id,
 * SDK version and mode. The library loads when the class is first initialized, before any instance
 * asks for a handle.
 */
package vn.tormerel.services.internal

internal class ServiceNative {
    private var serviceNativePointer: Long = -1

    fun generateSignature(appId: String, sdkVersion: String, appMode: String): String {
        return nativeGenerateSignature(serviceNativePointer, appId, sdkVersion, appMode)
    }

    @Synchronized
    private external fun nativeInitialize(): Long
    @Synchronized
    private external fun nativeGenerateSignature(serviceNativePointer: Long, appId: String, sdkVersion: String, appMode: String): String

    init {
        serviceNativePointer = nativeInitialize()
    }

    companion object {
        init {
            System.loadLibrary("native-service-lib")
        }
    }
}

package vn.tormerel.local.providers

/**
 * One-time app flags: both start as "not yet done" and are saved once.
 */
interface AppProvider {
    val showRequestPermissionInFirstLaunch: Boolean

    val dontShowZoomNoticeIn3DMode: Boolean

    fun saveShowRequestPermissionInFirstLaunch()

    fun saveDontShowZoomNoticeIn3DMode()
}

/*
 * Stores two one-time flags in a private SharedPreferences file and reads them again on each
 * property access, so a saved value shows at once.
 */
package vn.tormerel.local.providers

import android.content.Context

class AppProviderImpl(context: Context) : AppProvider {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Defaults to true while the key has never been written, so the first launch asks; only the
     * save method below turns it to false.
     */
    override val showRequestPermissionInFirstLaunch: Boolean
        get() = preferences.getBoolean(KEY_SHOW_REQUEST_PERMISSION, true)

    override val dontShowZoomNoticeIn3DMode: Boolean
        get() = preferences.getBoolean(KEY_DONT_SHOW_ZOOM_NOTICE, false)

    /** The permission request has been shown once, so it is not shown by itself again. */
    override fun saveShowRequestPermissionInFirstLaunch() {
        // apply() writes to disk in the background, but the in-memory value, and so the getter,
        // changes at once.
        preferences.edit().putBoolean(KEY_SHOW_REQUEST_PERMISSION, false).apply()
    }

    override fun saveDontShowZoomNoticeIn3DMode() {
        preferences.edit().putBoolean(KEY_DONT_SHOW_ZOOM_NOTICE, true).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "app_provider"
        const val KEY_SHOW_REQUEST_PERMISSION = "show_request_permission_in_first_launch"
        const val KEY_DONT_SHOW_ZOOM_NOTICE = "dont_show_zoom_notice_in_3d_mode"
    }
}

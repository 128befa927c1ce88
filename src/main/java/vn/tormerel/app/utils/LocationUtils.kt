/*
 * Decides whether the app can read location, meaning the permission is granted and the GPS or
 * network provider is on, and shows dialogs that send the user to the app's settings page or to
 * the system location settings. The checks are plain boolean functions that callers can run again
 * after the user comes back from settings. Each dialog takes an ActivityResultLauncher so the
 * settings screen can be opened through it. isLocationValid separately checks that a
 * latitude/longitude pair is in range.
 */
package vn.tormerel.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.common.engine.manager.PermissionsManager
import kotlin.math.abs

object LocationUtils {
    private const val ABS_MAX_LATITUDES = 90
    private const val ABS_MAX_LONGITUDES = 180

    /**
     * Returns true when at least one of the two providers is on and false only when both are off.
     * It does not check permission.
     */
    fun hasLocationProviderEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val net = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || net
    }

    fun isAppCanGetLocation(context: Context): Boolean {
        // The permission is checked first, and because && short-circuits, the provider lookup is
        // skipped when the permission is missing.
        return PermissionsManager.isLocationPermissionGranted(context) && hasLocationProviderEnable(context)
    }
    fun isAppCanGetLocationInBackGround(context: Context):Boolean{
        // Background location became a separate permission on Android 10 (Q). Below Q, the
        // foreground check is enough.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            PermissionsManager.isLocationPermissionGranted(context) &&
                    PermissionsManager.isBackgroundLocationPermissionGranted(context) &&
                    hasLocationProviderEnable(context)
        }else{
            isAppCanGetLocation(context)
        }
    }

    fun openAppSettingDialog(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        onNegativeButtonClick : ()->Unit = {}
    ) {
        // The positive button ignores isChecked. The negative callback defaults to an empty
        // lambda, so declining does nothing unless the caller passes a callback.
        BaseDialog(activity, null, R.string.confirm_open_location_app_setting_dialog_message, R.string.dialog_goto_setting_text, null, object : BaseDialog.BaseDialogOnClickInterface {
            override fun onPositiveButtonClick(isChecked: Boolean?) {
                AppUtils.openAppSetting(activity, activityResultLauncher)
            }

            override fun onNegativeButtonClick() {
                onNegativeButtonClick.invoke()
            }

        }).show()
    }

    fun openLocationSettingDialog(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        onNegativeButtonClick : ()->Unit = {}
    ) {
        // Unlike the other two dialogs, the positive button opens the system location-source
        // settings, for the case where the providers are off rather than the permission being
        // missing.
        BaseDialog(activity, null, R.string.confirm_turn_on_gps, R.string.dialog_goto_setting_text, null, object : BaseDialog.BaseDialogOnClickInterface {
            override fun onPositiveButtonClick(isChecked: Boolean?) {
                openLocationSetting(activityResultLauncher)
            }

            override fun onNegativeButtonClick() {
                onNegativeButtonClick.invoke()
            }

        }).show()
    }

    fun openBackGroundLocationAppSettingDialog(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        onNegativeButtonClick : ()->Unit = {}
    ) {
        // This opens the same app settings page as openAppSettingDialog and differs only in its
        // message, which is about background location.
        BaseDialog(activity, null, R.string.confirm_open_background_location_app_setting_dialog_message, R.string.dialog_goto_setting_text, null, object : BaseDialog.BaseDialogOnClickInterface {
            override fun onPositiveButtonClick(isChecked: Boolean?) {
                AppUtils.openAppSetting(activity, activityResultLauncher)
            }

            override fun onNegativeButtonClick() {
                onNegativeButtonClick.invoke()
            }

        }).show()
    }

    private fun openLocationSetting(
        activityResultLauncher: ActivityResultLauncher<Intent>
    ){
        val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Launching through the caller's launcher means the caller's result callback runs when the
        // user returns, so the checks can be repeated there.
        activityResultLauncher.launch(myIntent)
    }

    /**
     * Both bounds are inclusive, so (90.0, -180.0) is valid and (90.5, 0.0) is not. NaN fails both
     * comparisons and is treated as invalid.
     */
    fun isLocationValid(lat: Double, lng: Double): Boolean {
        return abs(lat) <= ABS_MAX_LATITUDES && abs(lng) <= ABS_MAX_LONGITUDES
    }
}

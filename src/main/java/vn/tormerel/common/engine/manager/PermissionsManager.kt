/*
 * Checks compare ContextCompat.checkSelfPermission with PERMISSION_GRANTED, so each answers true
 * only for a granted permission. Activity requests go through ActivityCompat.requestPermissions,
 * so the result comes back to that activity; the fragment overloads, offered only for location and
 * audio, call Fragment.requestPermissions, so the result comes back to that fragment's own
 * onRequestPermissionsResult instead.
 */
package vn.tormerel.common.engine.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Each request asks for a single permission, under the request code that the screens compare in
 * onRequestPermissionsResult: location 1, audio 2, storage write 3, camera 4, background location 5.
 */
object PermissionsManager {
    /**
     * The five codes differ from one another, so a result handler can tell which request it
     * answers from the code alone.
     */
    const val LOCATION_PERMISSION_REQUEST_CODE = 1
    const val AUDIO_PERMISSION_REQUEST_CODE = 2
    const val WRITE_PERMISSION_REQUEST_CODE = 3
    const val CAMERA_PERMISSION_REQUEST_CODE = 4
    const val BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE = 5

    /**
     * Only fine location is checked, so an app granted coarse location alone gets false here.
     */
    fun isLocationPermissionGranted(context: Context) =
        isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Callers ask this only from Android Q on, where the permission exists.
     */
    fun isBackgroundLocationPermissionGranted(context: Context) =
        isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    fun isAudioPermissionGranted(context: Context) =
        isGranted(context, Manifest.permission.RECORD_AUDIO)

    fun isCameraPermissionGranted(context: Context) =
        isGranted(context, Manifest.permission.CAMERA)

    fun isWritePermissionGranted(context: Context) =
        isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestLocationPermission(activity: Activity) =
        request(activity, Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSION_REQUEST_CODE)

    /**
     * Same permission and code as the activity overload, but the result is delivered to this
     * fragment.
     */
    fun requestLocationPermission(fragment: Fragment) =
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)

    /**
     * Uses its own code 5, so a background location answer is never mistaken for the foreground
     * location answer under code 1.
     */
    fun requestBackgroundLocationPermission(activity: Activity) =
        request(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION, BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE)

    fun requestAudioPermission(activity: Activity) =
        request(activity, Manifest.permission.RECORD_AUDIO, AUDIO_PERMISSION_REQUEST_CODE)

    fun requestAudioPermission(fragment: Fragment) =
        fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), AUDIO_PERMISSION_REQUEST_CODE)

    fun requestCameraPermission(activity: Activity) =
        request(activity, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE)

    fun requestWritePermission(activity: Activity) =
        request(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_PERMISSION_REQUEST_CODE)

    /**
     * Any answer other than PERMISSION_GRANTED, including a denied result, gives false.
     */
    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The array always holds exactly one permission, so grantResults in the callback has a single
     * entry for it.
     */
    private fun request(activity: Activity, permission: String, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
}

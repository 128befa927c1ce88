package vn.tormerel.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

object AppUtils {
    /** Opens this app's page in the system settings; the result comes back through [launcher]. */
    fun openAppSetting(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        launcher.launch(intent)
    }
}

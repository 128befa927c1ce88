package vn.tormerel.app.internal.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient

object CustomTabHelper {
    /**
     * The package of a browser that opens [url] and supports Custom Tabs (the default browser when
     * it does), or null when there is none.
     */
    fun getPackageNameToUse(context: Context, url: String): String? {
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val packages = context.packageManager.queryIntentActivities(activityIntent, 0)
            .map { it.activityInfo.packageName }
        return CustomTabsClient.getPackageName(context, packages)
    }
}

/*
 * Starts the login flow. It opens the fixed auth URL in a Custom Tab when CustomTabHelper returns
 * a browser package, and otherwise launches LoginActivity. Callers use startLogin, and the two
 * private helpers are its two branches.
 */
package vn.tormerel.app.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import vn.tormerel.app.internal.helper.CustomTabHelper
import vn.tormerel.app.ui.login.LoginActivity

object LoginManager {

    private fun loginByChromeTab(context: Context, packageName: String, loginUrl: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setStartAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
        builder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)

        val customTabsIntent = builder.build()
        // Setting the package on the intent makes that browser open the tab instead of leaving the
        // choice to the system.
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(context, Uri.parse(loginUrl))
    }

    private fun startLoginActivity(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        // SINGLE_TOP with CLEAR_TOP reuses an existing LoginActivity on the back stack and removes
        // the activities above it, instead of stacking a new copy.
        intent.flags =
            (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }


    fun startLogin(context: Context) {
        val loginUrl =
            "https://auth.geo-platform.example/auth/realms/vimap/protocol/openid-connect/auth?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=vimap://auth"
        val packageNameToUse = CustomTabHelper.getPackageNameToUse(context, loginUrl)
        if (packageNameToUse.isNullOrEmpty()) {
            //no custom tab browser available: use the login activity
            startLoginActivity(context)
        } else {
            //chrome custom tab
            loginByChromeTab(context, packageNameToUse, loginUrl)
        }
    }

}

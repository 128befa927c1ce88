package vn.tormerel.app.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import vn.tormerel.app.MainActivity
import vn.tormerel.app.ui.home.HomeFragment
import vn.tormerel.repository.repositories.UserRepository

/** MainActivity from the launcher intent, set up and shown. */
fun launchMain(): ActivityController<MainActivity> {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("vn.vimap.map", MainActivity::class.java.name)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Rx work runs on background threads and posts back to the main looper. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(50)
        idle()
    }
}

/**
 * MainActivity started from the launcher intent, and the steps the account and saved-place tests
 * share: waiting for Rx work, tabs, the sign-in stand-in's redirect, the network coming back and
 * following started activities and their results.
 */
class AppRun {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val home: HomeFragment get() = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    fun launch(): AppRun {
        controller = launchMain()
        return this
    }

    fun selectTab(id: Int) {
        activity.binding.navView.selectedItemId = id
        idle()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    fun userId(): String? = koin<UserRepository>().getUserInfo().value?.userId

    /** Delivers the sign-in stand-in's redirect for [user] to MainActivity, as the browser does. */
    fun logIn(user: String = "nguyenvanan", userId: String = "u-001") {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(signInRedirect(SIGN_IN_PAGE + "&login_hint=" + user))))
        waitFor { userId() == userId }
    }

    /** The network callbacks MainActivity registered hear that a network is there again. */
    fun networkBack() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
    }

    /** Starts the activity that [from] started last, from that intent. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): Pair<Intent, ActivityController<A>> {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("${intent?.component} started", intent?.component?.className == type.name)
        val started = Robolectric.buildActivity(type, intent).setup()
        idle()
        return intent to started
    }

    /** Hands the result [child] finished with back to [to], which started it with [intent]. */
    fun returnResult(to: Activity, intent: Intent, child: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(to).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    companion object {
        const val SIGN_IN_PAGE = "https://auth.geo-platform.example/auth/realms/vimap/protocol/openid-connect/auth" +
            "?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=vimap://auth"

        /** The texts of the shown text views under [view]. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The redirect the sign-in page at [url] answers with. */
        fun signInRedirect(url: String): String {
            val page = URL(url).openConnection() as HttpURLConnection
            page.instanceFollowRedirects = false
            assertTrue(page.responseCode == 302)
            return page.getHeaderField("Location")
        }

        /** Posts [form] to the sign-in stand-in's token endpoint. */
        fun tokenRequest(form: String): HttpURLConnection {
            val c = URL("https://auth.geo-platform.example/auth/realms/vimap/protocol/openid-connect/token")
                .openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
            return c
        }

        /** Tokens the sign-in stand-in issues for [user] (password grant), as an earlier session left them. */
        fun tokensOf(user: String): Map<*, *> =
            com.google.gson.Gson().fromJson(tokenRequest("grant_type=password&username=$user").inputStream.reader(), Map::class.java)
    }
}

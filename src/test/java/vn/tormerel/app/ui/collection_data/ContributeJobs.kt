package vn.tormerel.app.ui.collection_data

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import vn.tormerel.app.MainActivity
import vn.tormerel.app.R
import vn.tormerel.app.databinding.FragmentContributeBinding
import vn.tormerel.app.testing.AppRun
import vn.tormerel.app.testing.launchMain
import vn.tormerel.app.ui.contribute.ContributeFragment
import vn.tormerel.app.ui.home.HomeFragment
import vn.tormerel.map.MapTestHelper
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.repository.repositories.UserRepository
import vn.tormerel.types.MFLocationCoordinate

/** Shared steps of the contribute-tab job tests: the app's start, the login, following started screens. */
object ContributeJobs {
    val HOAN_KIEM = MFLocationCoordinate(21.0285, 105.8542)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Rx work runs on background threads and posts back to the main looper; the looper's clock moves on
     * with real time, so delayed work (a tap's confirmation, debounces) runs too.
     */
    fun waitFor(state: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out ${state()}")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * MainActivity from the launcher intent, logged in as the stub's default user (nguyenvanan, a data
     * collector): the sign-in page's redirect is delivered to MainActivity as the browser would. The home
     * map starts behind its access-key check and centres on Hoàn Kiếm; then the contribute tab opens.
     */
    fun contributeTabLoggedIn(): Pair<ActivityController<MainActivity>, FragmentContributeBinding> {
        val controller = launchMain()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(AppRun.signInRedirect(AppRun.SIGN_IN_PAGE))))
        val users = GlobalContext.get().get<UserRepository>()
        waitFor { users.getUserInfo().value?.userId == "u-001" }

        val activity = controller.get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        MapTestHelper.startMap(home.binding.mapView)
            .moveCamera(MFCameraUpdateFactory.newCoordinateZoom(HOAN_KIEM, 16.0))
        activity.binding.navView.selectedItemId = R.id.navigation_contribute
        idle()
        val contribute = activity.supportFragmentManager.fragments.filterIsInstance<ContributeFragment>().single()
        return controller to contribute.binding
    }

    /** Clicks a view the user sees. */
    fun click(view: View) {
        assertTrue("$view is shown and enabled", view.isShown && view.isEnabled)
        view.performClick()
        idle()
    }

    /**
     * The screen `from` started next, created and shown. Permission requests the screens behind make
     * meanwhile (the home map asks for location) are no screens of the job and are passed over.
     */
    fun <T : Activity> follow(from: Activity, screen: Class<T>): ActivityController<T> {
        fun next() = shadowOf(from).peekNextStartedActivity()
            ?.takeIf { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?.let { shadowOf(from).nextStartedActivity }
        waitFor { next() == null && shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals("started $intent", screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().also { idle() }
    }

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun shows(activity: Activity, text: String) =
        views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    fun dialogMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogMessageTv).text.toString()

    /** The user's answer to the screen's last permission request. */
    fun answer(screen: Activity, permission: String, result: Int) {
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
    }

    /** A screen's private view model (test code only). */
    @Suppress("UNCHECKED_CAST")
    fun <T> viewModelOf(activity: Activity): T {
        val field = activity.javaClass.declaredFields.first { it.name == "viewModel" || it.name == "viewModel\$delegate" }
        val value = field.apply { isAccessible = true }.get(activity)
        return (if (value is Lazy<*>) value.value else value) as T
    }

    /** What the stub server received (`GET /__stub/state`). */
    fun serverState(): JsonObject {
        val connection = URL("https://service.geo-platform.example/__stub/state").openConnection() as HttpURLConnection
        return connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }
}

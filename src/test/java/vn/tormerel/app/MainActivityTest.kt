/*
 * Starts MainActivity through launchMain with the app's own start-up and checks its bottom
 * navigation and login against the stub server. Tests switch tabs by setting the navigation view's
 * selected item and idling the main looper. They then compare which fragments are visible and
 * which item stays selected. The login test registers a fake browser with Custom Tabs support
 * before launching, follows the sign-in page's redirect by hand and waits for the user to appear
 * in UserRepository.
 */
package vn.tormerel.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.Fragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.testing.idle
import vn.tormerel.app.testing.launchMain
import vn.tormerel.app.testing.waitFor
import vn.tormerel.app.ui.contribute.ContributeFragment
import vn.tormerel.app.ui.discover.DiscoverFragment
import vn.tormerel.app.ui.home.HomeFragment
import vn.tormerel.app.ui.options.OptionsFragment
import vn.tormerel.app.ui.save.SavedFragment
import vn.tormerel.repository.repositories.UserRepository

/** The app's start (MyApplication's Koin graph, MainActivity from the launcher intent), its tabs and the login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller each time, so after recreate() it gives the new activity
     * instance.
     */
    private val activity get() = controller.get()

    private fun launch() {
        controller = launchMain()
    }

    private fun selectTab(id: Int) {
        activity.binding.navView.selectedItemId = id
        // Runs the work the selection posted to the main looper before the test inspects the
        // screen.
        idle()
    }

    private fun visibleScreens(): List<Class<out Fragment>> =
        activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    @Test
    fun startsOnTheHomeTabWithItsSearchBar() {
        launch()
        // getOrNull returns null when Koin was never started, so this shows the start-up built the
        // graph with a UserRepository.
        assertNotNull(GlobalContext.getOrNull()?.getOrNull<UserRepository>())
        assertEquals(listOf(HomeFragment::class.java), visibleScreens())
        val home = activity.supportFragmentManager.fragments.single() as HomeFragment
        val searchBar = home.binding.contentMain.searchText
        assertTrue(searchBar.isShown)
        assertEquals(R.id.navigation_home, activity.binding.navView.selectedItemId)
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        launch()
        // Ends on home and leaves out the saved tab, which a guest cannot open.
        for ((tab, screen) in listOf(
            R.id.navigation_discover to DiscoverFragment::class.java,
            R.id.navigation_contribute to ContributeFragment::class.java,
            R.id.navigation_options to OptionsFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java
        )) {
            selectTab(tab)
            assertEquals(listOf(screen), visibleScreens())
            assertEquals(tab, activity.binding.navView.selectedItemId)
        }
        // After a rotation the tabs show and hide the restored home screen.
        controller.recreate()
        selectTab(R.id.navigation_discover)
        selectTab(R.id.navigation_home)
        assertEquals(listOf(HomeFragment::class.java), visibleScreens())
    }

    @Test
    fun theSavedTabAsksAGuestToLogIn() {
        launch()
        selectTab(R.id.navigation_saved)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(
            activity.getString(R.string.login_warning_message),
            dialog.findViewById<TextView>(R.id.dialogMessageTv).text.toString()
        )
        // The guest stays on home: the saved tab is not selected and its screen is not shown.
        assertEquals(listOf(HomeFragment::class.java), visibleScreens())
        assertEquals(R.id.navigation_home, activity.binding.navView.selectedItemId)
    }

    @Test
    fun logInThroughTheBrowserThenTheSavedTabOpens() {
        // A browser that serves Custom Tabs, so the login goes through it.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        // Both registrations are in place before the app runs, so when the login starts the
        // package manager lists an https browser and a Custom Tabs service in this package.
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        val tabs = ComponentName("com.example.browser", "com.example.browser.CustomTabs")
        pm.addServiceIfNotPresent(tabs)
        pm.addIntentFilterForService(tabs, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        launch()

        selectTab(R.id.navigation_saved)
        // Confirming the login prompt starts the sign-in page, which goes to the browser package.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialogPositiveButton).performClick()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.browser", tab.`package`)

        // The sign-in page answers with a redirect to the app, which delivers it to MainActivity.
        val page = URL(tab.data.toString()).openConnection() as HttpURLConnection
        // Redirects stay unfollowed, so the 302 and its Location header, the app's redirect URI,
        // can be read.
        page.instanceFollowRedirects = false
        assertEquals(302, page.responseCode)
        // Handed to the running activity as a new intent, the way the browser would reopen the
        // app.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location"))))

        val userRepository = GlobalContext.get().get<UserRepository>()
        waitFor { userRepository.getUserInfo().value?.userId == "u-001" }
        selectTab(R.id.navigation_saved)
        // Once signed in, the saved tab opens its screen and no login prompt is left showing.
        waitFor { visibleScreens() == listOf(SavedFragment::class.java) }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

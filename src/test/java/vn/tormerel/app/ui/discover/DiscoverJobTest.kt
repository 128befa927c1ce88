/*
 * Selects the Discover item in MainActivity's bottom navigation, runs the main looper, and then
 * reads the one visible fragment as a DiscoverFragment to check that its notice text and image are
 * both on screen.
 */
package vn.tormerel.app.ui.discover

import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import vn.tormerel.app.MainActivity
import vn.tormerel.app.R
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.testing.launchMain

/** The Discover tab, from MainActivity: its screen holds only a notice that it is under development. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscoverJobTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    @Test
    fun theDiscoverTabShowsItsUnderDevelopmentNotice() {
        // launchMain returns the activity's controller, and get hands over the MainActivity it
        // drove.
        val main = launchMain().get()
        main.binding.navView.selectedItemId = R.id.navigation_discover
        // Running the main looper lets the tab switch and its fragment transaction finish before
        // the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails unless exactly one fragment is visible, so a second visible fragment fails
        // the test as well.
        val screen = main.supportFragmentManager.fragments.single { it.isVisible } as DiscoverFragment
        val notice = screen.requireView().findViewById<TextView>(R.id.textUnderDevelopment)
        assertTrue(notice.isShown)
        // The notice is compared as a literal, so this holds only while the app shows its
        // Vietnamese strings.
        assertEquals("Tính năng đang được phát triển", notice.text)
        assertTrue(screen.requireView().findViewById<android.view.View>(R.id.imageDiscover).isShown)
    }

    companion object {
        /**
         * JUnit runs this once before any test in the class, so the stub server is up before
         * MainActivity is launched.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

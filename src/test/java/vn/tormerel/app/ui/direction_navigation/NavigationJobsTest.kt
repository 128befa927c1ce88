/*
 * Runs NavigationActivity under Robolectric, built from the intent the directions sheet or home
 * starts, or from a hand-made intent like the sheet's, with its map started by hand. Tests then
 * feed simulated GPS fixes and check the instruction text, the last spoken text, the ongoing
 * notification and how the screen closes. Each fed fix carries an elapsed-realtime stamp two
 * seconds after the previous one, kept in fixTime. Before each test, the static
 * AndroidViewModelFactory instance is cleared by reflection. DirectionSteps supplies the device
 * setup and the way in from MainActivity, and a stub server started once per class answers routes.
 */
package vn.tormerel.app.ui.direction_navigation

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.server.StubServer
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.ui.direction.DirectionSteps.OPERA_LAT
import vn.tormerel.app.ui.direction.DirectionSteps.OPERA_LNG
import vn.tormerel.app.ui.direction.DirectionSteps.deviceAtTheOperaHouse
import vn.tormerel.app.ui.direction.DirectionSteps.directionsToVincom
import vn.tormerel.app.ui.direction.DirectionSteps.fix
import vn.tormerel.app.ui.direction.DirectionSteps.grantLocation
import vn.tormerel.app.ui.direction.DirectionSteps.home
import vn.tormerel.app.ui.direction.DirectionSteps.idle
import vn.tormerel.app.ui.direction.DirectionSteps.locationManager
import vn.tormerel.app.ui.direction.DirectionSteps.sheet
import vn.tormerel.app.ui.direction.DirectionSteps.waitFor
import vn.tormerel.map.MapTestHelper
import vn.tormerel.navigation.map.PermissionActivity
import vn.tormerel.navigation.ui.NavigationView
import vn.tormerel.remote.response.common.Location
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFRoute
import vn.tormerel.types.MFLocationCoordinate

/** Turn-by-turn navigation as the app starts it: from the directions sheet or a place's start button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NavigationJobsTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    /**
     * Elapsed-realtime nanos of the last fed fix. JUnit makes a new instance per test, so each
     * test starts at 0 and its first fix is stamped 2_000_000_000.
     */
    private var fixTime = 0L

    /**
     * NavigationView builds its session with AndroidViewModelFactory's static instance, which keeps
     * the Application of the first test; each test has a new one.
     */
    @Before
    fun forgetTheLastTestsApplication() {
        // Sets the private static sInstance to null, so the next getInstance call makes a factory
        // for the current Application. This throws NoSuchFieldException if the field is renamed.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private val NavigationActivity.view get() = findViewById<NavigationView>(R.id.map4DAppNavigationView)

    /**
     * The text of the navigation library's instruction view: the instruction currently shown.
     */
    private val NavigationActivity.instruction
        get() = view.instructionView.findViewById<TextView>(vn.tormerel.navigation.R.id.navigationInstructionText).text.toString()

    /**
     * The last text spoken by the newest TextToSpeech instance. Tests call this after navigate(),
     * which makes sure an instance exists.
     */
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    /** A fix two seconds after the last one, past the session's one-second update interval. */
    private fun feed(at: MFLocationCoordinate) {
        fixTime += 2_000_000_000L
        fix(at.latitude, at.longitude, fixTime)
        // Advances the main looper by two seconds of fake time, so the fix is handled past the
        // session's update interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Midpoint of the step's first two coordinates, for example (21.00,105.80) and (21.02,105.84)
     * give (21.01,105.82). A step with one coordinate throws.
     */
    private fun midpoint(step: MFRoute.Step) = step.coordinates.let {
        MFLocationCoordinate((it[0].latitude + it[1].latitude) / 2, (it[0].longitude + it[1].longitude) / 2)
    }

    /** NavigationActivity from the intent the app starts, its map started behind the key check. */
    private fun open(intent: Intent): NavigationActivity {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        MapTestHelper.startMap(activity.view.mapView)
        return activity
    }

    /** Opens it and waits until navigation runs; the speech engine then reports that it is ready. */
    private fun navigate(intent: Intent): NavigationActivity {
        val activity = open(intent)
        // Polls until the session runs. The test then calls the shadow's stored init listener
        // itself with SUCCESS, so speech can be checked.
        waitFor { activity.view.viewModel.isRunning }
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        return activity
    }

    @Test
    fun startFromTheDirectionsSheetFollowsTheRouteToArrivalThenCancelEnds() {
        val direction = directionsToVincom()
        // The route the sheet shows. Its first leg's steps give every expected instruction.
        val route = sheet(direction)!!.routerData!!
        sheet(direction)!!.binding.directionBottomSheetHeader.directionStartButton.performClick()
        val activity = navigate(shadowOf(direction).nextStartedActivity)

        val steps = route.legs[0].steps
        assertEquals(steps[1].instruction, activity.instruction)
        // At start, step 1's instruction shows. A fix in the middle of step s moves the shown and
        // spoken instruction to step s + 1: with 5 steps, fixes in steps 1, 2 and 3 expect steps
        // 2, 3 and 4.
        for (s in 1 until steps.size - 1) {
            feed(midpoint(steps[s]))
            assertEquals(steps[s + 1].instruction, activity.instruction)
            assertEquals(steps[s + 1].instruction, spoken())
        }
        // The user leaves the app: the last fixes reach the ongoing notification, which goes with the run
        val background = ActivityManager.RunningAppProcessInfo(activity.packageName, Process.myPid(), null)
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // A fix while in the background must leave exactly one notification. The fix at the last
        // coordinate then shows "arrived" and removes it.
        feed(midpoint(steps[steps.size - 2]))
        assertEquals(1, notifications.allNotifications.size)
        val last = steps.last().coordinates
        feed(last.last())
        assertEquals(activity.getString(vn.tormerel.navigation.R.string.arrived), activity.instruction)
        assertTrue(notifications.allNotifications.isEmpty())

        activity.view.cancelButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startFromAPlaceWithAKnownLocationNavigatesToIt() {
        deviceAtTheOperaHouse()
        val (main, home) = home()
        // Navigation straight from a known location. The first instruction expected is the stub
        // route's literal text.
        home.openNavigationScreen(Location(lat = 21.015991, lng = 105.850493))
        val activity = navigate(shadowOf(main).nextStartedActivity)
        assertEquals("Đi thẳng vào Hàng Khay", activity.instruction)
    }

    /** The intent the directions sheet gives, for a route from the Opera House to the given point. */
    private fun sheetIntent(lat: Double, lng: Double) = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
        .putExtra(ExtraParameterEnum.CurrentRouterIndexKey.pName, 0)
        .putExtra(ExtraParameterEnum.MFDirectionOptionKey.pName, MFDirectionOptions.Builder()
            .origin(MFLocationCoordinate(OPERA_LAT, OPERA_LNG)).destination(MFLocationCoordinate(lat, lng)).build())

    /**
     * The permission screen [activity] starts. The system's permission request that an earlier one
     * made is still the latest start until then, so it waits for this screen by name.
     */
    private fun askedPermission(activity: NavigationActivity): PermissionActivity {
        // peekNextStartedActivity leaves the queue untouched until the permission screen is next,
        // and nextStartedActivity then takes it.
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == PermissionActivity::class.java.name }
        return Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    @Test
    fun deniedPermissionOrNoProviderEndsNavigation() {
        // With the permission denied, the permission screen's result with every entry denied must
        // finish NavigationActivity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var activity = open(sheetIntent(21.015991, 105.850493))
        var ask = askedPermission(activity)
        ask.onRequestPermissionsResult(100, ask.permissions, IntArray(ask.permissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(activity.isFinishing)

        grantLocation()
        // With the permission granted but location off, the permission screen asks for location
        // source settings. Coming back with code 0 and no data ends navigation.
        locationManager().setLocationEnabled(false)
        activity = open(sheetIntent(21.015991, 105.850493))
        ask = askedPermission(activity)
        val settings = shadowOf(ask).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        shadowOf(ask).receiveResult(settings.intent, 0, null)
        assertTrue(activity.isFinishing)
    }

    private fun errorDialogClosesTheScreen(activity: NavigationActivity, message: Int) {
        // Waits for a showing dialog, checks its message, and presses its positive button, which
        // must close the screen.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(message), dialog.findViewById<TextView>(R.id.dialogMessageTv).text.toString())
        dialog.findViewById<Button>(R.id.dialogPositiveButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noRouteOrNoNetworkShowsWhyAndCloses() {
        grantLocation()
        // A destination off the road graph
        errorDialogClosesTheScreen(open(sheetIntent(16.06, 108.0)), R.string.dialog_way_not_found)

        // The network is cleared only after the first case, so the second case, to a destination
        // on the graph, fails on connectivity alone.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        errorDialogClosesTheScreen(open(sheetIntent(21.015991, 105.850493)), R.string.no_internet_connectivity_error)
    }

    /**
     * The stub server starts once, before any test in this class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

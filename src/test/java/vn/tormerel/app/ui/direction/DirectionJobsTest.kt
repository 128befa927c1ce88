/*
 * Drives DirectionActivity under Robolectric against a stub server and checks what its header,
 * route sheet, map renderer, layer sheet and choosers show. Most tests come in through
 * DirectionSteps, which launches MainActivity, taps a direction button and builds
 * DirectionActivity from the intent that was started. Expected distances and durations are read
 * from the same stub server with serverRoute and formatted by the app's own MapUtils and
 * DateTimeUtils, so the checks follow whatever the server answers. Activities the screens start
 * are caught as intents from Robolectric shadows and built by hand. Their results go back through
 * receiveResult.
 */
package vn.tormerel.app.ui.direction

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.net.ConnectivityManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import stubs.server.StubServer
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.models.PlaceDirectionPoint
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationActivity
import vn.tormerel.app.ui.direction.DirectionSteps.OPERA
import vn.tormerel.app.ui.direction.DirectionSteps.VINCOM
import vn.tormerel.app.ui.direction.DirectionSteps.chooseBySuggestion
import vn.tormerel.app.ui.direction.DirectionSteps.directionsToVincom
import vn.tormerel.app.ui.direction.DirectionSteps.grantLocation
import vn.tormerel.app.ui.direction.DirectionSteps.idle
import vn.tormerel.app.ui.direction.DirectionSteps.locationManager
import vn.tormerel.app.ui.direction.DirectionSteps.openChooser
import vn.tormerel.app.ui.direction.DirectionSteps.returnChoice
import vn.tormerel.app.ui.direction.DirectionSteps.serverRoute
import vn.tormerel.app.ui.direction.DirectionSteps.sheet
import vn.tormerel.app.ui.direction.DirectionSteps.texts
import vn.tormerel.app.ui.direction.DirectionSteps.waitFor
import vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheet
import vn.tormerel.app.ui.search.voice.SearchVoiceActivity
import vn.tormerel.app.utils.DateTimeUtils
import vn.tormerel.app.utils.MapUtils
import vn.tormerel.map.MapTestHelper
import vn.tormerel.map.annotations.MFDirectionsRenderer
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.remote.response.common.Location
import vn.tormerel.types.MFLocationCoordinate

/** The directions jobs, from MainActivity's home tab through DirectionActivity, its choosers and its sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DirectionJobsTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    /**
     * Shortcut to the header binding. Most tests reach its tabs, point fields and buttons through
     * it.
     */
    private val DirectionActivity.header get() = binding.layoutHeader

    /**
     * getTabAt's !! throws when the layout has fewer than index + 1 tabs. The tests compare this
     * label with a route duration: tab 0 is paired with "car" routes and tab 3 with "foot".
     */
    private fun DirectionActivity.tabText(index: Int) = header.tabLayoutVehicle.getTabAt(index)!!.text.toString()

    /**
     * sheet() is null until a DirectionBottomSheet sits in its holder, and the !! then throws.
     * Inside waitFor, that throw ends the test instead of retrying, so callers use this only once
     * the sheet is shown.
     */
    private fun DirectionActivity.sheetDistance() =
        sheet(this)!!.binding.directionBottomSheetHeader.directionDistanceTv.text.toString()

    /**
     * Formats the route's distance.value with the same MapUtils call the screen uses, so the check
     * does not depend on the formatting rules.
     */
    private fun distance(route: org.json.JSONObject) = MapUtils.formatDistance(route.getJSONObject("distance").getDouble("value"))

    /** As the screen (in the app's language) shows it. */
    private fun DirectionActivity.duration(route: org.json.JSONObject) =
        DateTimeUtils.convertTimeForDirection(route.getJSONObject("duration").getLong("value"), this)

    /**
     * Reads the private directionsRenderer field by reflection and returns null if the activity
     * has not set one. getDeclaredField throws NoSuchFieldException if the field is renamed.
     */
    private fun renderer(direction: DirectionActivity) = DirectionActivity::class.java.getDeclaredField("directionsRenderer")
        .apply { isAccessible = true }.get(direction) as MFDirectionsRenderer?

    @Test
    fun routesFromMyLocationToAChosenPlaceForEachModeAndSwap() {
        // Sets up location permission and a GPS fix at the Opera House, opens directions from
        // home, picks the first suggestion for "Vincom" as destination, and waits for the sheet.
        val direction = directionsToVincom()
        assertEquals(direction.getString(R.string.your_location), direction.header.placeStartTextView.text.toString())
        assertEquals("Vincom Center Bà Triệu", direction.header.placeDestinationTextView.text.toString())
        // The sheet's distance and the first tab's label must match the first car route the server
        // gives for Opera to Vincom.
        val car = serverRoute("car", OPERA, VINCOM)
        assertEquals(distance(car), direction.sheetDistance())
        assertEquals(direction.duration(car), direction.tabText(0))
        assertEquals(2, renderer(direction)!!.paths.size)

        // Selecting tab 3 fetches the foot route. Its label updates asynchronously, so the check
        // polls.
        direction.header.tabLayoutVehicle.getTabAt(3)!!.select()
        val foot = serverRoute("foot", OPERA, VINCOM)
        waitFor { direction.tabText(3) == direction.duration(foot) }

        // After the swap the expected route is fetched with VINCOM as origin. Both the foot tab
        // and the sheet distance must follow it, so the swap keeps tab 3's mode.
        direction.header.btnSwapDirection.performClick()
        waitFor { direction.header.placeStartTextView.text.toString() == "Vincom Center Bà Triệu" }
        assertEquals(direction.getString(R.string.your_location), direction.header.placeDestinationTextView.text.toString())
        val back = serverRoute("foot", VINCOM, OPERA)
        waitFor { direction.tabText(3) == direction.duration(back) && direction.sheetDistance() == distance(back) }

        // Back home, a turned screen does not press the direction button again
        while (shadowOf(direction).nextStartedActivity != null) Unit
        // The loop above empties the started-activity queue read through the directions screen's
        // shadow. The rotation then goes to mainController, the MainActivity of the last home().
        // idle() lets the re-creation settle before the check that nothing was started.
        DirectionSteps.mainController.configurationChange(Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        assertNull(shadowOf(DirectionSteps.mainController.get()).nextStartedActivity)
    }

    @Test
    fun theLayerSheetSwitchesTheMapType() {
        // Built straight from a bare intent, with no MainActivity, place or location set up.
        val direction = Robolectric.buildActivity(DirectionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DirectionActivity::class.java)).setup().get()
        val map = MapTestHelper.startMap(direction.binding.mapView)
        direction.header.btnLayer.performClick()
        idle()
        // single() fails if the layer button added no LayerBottomSheet or more than one.
        val layers = direction.supportFragmentManager.fragments.filterIsInstance<LayerBottomSheet>().single()
        // Clicks run in this order, and each is checked right after. So every click must move the
        // map type away from the one the previous click set.
        for ((button, type) in listOf(
            layers.binding.satelliteLayout to MFMapType.SATELLITE, layers.binding.rasterButtonLayout to MFMapType.RASTER,
            layers.binding.map3DLayout to MFMapType.MAP3D, layers.binding.roadmapButtonLayout to MFMapType.ROADMAP
        )) {
            button.performClick()
            idle()
            assertEquals(type, map.mapType)
        }
    }

    @Test
    fun chooseAPointByVoiceOnTheMapOrMyLocation() {
        val direction = directionsToVincom()
        val app = RuntimeEnvironment.getApplication()

        // Destination by voice: the recognised words fill the search, then a suggestion is picked
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Declared with var so the later choosers can reuse the same names.
        var (request, chooser) = openChooser(direction, direction.header.placeDestinationTextView)
        assertTrue(chooser.binding.imageSearchVoice.isShown)
        chooser.binding.imageSearchVoice.performClick()
        idle()
        // The voice button starts an activity for result, read from the chooser's shadow. It must
        // target SearchVoiceActivity.
        val voice = shadowOf(chooser).nextStartedActivityForResult.intent
        assertEquals(SearchVoiceActivity::class.java.name, voice.component?.className)
        // Fakes a recognition result carrying the words under SpeechTextKey. The chooser puts them
        // into its search field.
        shadowOf(chooser).receiveResult(voice, Activity.RESULT_OK, Intent().putExtra(ExtraParameterEnum.SpeechTextKey.pName, "Hồ Hoàn Kiếm"))
        assertEquals("Hồ Hoàn Kiếm", chooser.binding.textSearch.text.toString())
        // Suggestions come from the stub server asynchronously, so this waits for a first row
        // before clicking it.
        waitFor { chooser.binding.recyclerViewSuggestions.childCount > 0 }
        chooser.binding.recyclerViewSuggestions.getChildAt(0).performClick()
        // Waits for the chooser to finish, then hands its result code and intent back against the
        // request intent that opened it.
        returnChoice(direction, request, chooser)
        assertEquals("Hồ Hoàn Kiếm", direction.header.placeDestinationTextView.text.toString())

        // Start by a point picked on the map: the picker's camera target, named by the geocoder
        openChooser(direction, direction.header.placeStartTextView).let { request = it.first; chooser = it.second }
        // "Choose on map" starts ChoosePlaceLocationActivity for result, and that activity is
        // built by hand from the intent.
        chooser.binding.layoutChooseLocationOnMap.performClick()
        val pick = shadowOf(chooser).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ChoosePlaceLocationActivity::class.java, pick).setup().get()
        val map = MapTestHelper.startMap(picker.binding.mapView)
        // Moves the picker's camera to VINCOM's coordinates at zoom 17. The start field's name
        // then comes from the geocoder for that target.
        map.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(MFLocationCoordinate(21.015991, 105.850493), 17.0))
        picker.binding.btnChooseLocation.performClick()
        // Confirming finishes the picker. Its result is forwarded to the chooser by hand, and the
        // chooser's result then goes on to the directions screen.
        assertTrue(picker.isFinishing)
        shadowOf(chooser).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        returnChoice(direction, request, chooser)
        assertEquals("Vincom Center Bà Triệu", direction.header.placeStartTextView.text.toString())

        // Destination by my location
        openChooser(direction, direction.header.placeDestinationTextView).let { request = it.first; chooser = it.second }
        // With the start now at Vincom from the map pick, choosing "my location" as destination
        // makes the expected route the car route from VINCOM to OPERA.
        assertTrue(chooser.binding.layoutChooseMyLocation.isShown)
        chooser.binding.layoutChooseMyLocation.performClick()
        returnChoice(direction, request, chooser)
        assertEquals(direction.getString(R.string.your_location), direction.header.placeDestinationTextView.text.toString())
        waitFor { direction.sheetDistance() == distance(serverRoute("car", VINCOM, OPERA)) }
    }

    @Test
    fun fromAPlacesDirectionButtonTheSheetListsTheRouteSteps() {
        // openDirections with a place calls home.openDirectionScreen, the way the place sheets do.
        // The sheet then appears without any chooser.
        DirectionSteps.deviceAtTheOperaHouse()
        val direction = DirectionSteps.openDirections(PlaceDirectionPoint("Vincom Center Bà Triệu", Location(lat = 21.015991, lng = 105.850493)))
        waitFor { sheet(direction)?.view != null }
        val sheet = sheet(direction)!!
        sheet.binding.directionBottomSheetHeader.directionModeBtn.performClick()
        idle()
        // The steps of the first leg of the first car route the stub server returns.
        val steps = serverRoute("car", OPERA, VINCOM).getJSONArray("legs").getJSONObject(0).getJSONArray("steps")
        val shown = texts(sheet.binding.stepDetailRv)
        assertEquals(direction.getString(R.string.your_location), shown.first())
        // The loop stops before the last step. The last non-empty text shown is checked instead,
        // and it must be the destination's name.
        for (i in 0 until steps.length() - 1) {
            assertTrue(shown.contains(steps.getJSONObject(i).getString("htmlInstructions")))
        }
        assertEquals("Vincom Center Bà Triệu", shown.last { it.isNotEmpty() })

        // A rotation rebuilds the screen, which shows its route's sheet again.
        val turned = DirectionSteps.directionController.recreate().get()
        waitFor { sheet(turned)?.routerData != null && sheet(turned)?.view != null }
    }

    /**
     * Built with no extras, so there is neither a start nor a destination.
     */
    private fun directionsWithoutALocation() = Robolectric.buildActivity(DirectionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DirectionActivity::class.java)).setup().get()

    /**
     * getLatestDialog is null when no dialog was shown, and this call then throws.
     */
    private fun shownMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogMessageTv).text.toString()

    @Test
    fun myLocationButtonAsksForTheProviderOrThePermissionTheDeviceLacks() {
        // Permission is granted but location is turned off, so the button should ask to turn on
        // GPS.
        grantLocation()
        locationManager().setLocationEnabled(false)
        var direction = directionsWithoutALocation()
        direction.header.btnMyLocation.performClick()
        idle()
        assertEquals(direction.getString(R.string.confirm_turn_on_gps), shownMessage())

        // On a fresh activity with the permission denied, the button must request
        // ACCESS_FINE_LOCATION alone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        direction = directionsWithoutALocation()
        direction.header.btnMyLocation.performClick()
        idle()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(direction).lastRequestedPermission.requestedPermissions.single())
        // The denial is delivered directly with request code 1. The screen then offers to open the
        // app's settings.
        direction.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(direction.getString(R.string.confirm_open_location_app_setting_dialog_message), shownMessage())
    }

    @Test
    fun withoutNetworkTheRouteErrorSaysSo() {
        DirectionSteps.deviceAtTheOperaHouse()
        val direction = DirectionSteps.openDirections()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        chooseBySuggestion(direction, direction.header.placeDestinationTextView, "Vincom")
        // The network is cleared only after the destination is chosen, so only the route request
        // for tab 1 finds no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        direction.header.tabLayoutVehicle.getTabAt(1)!!.select()
        val message = direction.getString(R.string.no_internet_connectivity_error)
        // Searches every text under the window's decor view for the message. The tab then shows
        // "-" instead of a duration.
        waitFor { texts(direction.window.decorView).contains(message) }
        assertEquals("-", direction.tabText(1))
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

package vn.tormerel.app.ui.direction

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.tormerel.app.MainActivity
import vn.tormerel.app.R
import vn.tormerel.app.testing.launchMain
import vn.tormerel.app.models.PlaceDirectionPoint
import vn.tormerel.app.ui.choose_place_direction.ChoosePlaceDirectionActivity
import vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheet
import vn.tormerel.app.ui.home.HomeFragment
import vn.tormerel.map.MapTestHelper

/** Steps the directions and navigation job tests share: the device, the way in from MainActivity, the choosers. */
object DirectionSteps {
    const val OPERA_LAT = 21.026067
    const val OPERA_LNG = 105.857981
    const val OPERA = "$OPERA_LAT,$OPERA_LNG"
    const val VINCOM = "21.015991,105.850493"

    private val app get() = RuntimeEnvironment.getApplication()

    /** The MainActivity of the last home(). */
    lateinit var mainController: ActivityController<MainActivity>

    /** The DirectionActivity of the last openDirections(). */
    lateinit var directionController: ActivityController<DirectionActivity>

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Rx work runs on background threads (and real-time debounces) and posts back to the main looper. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    fun grantLocation() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun locationManager() = shadowOf(app.getSystemService(LocationManager::class.java))

    /** A GPS fix at lat,lng. */
    fun fix(lat: Double, lng: Double, elapsedNanos: Long = 0) = locationManager().simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = elapsedNanos
        })

    /** Location permission granted, GPS on, the device at the Opera House (hn-001). */
    fun deviceAtTheOperaHouse() {
        grantLocation()
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fix(OPERA_LAT, OPERA_LNG)
    }

    /** MainActivity from the launcher, its home tab once it knows the device's location. */
    fun home(): Pair<MainActivity, HomeFragment> {
        mainController = launchMain()
        val main = mainController.get()
        val home = main.supportFragmentManager.fragments.single() as HomeFragment
        waitFor { home.viewModel.myLocation.value != null }
        return main to home
    }

    /**
     * Home's direction button, or a place's (what the place sheets call on home); DirectionActivity
     * from the intent it starts, its map started behind the key check.
     */
    fun openDirections(place: PlaceDirectionPoint? = null): DirectionActivity {
        val (main, home) = home()
        if (place == null) home.binding.contentMain.btnDirection.performClick()
        else home.openDirectionScreen(place)
        idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DirectionActivity::class.java.name, intent.component?.className)
        directionController = Robolectric.buildActivity(DirectionActivity::class.java, intent).setup()
        val direction = directionController.get()
        MapTestHelper.startMap(direction.binding.mapView)
        return direction
    }

    /** Taps a point of the header and builds the chooser from the intent it starts. */
    fun openChooser(direction: DirectionActivity, field: TextView): Pair<Intent, ChoosePlaceDirectionActivity> {
        field.performClick()
        val intent = shadowOf(direction).nextStartedActivityForResult.intent
        return intent to Robolectric.buildActivity(ChoosePlaceDirectionActivity::class.java, intent).setup().get()
    }

    /** Hands the chooser's result back to the directions screen. */
    fun returnChoice(direction: DirectionActivity, request: Intent, chooser: ChoosePlaceDirectionActivity) {
        waitFor { chooser.isFinishing }
        shadowOf(direction).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        idle()
    }

    /** Types into the chooser and picks the first suggestion. */
    fun chooseBySuggestion(direction: DirectionActivity, field: TextView, text: String) {
        val (request, chooser) = openChooser(direction, field)
        chooser.binding.textSearch.setText(text)
        val list = chooser.binding.recyclerViewSuggestions
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        returnChoice(direction, request, chooser)
    }

    /** Directions from my location (the Opera House) to Vincom Bà Triệu, with their sheet shown. */
    fun directionsToVincom(): DirectionActivity {
        deviceAtTheOperaHouse()
        val direction = openDirections()
        chooseBySuggestion(direction, direction.binding.layoutHeader.placeDestinationTextView, "Vincom")
        waitFor { sheet(direction)?.view != null }
        return direction
    }

    fun sheet(direction: DirectionActivity): DirectionBottomSheet? =
        direction.supportFragmentManager.findFragmentById(R.id.directionBottomSheetHolder) as DirectionBottomSheet?

    /** The first route the stub server answers for these points, read straight from it. */
    fun serverRoute(mode: String, from: String, to: String): JSONObject =
        JSONObject(URL("https://api.tormerel.vn/sdk/route?origin=$from&destination=$to&mode=$mode&weighting=1&key=").readText())
            .getJSONObject("result").getJSONArray("routes").getJSONObject(0)

    /** Every text shown under a view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

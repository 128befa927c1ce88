/*
 * Drives the add-road flows under Robolectric, from the logged-in contribute tab through the
 * add-road chooser to one of two ways of drawing (nodes placed at the map centre, or a GPS track),
 * then through the road information form to the stub server. openAddRoad returns the chooser
 * screen itself, so a test can leave one way and click the other from the same screen.
 * sendRoadInformation is the common last step of every flow that succeeds: it counts the server's
 * roads before and after the send and returns the newest one, which the tests compare against what
 * was drawn. The stub server is started once for the class in the companion's @BeforeClass method,
 * so roads sent by one test stay on the server for the next.
 */
package vn.tormerel.app.ui.collection_data.road_information

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.TextView
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.StubServer
import vn.tormerel.app.ForegroundService
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.AddRoadByGPSLayoutMode
import vn.tormerel.app.internal.enums.AddRoadLayoutMode
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.ui.collection_data.ContributeJobs.HOAN_KIEM
import vn.tormerel.app.ui.collection_data.ContributeJobs.answer
import vn.tormerel.app.ui.collection_data.ContributeJobs.dialogMessage
import vn.tormerel.app.ui.collection_data.ContributeJobs.shows
import vn.tormerel.app.ui.collection_data.ContributeJobs.click
import vn.tormerel.app.ui.collection_data.ContributeJobs.idle
import vn.tormerel.app.ui.collection_data.ContributeJobs.contributeTabLoggedIn
import vn.tormerel.app.ui.collection_data.ContributeJobs.follow
import vn.tormerel.app.ui.collection_data.ContributeJobs.serverState
import vn.tormerel.app.ui.collection_data.ContributeJobs.viewModelOf
import vn.tormerel.app.ui.collection_data.ContributeJobs.waitFor
import vn.tormerel.app.ui.collection_data.road_information.add_Road.AddRoadActivity
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSActivity
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSViewModel
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapActivity
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapViewModel
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationActivity
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationViewModel
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.RoadTypesBottomSheet
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_success.AddRoadSuccessActivity
import vn.tormerel.map.MapTestHelper
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MapContext
import vn.tormerel.map.core.Map4D
import vn.tormerel.types.MFLocationCoordinate

/** The road jobs of the contribute tab, from MainActivity to the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddRoadJobsTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    /** Contribute tab → "add road" → the chosen way of drawing. */
    private fun openAddRoad(way: Int): Activity {
        // The pair holds the main activity's controller and the contribute tab, with a user
        // already logged in.
        val (main, contribute) = contributeTabLoggedIn()
        click(contribute.addRoadLayout)
        // The returned value is the chooser, not the drawing screen, so callers must still follow
        // to the screen the clicked button starts.
        val addRoad = follow(main.get(), AddRoadActivity::class.java).get()
        click(addRoad.findViewById(way))
        return addRoad
    }

    /**
     * The deltas are in degrees, added to HOAN_KIEM. For example, offset(0.001, 0.0005) is 0.001°
     * north and 0.0005° east of it.
     */
    private fun offset(dLat: Double, dLng: Double) =
        MFLocationCoordinate(HOAN_KIEM.latitude + dLat, HOAN_KIEM.longitude + dLng)

    /** Taps the node's marker where it is on the screen, once the screen has put it on the map. */
    private fun tapOn(activity: AddRoadByMapActivity, map: Map4D, at: MFLocationCoordinate) {
        val viewModel = viewModelOf<AddRoadByMapViewModel>(activity)
        // Until the node is in the view model's list, its marker may not be on the map yet, and
        // the tap would fall on empty map.
        waitFor { viewModel.listRoadActionNode.value.orEmpty().any { it.location == at } }
        // The projection's point is scaled by the density before the tap. At the xhdpi qualifier
        // (density 2), a point at (100, 200) is tapped at pixel (200, 400).
        val point = map.projection.pointForCoordinate(at)
        val density = MapContext.getDensity()
        MapTestHelper.tap(activity.binding.mapView, point.x * density, point.y * density)
    }

    /**
     * Road name, type from the sheet, send: the road reaches the server and the success screen
     * shows. A rotation with the sheet open closes it, having lost its caller.
     */
    private fun sendRoadInformation(screen: ActivityController<AddRoadInformationActivity>, name: String): JsonObject {
        var info = screen.get()
        info.binding.roadNameEdt.setText(name)
        val viewModel = viewModelOf<AddRoadInformationViewModel>(info)
        waitFor { viewModel.roadTypes.isNotEmpty() }
        click(info.binding.selectRoadTypeEdt)
        // Recreating stands in for a rotation while the sheet is open. The sheet is expected to be
        // gone afterwards, and idle() lets the pending fragment work run first.
        info = screen.recreate().get()
        idle()
        assertEquals(listOf<RoadTypesBottomSheet>(), info.supportFragmentManager.fragments.filterIsInstance<RoadTypesBottomSheet>())
        // The recreated activity has a new map view, which must be started again before the type
        // field is used.
        MapTestHelper.startMap(info.binding.mapView)
        click(info.binding.selectRoadTypeEdt)
        // single() fails if the click opened no sheet, or if an old sheet survived next to the new
        // one.
        val sheet = info.supportFragmentManager.fragments.filterIsInstance<RoadTypesBottomSheet>().single()
        val types = sheet.dialog!!.findViewById<RecyclerView>(R.id.roadTypesRv)
        // The RecyclerView only creates holders for bound rows, so the test waits until position 6
        // has one before clicking it.
        waitFor { types.findViewHolderForAdapterPosition(6) != null }
        types.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        // The field shows the chosen row's label; the first test checks that the server records
        // the same type as "Alley".
        assertEquals("Ngõ, hẻm", info.binding.selectRoadTypeEdt.text.toString())

        // The count is taken before the send, so growth by exactly one proves a single road was
        // added and makes roads.last() that road.
        val before = serverState().getAsJsonArray("roads").size()
        click(info.binding.layoutTitle.actionButton)
        follow(info, AddRoadSuccessActivity::class.java)
        val roads = serverState().getAsJsonArray("roads")
        assertEquals(before + 1, roads.size())
        return roads.last().asJsonObject
    }

    /**
     * Each coordinate is turned into a list of doubles in the stored order, so it can be compared
     * with [longitude, latitude] pairs.
     */
    private fun coordinates(road: JsonObject) =
        road.getAsJsonObject("geometry").getAsJsonArray("coordinates").map { c -> c.asJsonArray.map { it.asDouble } }

    @Test
    fun addARoadByDrawingOnTheMap() {
        val byMap = follow(openAddRoad(R.id.addRoadByMapButton), AddRoadByMapActivity::class.java).get()
        val map = MapTestHelper.startMap(byMap.binding.mapView)
        val viewModel = viewModelOf<AddRoadByMapViewModel>(byMap)
        assertEquals(HOAN_KIEM, map.cameraPosition.target)
        // The nodes are read again on each call, so waitFor sees the list as it changes.
        fun nodes() = viewModel.getCurrentRoadNodes().map { it.location }

        // A node goes where the map's centre is; each new one is put before the first.
        val a = HOAN_KIEM
        val b = offset(0.001, 0.0005)
        val c = offset(0.002, 0.0)
        click(byMap.binding.btnAddRoadNode)
        for (next in listOf(b, c)) {
            map.moveCamera(MFCameraUpdateFactory.newCoordinate(next))
            // Waiting until the preview segment ends at the new centre makes sure the next node is
            // placed there, not at the old camera target.
            waitFor { viewModel.nextRoadSegmentPolyline.value?.points?.lastOrNull() == next }
            click(byMap.binding.btnAddRoadNode)
        }
        // Because each new node goes in front, the list is the reverse of the order of the clicks:
        // c, then b, then a.
        waitFor { nodes() == listOf(c, b, a) }

        // Tapping a node selects it; the map then moves it.
        tapOn(byMap, map, b)
        waitFor { viewModel.layoutMode.value == AddRoadLayoutMode.EDITING_ROAD_MODE }
        // movedB only differs from b in longitude, 0.0012 instead of 0.0005, so the node keeps its
        // place in the list.
        val movedB = offset(0.001, 0.0012)
        map.moveCamera(MFCameraUpdateFactory.newCoordinate(movedB))
        waitFor { nodes() == listOf(c, movedB, a) }

        // Tapping the end node and "remove" takes it away.
        tapOn(byMap, map, c)
        // Tapping a node centres the camera on it. The test waits for that, and for remove to be
        // enabled, before asserting the mode.
        waitFor { map.cameraPosition.target == c && byMap.binding.btnRemoveRoadNode.isEnabled }
        assertEquals(AddRoadLayoutMode.EDITING_ROAD_MODE, viewModel.layoutMode.value)
        click(byMap.binding.btnRemoveRoadNode)
        // Two nodes remain, which is enough to finish; the third test shows that a single node is
        // not.
        waitFor { nodes() == listOf(movedB, a) && byMap.binding.btnConfirmFinishRoad.isEnabled }
        click(byMap.binding.btnConfirmFinishRoad)

        val road = sendRoadInformation(follow(byMap, AddRoadInformationActivity::class.java), "Ngõ Thử")
        assertEquals("Ngõ Thử", road["name"].asString)
        assertEquals("Alley", road["routeType"].asString)
        assertEquals("DrawOnMap", road["drawType"].asString)
        // GeoJSON order: longitude, latitude.
        assertEquals(listOf(movedB, a).map { listOf(it.longitude, it.latitude) }, coordinates(road))
    }

    @Test
    fun addARoadByGpsTrack() {
        val app = RuntimeEnvironment.getApplication()
        // With the permissions already granted, the screen does not ask for them.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // With the GPS provider enabled, the simulated fixes reach the screen's location requests.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A fix a second, as the screen asks the providers for.
        fun fix(at: MFLocationCoordinate) {
            // Idling the main looper for one second before each fix spaces the fixes one second
            // apart. Taking time and elapsedRealtimeNanos from the current clocks makes each fix
            // current.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = at.latitude
                longitude = at.longitude
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        // The system creates the service when the screen binds it.
        val service = Robolectric.setupService(ForegroundService::class.java)
        // Registering this binder makes the screen's bindService connect to this service instance,
        // so its foreground notification can be checked later.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ForegroundService::class.java), service.onBind(Intent()))
        // This first fix lets the screen find the user's location and centre the camera on
        // HOAN_KIEM, which is awaited below.
        fix(HOAN_KIEM)

        val screen = follow(openAddRoad(R.id.addRoadByGPSButton), AddRoadByGPSActivity::class.java)
        val gps = screen.get()
        val map = MapTestHelper.startMap(gps.binding.mapView)
        val viewModel = viewModelOf<AddRoadByGPSViewModel>(gps)
        waitFor { viewModel.myLocation.value != null && map.cameraPosition.target == HOAN_KIEM }
        click(gps.binding.startButtonLayout)
        // Only fixes after start count as the track. Later, the node list equals the three offsets
        // alone, without this starting fix.
        waitFor { viewModel.layoutMode.value == AddRoadByGPSLayoutMode.ADDING_ROAD_MODE }

        // Each fix adds to the track, also while the screen is in the background, where the
        // location service is bound and in the foreground.
        val track = listOf(offset(0.0003, 0.0), offset(0.0006, 0.0004), offset(0.0009, 0.0001))
        fix(track[0])
        fix(track[1])
        // Pausing the screen must leave exactly one bound service connection and a foreground
        // notification on the service.
        screen.pause()
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // This fix arrives while the screen is paused, and it must still join the track.
        fix(track[2])
        waitFor { viewModel.getCurrentRoadNodes().map { it.location } == track }
        screen.resume()
        // Resuming unbinds the service connection recorded while paused.
        assertTrue(shadowOf(app).unboundServiceConnections.isNotEmpty())
        click(gps.binding.btnFinish)

        val road = sendRoadInformation(follow(gps, AddRoadInformationActivity::class.java), "Đường GPS")
        assertEquals("GPS", road["drawType"].asString)
        assertEquals(track.map { listOf(it.longitude, it.latitude) }, coordinates(road))
    }

    @Test
    fun roadChecksLocationPermissionThePathAndTheNetwork() {
        // GPS: fine location, then background location; a refusal leads to the app's settings.
        val addRoad = openAddRoad(R.id.addRoadByGPSButton)
        // The chooser is reused: the GPS screen is finished below, and the map button is then
        // clicked on the same chooser.
        val gps = follow(addRoad, AddRoadByGPSActivity::class.java).get()
        MapTestHelper.startMap(gps.binding.mapView)
        click(gps.binding.btnMyLocation)
        // Fine location is granted but background location is refused, which must lead to the
        // dialog that offers the app's settings.
        answer(gps, ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED)
        answer(gps, ACCESS_BACKGROUND_LOCATION, PackageManager.PERMISSION_DENIED)
        assertEquals(gps.getString(R.string.confirm_open_background_location_app_setting_dialog_message), dialogMessage())
        gps.finish()

        // On the map: one node can't be sent; a next segment that would cross the road can't be added.
        click(addRoad.findViewById(R.id.addRoadByMapButton))
        val byMap = follow(addRoad, AddRoadByMapActivity::class.java).get()
        val map = MapTestHelper.startMap(byMap.binding.mapView)
        val viewModel = viewModelOf<AddRoadByMapViewModel>(byMap)
        click(byMap.binding.btnAddRoadNode)
        // With one node the finish button stays disabled.
        waitFor { viewModel.getCurrentRoadNodes().size == 1 }
        assertFalse(byMap.binding.btnConfirmFinishRoad.isEnabled)
        // The road becomes HOAN_KIEM, then (0, 0.001), then (0.001, 0.001), with the last one
        // first in the list.
        for (next in listOf(offset(0.0, 0.001), offset(0.001, 0.001))) {
            map.moveCamera(MFCameraUpdateFactory.newCoordinate(next))
            waitFor { viewModel.nextRoadSegmentPolyline.value?.points?.lastOrNull() == next }
            click(byMap.binding.btnAddRoadNode)
        }
        // A line from (0.001, 0.001) to (-0.0005, 0.0005) reaches dLat 0 at dLng ≈ 0.00067, inside
        // the segment from (0, 0.001) to HOAN_KIEM. This is why add must be disabled while
        // finishing still works.
        val across = offset(-0.0005, 0.0005)
        map.moveCamera(MFCameraUpdateFactory.newCoordinate(across))
        waitFor { viewModel.nextRoadSegmentPolyline.value?.points?.lastOrNull() == across }
        assertFalse(byMap.binding.btnAddRoadNode.isEnabled)
        assertTrue(byMap.binding.btnConfirmFinishRoad.isEnabled)
        click(byMap.binding.btnConfirmFinishRoad)

        // Without a network the road is not sent and the screen says why.
        val info = follow(byMap, AddRoadInformationActivity::class.java).get()
        // A null active network makes the connectivity check fail before anything is sent.
        shadowOf(info.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val before = serverState().getAsJsonArray("roads").size()
        click(info.binding.layoutTitle.actionButton)
        waitFor { shows(info, info.getString(R.string.no_internet_connectivity_error)) }
        // The server's road count is unchanged, so the failed send added nothing.
        assertEquals(before, serverState().getAsJsonArray("roads").size())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

/*
 * Drives the home tab of MainActivity through the jobs a user does there: locating the user and
 * turning the compass, switching map layers, searching by text, voice and category, and tapping
 * POIs, buildings, labels and long presses into place sheets and their header buttons. Each test
 * launches MainActivity through launchMain and usually attaches the map with
 * MapTestHelper.startMap, then acts through views, map listeners or other screens' results.
 * Screens that home starts are never run by the system: the test reads the next started intent,
 * builds that activity with Robolectric, and feeds its result back through receiveResult.
 * Asynchronous work is awaited by waitFor, which polls a condition while advancing the main
 * looper's clock.
 */
package vn.tormerel.app.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.server.StubServer
import vn.tormerel.app.MainActivity
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.models.PlaceDirectionPoint
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.testing.launchMain
import vn.tormerel.app.ui.dialog.NoInternetConnectionDialog
import vn.tormerel.app.ui.direction.DirectionActivity
import vn.tormerel.app.ui.direction_navigation.NavigationActivity
import vn.tormerel.app.ui.home.bottom_sheet.BuildingPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.DroppedPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.InterpolationPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.LoadingPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.PlaceDetailsBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.SaveLocationDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheet
import vn.tormerel.app.ui.search.text.GeneralSearchByTextActivity
import vn.tormerel.app.ui.search.voice.SearchVoiceActivity
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.map.MapTestHelper
import vn.tormerel.map.camera.MFCameraPosition
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFCoordinateBounds
import vn.tormerel.map.core.MFMapType
import vn.tormerel.map.core.Map4D
import vn.tormerel.remote.response.common.Location as PlaceLocation
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.response.place_group.save_group.LocationInfo
import vn.tormerel.repository.repositories.SearchPlaceRecentRepository
import vn.tormerel.types.MFLocationCoordinate

/** The home tab's jobs, from MainActivity as the launcher starts it, on the stub server and the renderer stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    /**
     * Set by launch; activity, home and binding all read through it, so none of them may be used
     * before launch runs.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Looked up again on every read, so after controller.recreate it returns the rebuilt
     * HomeFragment; single fails if the manager holds no HomeFragment or more than one.
     */
    private val home get() = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    private val binding get() = home.binding
    /**
     * Assigned only by launchWithMap, so tests that call launch alone must not touch it.
     */
    private lateinit var map: Map4D

    /**
     * Granting fine location before the activity exists means it starts with the permission held;
     * with false, the activity's own request is left for the test to answer.
     */
    private fun launch(locationGranted: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        if (locationGranted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller = launchMain()
    }

    /** Behind the map's access-key check, as the shared helper starts it. */
    private fun launchWithMap() {
        launch()
        // The map is started after launch, once the home fragment and its map view exist, and idle
        // then runs what the launch and the start left on the main looper.
        map = MapTestHelper.startMap(binding.mapView)
        idle()
    }

    /** The app reads the device position from the application's LocationManager. */
    private fun simulateFix(at: MFLocationCoordinate) =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location(at))

    /**
     * Builds a GPS-provider fix at the given coordinate and stamps it with the wall-clock time.
     */
    private fun location(at: MFLocationCoordinate) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = at.latitude
        longitude = at.longitude
        time = System.currentTimeMillis()
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock, so delayed posts
     * stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Rx work runs on background threads and posts back; the sheets move after a 400 ms delay. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 15 seconds of real time. Each round sleeps 20 ms so background threads
        // can post, then moves the looper clock forward by 100 ms so due and delayed callbacks
        // run. A 400 ms sheet move therefore completes within about four rounds.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // The condition is checked before the deadline, so a condition that is already true
            // returns at once; the failure message carries the home tab's state.
            assertTrue("timed out; ${debugState()}", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** What the home tab shows, for a timed-out wait. */
    private fun debugState(): String = runCatching {
        "mode=${home.viewModel.layoutMode.value} results=${home.homeSearchPlaceInMapModeAdapter.snapshot().size} " +
            "sheets=${home.childFragmentManager.fragments.map { it.javaClass.simpleName + (it.view?.let { v -> texts(v) } ?: "") }}"
    }.getOrElse { it.toString() }

    /**
     * Collects the text of every TextView in the subtree, depth first in child order. EditTexts
     * are included because they are TextViews, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the search screen from the search bar, as the app does, and returns what it answers to home. */
    private fun searchScreen(): Pair<Intent, GeneralSearchByTextActivity> {
        // The click only records the intent with the activity's shadow; the search screen exists
        // only once the test builds it below.
        binding.contentMain.searchLayout.performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GeneralSearchByTextActivity::class.java.name, intent.component?.className)
        // The search activity is built from the very intent home sent, so it sees the same extras;
        // setup takes it through create, start and resume.
        return intent to Robolectric.buildActivity(GeneralSearchByTextActivity::class.java, intent).setup().get()
    }

    private fun returnToHome(started: Intent, screen: Activity) {
        // The screen answers by finishing itself. receiveResult matches the intent to the request
        // code home used, so it must be the intent home started.
        assertTrue(screen.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    private fun searchFromHome(text: String) {
        val (started, screen) = searchScreen()
        // The search is submitted through the editor's search action, as the keyboard's search key
        // would.
        screen.findViewById<EditText>(R.id.textSearch).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        idle()
        returnToHome(started, screen)
    }

    /**
     * Looks only among home's child fragments and returns null when no sheet of that type is
     * attached.
     */
    private inline fun <reified T : Fragment> sheet(): T? = home.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private inline fun <reified T : Fragment> waitForSheet(text: String): T {
        // Waits until a sheet of that type has a view whose texts include the string exactly. A
        // sheet that is still loading or showing another place does not count.
        waitFor { sheet<T>()?.view?.let { text in texts(it) } == true }
        return sheet<T>()!!
    }

    /** The header buttons in the order the sheet lists them (direction, start, share, save). */
    private fun clickHeaderButton(sheet: Fragment, index: Int) {
        // The buttons are RecyclerView items and may be bound after the sheet appears; waiting for
        // more than index children keeps getChildAt from returning null.
        val row = sheet.requireView().findViewById<RecyclerView>(R.id.placeHeaderButtonRv)
        waitFor { row.childCount > index }
        // Returns the item itself if it has a click listener, or else the first such view among
        // its children, depth first, since the listener may sit on an inner view.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(row.getChildAt(index))!!.performClick()
        idle()
    }

    private fun sharedText(sheet: Fragment): String {
        // Index 2 is share. It starts a chooser, and the link is the EXTRA_TEXT of the intent
        // wrapped inside that chooser.
        clickHeaderButton(sheet, 2)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * Null unless the latest dialog is still showing and has the message view, so a dismissed
     * dialog never matches.
     */
    private fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.dialogMessageTv)?.text?.toString()

    /**
     * A getter, so each read asks MapTestHelper again for the POI listener on the current map
     * view.
     */
    private val poiClick get() = MapTestHelper.mapListener(binding.mapView, Map4D.OnPOIClickListener::class.java)

    @Test
    fun myLocationButtonMovesTheCameraToTheLocationFix() {
        launchWithMap()
        // The button is pressed before any fix exists, so the camera move must come from the fix
        // delivered afterwards.
        binding.contentMain.btnMyLocation.performClick()
        simulateFix(HOAN_KIEM)
        // The test waits for the camera target to reach the fix before checking the zoom the
        // button applied.
        waitFor { map.cameraPosition.target.distance(HOAN_KIEM) < 1 }
        assertEquals(17.0, map.cameraPosition.zoom, 1e-6)

        // The home direction button hands both to the directions screen.
        binding.contentMain.btnDirection.performClick()
        idle()
        val direction = shadowOf(activity).nextStartedActivity
        assertEquals(DirectionActivity::class.java.name, direction.component?.className)
        // The directions screen receives the fix as a LocationEntity and the map centre as a
        // coordinate, under separate keys.
        assertEquals(LocationEntity(HOAN_KIEM.latitude, HOAN_KIEM.longitude), direction.getParcelableExtra<LocationEntity>(ExtraParameterEnum.MyLocationKey.pName))
        assertEquals(map.cameraPosition.target, direction.getParcelableExtra<MFLocationCoordinate>(ExtraParameterEnum.CenterMapLocationKey.pName))
    }

    @Test
    fun compassTurnsTheMapBackToNorth() {
        launchWithMap()
        // The camera is set to bearing 90 at zoom 15, so the compass is checked to reset only the
        // bearing.
        map.moveCamera(MFCameraUpdateFactory.newCameraPosition(MFCameraPosition.Builder().target(HOAN_KIEM).zoom(15.0).bearing(90.0).build()))
        binding.contentMain.btnCompass.performClick()
        waitFor { map.cameraPosition.bearing == 0.0 }
        assertEquals(15.0, map.cameraPosition.zoom, 1e-6)
    }

    @Test
    fun firstLaunchAsksForLocationAndADenialOffersTheAppSettings() {
        launch(locationGranted = false)
        // Without the permission the activity asks for it on its own at launch. The test answers
        // that request with a denial, using the same request code.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The denial must lead to a showing dialog whose message is the confirmation for opening
        // the app settings.
        waitFor { dialogMessage() == activity.getString(R.string.confirm_open_location_app_setting_dialog_message) }
    }

    @Test
    fun layerSheetSwitchesRoadRasterSatelliteAnd3D() {
        launchWithMap()
        binding.contentMain.btnLayer.performClick()
        idle()
        val layerSheet = home.childFragmentManager.fragments.filterIsInstance<LayerBottomSheet>().single()
        // Each click waits for its own map type before the next, so a type that never applies
        // times out at its own step. ROADMAP comes last, which also checks the switch back from
        // 3D.
        for ((button, type) in listOf(
            R.id.rasterButtonLayout to MFMapType.RASTER, R.id.satelliteLayout to MFMapType.SATELLITE,
            R.id.map3DLayout to MFMapType.MAP3D, R.id.roadmapButtonLayout to MFMapType.ROADMAP
        )) {
            // The layer buttons live in the sheet's dialog window, not in home's views.
            layerSheet.dialog!!.findViewById<View>(button).performClick()
            waitFor { map.mapType == type }
        }
        // A rotation rebuilds the screen; the sheet, which has lost its map, is closed.
        controller.recreate()
        idle()
        // Comparing against an empty list makes a failure print any layer sheet that was left
        // over.
        assertEquals(listOf<LayerBottomSheet>(), home.childFragmentManager.fragments.filterIsInstance<LayerBottomSheet>())
    }

    @Test
    fun zoomingOutOfThe3DMapShowsTheNotice() {
        launchWithMap()
        map.mapType = MFMapType.MAP3D
        // Calls the map view's scale handler directly instead of synthesising a pinch gesture.
        binding.mapView.onScale(100f, 100f, -1f)
        waitFor { dialogMessage() == activity.getString(R.string.cannot_zoom_message) }
    }

    @Test
    fun searchTextListsTheServersResultsOnTheMapAndInTheListAndPagesOnScroll() {
        launchWithMap()
        // Near the opera house, so the nearest matches come first rather than the city's boundary.
        map.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(MFLocationCoordinate(21.026067, 105.857981), 15.0))
        idle()
        // The search goes through the search screen and its result, as a user's search would.
        searchFromHome("Hà Nội")
        val results = binding.searchPlaceResultRecyclerView
        // Twenty results count as a full first page; the later check for more than 20 passes only
        // once a second page has been added.
        waitFor { home.homeSearchPlaceInMapModeAdapter.snapshot().size >= 20 }
        assertEquals("Hà Nội", binding.contentMain.searchText.text.toString())
        val first = home.homeSearchPlaceInMapModeAdapter.snapshot()[0]!!
        // The first result's name must appear as text somewhere in the map-mode result list.
        assertTrue(texts(results).contains(first.name))
        // The first result is the selected one, drawn on the map with its name.
        waitFor { home.viewModel.drawPlaceSelectedPoi.value?.title == first.name }
        // The list mode shows the same results; scrolling to its end loads the next page.
        binding.switchToSearchListModeLayout.root.performClick()
        idle()
        // The list-mode sheet has its own RecyclerView with the same id as the map-mode list, so
        // it is looked up inside the sheet.
        val list = binding.searchResultInListModeBottomSheet.findViewById<RecyclerView>(R.id.searchPlaceResultRecyclerView)
        waitFor { list.adapter!!.itemCount >= 20 }
        // Scrolling the list to its last item must load more results, seen as the map-mode
        // adapter's snapshot growing past 20.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { home.homeSearchPlaceInMapModeAdapter.snapshot().size > 20 }
    }

    @Test
    fun aSuggestionFromTheSearchScreenOpensItsPlaceSheet() {
        launchWithMap()
        val (started, screen) = searchScreen()
        // The text is set without the search action, so the suggestions list fills as it would
        // while the user types.
        screen.findViewById<EditText>(R.id.textSearch).setText("Nhà hát Lớn")
        val suggestions = screen.binding.recyclerViewSuggestions
        waitFor { suggestions.childCount > 0 }
        // Clicking the first suggestion makes the screen finish with that suggestion as its
        // result.
        suggestions.getChildAt(0).performClick()
        idle()
        returnToHome(started, screen)
        waitForSheet<PlaceDetailsBottomSheet>("Nhà hát Lớn Hà Nội")

        // A rotation, once the sheet has risen, rebuilds the screen, whose sheet shows the place
        // again and acts for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        controller.recreate()
        // The identity check against home, which the getter reads from the rebuilt activity,
        // requires the restored sheet's action to point at the new HomeFragment, not the destroyed
        // one.
        waitFor { sheet<PlaceDetailsBottomSheet>()?.placeDetailsAction?.get() === home }
        waitForSheet<PlaceDetailsBottomSheet>("Nhà hát Lớn Hà Nội")
    }

    @Test
    fun aBuildingSuggestionIsFocusedOnThe3DMap() {
        launchWithMap()
        val (started, screen) = searchScreen()
        val suggestion = PlaceSuggestionResponse("hn-002", "obj-trang-tien-plaza", "Tràng Tiền Plaza", null, PlaceLocation(21.024247, 105.85421), null, null, null)
        // The suggestion is handed back as the search screen's result directly, with no typing.
        // setResult followed by finish is how the screen answers.
        screen.setResult(Activity.RESULT_OK, Intent().putExtra(ExtraParameterEnum.SearchByTextChoosePlaceSuggestionResultKey.pName, suggestion))
        screen.finish()
        returnToHome(started, screen)
        waitFor { map.mapType == MFMapType.MAP3D && home.viewModel.needFocusToBuilding.value == "" }
    }

    @Test
    fun voiceSearchTurnsTheRecognizedTextIntoTheSearch() {
        // Granted before launch, so the voice flow runs with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        launchWithMap()
        binding.contentMain.imageSearchVoice.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        val voice = Robolectric.buildActivity(SearchVoiceActivity::class.java, started).setup().get()
        // Three seconds of looper time let the voice screen set up its recognizer;
        // getLatestSpeechRecognizer then returns the last one created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The results bundle carries a single candidate phrase, which the voice screen returns to
        // home as the search text.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf("Nhà hát")))
        idle()
        returnToHome(started, voice)
        // Home must run a search for the returned phrase and show that phrase in its search bar.
        waitFor { home.homeSearchPlaceInMapModeAdapter.snapshot().isNotEmpty() }
        assertEquals("Nhà hát", binding.contentMain.searchText.text.toString())
    }

    @Test
    fun aCategoryChipSearchesByItsTypeAndIsKeptAsARecentCategory() {
        launchWithMap()
        val chips = binding.contentMain.placeTypeRecycleView
        // The chips are RecyclerView items bound after launch, so the test waits for them before
        // clicking.
        waitFor { chips.childCount > 0 }
        chips.getChildAt(1).performClick() // cafe
        waitFor { home.homeSearchPlaceInMapModeAdapter.snapshot().isNotEmpty() }
        // Every result in the snapshot must carry the cafe type; the !! operators fail the test on
        // a missing item or types list.
        assertTrue(home.homeSearchPlaceInMapModeAdapter.snapshot().all { it!!.types!!.contains("cafe") })
        // Reads the recent-search repository from the running Koin container, and blockingFirst
        // waits for its first emission.
        val recents = GlobalContext.get().get<SearchPlaceRecentRepository>().getTop3SearchPlaceRecent().blockingFirst()
        // The category click must be stored as the newest recent entry, under its category id.
        assertEquals("cafe", recents.first().searchPlaceByCategory?.categoryId)
    }

    @Test
    fun aPoiTapShowsTheLoadingSheetThenTheServersNameAndAddress() {
        launchWithMap()
        val shown = mutableListOf<Class<*>>()
        // Records the class of each child fragment of home as its view is created, in order. false
        // keeps out fragments nested inside those children.
        home.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                shown += f.javaClass
            }
        }, false)
        // Calls the listener home registered, as a tap on that POI would.
        poiClick.onPOIClick("hn-001", "Nhà hát", MFLocationCoordinate(21.026067, 105.857981))
        // The loading sheet comes first, while the details are fetched; the main looper runs on so it is not skipped.
        val end = System.currentTimeMillis() + 15_000
        // The loop only runs idle, which leaves the clock still, unlike waitFor's 100 ms steps. It
        // gives up after 15 seconds and leaves the failure to the assertion below.
        while (shown.isEmpty() && System.currentTimeMillis() < end) idle()
        // The first sheet whose view is created must be the loading sheet.
        assertEquals(LoadingPlaceDetailBottomSheet::class.java, shown.firstOrNull())
        val sheet = waitForSheet<PlaceDetailsBottomSheet>("Nhà hát Lớn Hà Nội")
        // The address is matched by its prefix only, so any text after the street part may vary.
        assertTrue(texts(sheet.requireView()).any { it.startsWith("1 Tràng Tiền") })
    }

    @Test
    fun aBuildingTapAndALongPressShowTheirSheets() {
        launchWithMap()
        MapTestHelper.mapListener(binding.mapView, Map4D.OnBuildingClickListener::class.java)
            .onBuildingClick("obj-vincom-ba-trieu", "Vincom", MFLocationCoordinate(21.015991, 105.850493))
        waitForSheet<BuildingPlaceDetailBottomSheet>("Tòa nhà Vincom Center Bà Triệu")

        // A long press drops a pin where the finger is; the server names what lies there.
        longPressAt(MFLocationCoordinate(21.026067, 105.857981))
        // The dropped-pin sheet must show the name the stub server gives for the pressed point.
        waitForSheet<DroppedPlaceDetailBottomSheet>("Nhà hát Lớn Hà Nội")
    }

    /** A long press on the map centre, with the camera moved there first. */
    private fun longPressAt(at: MFLocationCoordinate) {
        // Centring the camera on the coordinate at zoom 18 puts it under the middle pixel of the
        // view, where the touch lands.
        map.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(at, 18.0))
        val x = binding.mapView.width / 2f
        val y = binding.mapView.height / 2f
        // Both events share the same down time, and the up is stamped 1000 ms later. The looper
        // clock moves one second between them, so a long-press timer can fire while the finger is
        // down.
        val down = SystemClock.uptimeMillis()
        binding.mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.mapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Another tab sets its result for home on the shared fragment manager and goes back, as the app's screens do. */
    private fun resultFromTab(tab: Int, key: ExtraParameterEnum, vararg values: Pair<String, Any?>) {
        // Switching tabs puts the other tab's fragment in front, so home is hidden while the
        // result is set.
        activity.binding.navView.selectedItemId = tab
        idle()
        // The result is set on the activity's fragment manager under the key's pName. A
        // fragment-result listener registered there gets it once its lifecycle is at least
        // started.
        activity.supportFragmentManager.setFragmentResult(key.pName, bundleOf(*values))
        // Back must return to home, which the assertion below checks.
        activity.onBackPressed()
        idle()
        assertTrue(home.isVisible)
    }

    @Test
    fun savedItemsAndContributionsOpenTheirSheets() {
        launchWithMap()
        // Only placeId, name, location and types are given, so Gson leaves every other field of
        // the contribution unset.
        val contribution = Gson().fromJson(
            """{"placeId":"hn-003","name":"Kem","location":{"lat":21.025654,"lng":105.854008},"types":["cafe"]}""",
            PlaceContribution::class.java)
        resultFromTab(R.id.navigation_contribute, ExtraParameterEnum.ContributeFragmentResultKey,
            ExtraParameterEnum.PlaceContributionSelectedKey.pName to contribution)
        // The sheet must show a name the contribution does not carry, so its details come from the
        // server.
        waitForSheet<PlaceDetailsBottomSheet>("Kem Tràng Tiền")

        // The saved tab needs a login; its result reaches home on the same fragment manager.
        val saved = LocationInfo("loc-1", "Nhà bà ngoại", "12 Hàng Bạc, Hoàn Kiếm", PlaceLocation(21.0343, 105.8522), "Interpolation", null)
        // Set directly on the activity's manager while home is visible, with no tab switch.
        activity.supportFragmentManager.setFragmentResult(
            ExtraParameterEnum.SavedListDetailsActivityResultKey.pName, bundleOf(ExtraParameterEnum.SaveItemDetailsKey.pName to saved))
        // Its share link holds the saved location.
        assertEquals("https://maps.example/map/place/detail/location/21.0343/105.8522",
            sharedText(waitForSheet<SaveLocationDetailBottomSheet>("Nhà bà ngoại")))
    }

    @Test
    fun aSuggestionWithoutAnIdOpensAnInterpolatedPlace() {
        launchWithMap()
        val (started, screen) = searchScreen()
        val suggestion = PlaceSuggestionResponse(null, null, "25 Tràng Tiền", "25 Tràng Tiền, Hoàn Kiếm, Hà Nội", PlaceLocation(21.0251, 105.8551), null, null, null)
        screen.setResult(Activity.RESULT_OK, Intent().putExtra(ExtraParameterEnum.SearchByTextChoosePlaceSuggestionResultKey.pName, suggestion))
        screen.finish()
        returnToHome(started, screen)
        // An interpolated-place sheet titled with the suggestion's name is expected.
        waitForSheet<InterpolationPlaceDetailBottomSheet>("25 Tràng Tiền")
    }

    @Test
    fun sheetButtonsOpenDirectionsAndNavigationAndAskAGuestToLogInToSave() {
        launchWithMap()
        poiClick.onPOIClick("hn-001", "Nhà hát", MFLocationCoordinate(21.026067, 105.857981))
        val sheet = waitForSheet<PlaceDetailsBottomSheet>("Nhà hát Lớn Hà Nội")

        // Index 0 is the direction button, and the destination it hands over must carry the
        // sheet's place name.
        clickHeaderButton(sheet, 0)
        val direction = shadowOf(activity).nextStartedActivity
        assertEquals(DirectionActivity::class.java.name, direction.component?.className)
        assertEquals("Nhà hát Lớn Hà Nội", direction.getParcelableExtra<PlaceDirectionPoint>(ExtraParameterEnum.DestinationPlaceKey.pName)?.name)

        // Without a location fix, start asks for the location first; with one it opens navigation.
        clickHeaderButton(sheet, 1)
        // No activity may start while there is no fix.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        simulateFix(HOAN_KIEM)
        // The test waits until the view model holds the fix before pressing start again.
        waitFor { home.viewModel.myLocation.value != null }
        clickHeaderButton(sheet, 1)
        val navigation = shadowOf(activity).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, navigation.component?.className)
        // Navigation receives its direction options under MFDirectionOptionKey; only their
        // presence is checked.
        assertTrue(navigation.hasExtra(ExtraParameterEnum.MFDirectionOptionKey.pName))

        // Index 3 is save, and with no login it must show the login warning dialog.
        clickHeaderButton(sheet, 3)
        waitFor { dialogMessage() == activity.getString(R.string.login_warning_message) }
    }

    @Test
    fun aBoundaryLabelDrawsItsPolygon() {
        launchWithMap()
        MapTestHelper.mapListener(binding.mapView, Map4D.OnPlaceClickListener::class.java)
            .onPlaceClick("Hoàn Kiếm", MFLocationCoordinate(21.0296, 105.8534)) // the label sits at the district's centre
        waitForSheet<PlaceDetailsBottomSheet>("Hoàn Kiếm")
        // The test waits until the view model has polygons to draw for the boundary.
        waitFor { !home.viewModel.multiPolygonToDraw.value.isNullOrEmpty() }
        // The world mask with the district cut out as its hole, and the camera fitted to the boundary.
        assertTrue(home.viewModel.administrativeBoundariesCoordinates.size > 3)
        // Bounds are built from every boundary point. The camera target must fall inside them on
        // both axes, edges included.
        val bounds = MFCoordinateBounds.builder().apply { includes(home.viewModel.administrativeBoundariesCoordinates) }.build()
        waitFor { map.cameraPosition.target.let { it.latitude in bounds.southWest.latitude..bounds.northEast.latitude && it.longitude in bounds.southWest.longitude..bounds.northEast.longitude } }
    }

    @Test
    fun sharingAPlaceALocationAndABuildingSendsTheirLinks() {
        launchWithMap()
        poiClick.onPOIClick("hn-001", "Nhà hát", MFLocationCoordinate(21.026067, 105.857981))
        // The POI's share link must end in its place id.
        assertEquals("https://maps.example/map/place/detail/hn-001", sharedText(waitForSheet<PlaceDetailsBottomSheet>("Nhà hát Lớn Hà Nội")))

        MapTestHelper.mapListener(binding.mapView, Map4D.OnBuildingClickListener::class.java)
            .onBuildingClick("obj-vincom-ba-trieu", "Vincom", MFLocationCoordinate(21.015991, 105.850493))
        // The building's link must carry its object id and a camera at the tapped coordinate.
        assertTrue(sharedText(waitForSheet<BuildingPlaceDetailBottomSheet>("Tòa nhà Vincom Center Bà Triệu"))
            .startsWith("https://share.example/map/object3d/detail/obj-vincom-ba-trieu?camera=21.015991,105.850493"))

        val pin = MFLocationCoordinate(21.026067, 105.857981)
        longPressAt(pin)
        val location = sharedText(waitForSheet<DroppedPlaceDetailBottomSheet>("Nhà hát Lớn Hà Nội"))
        assertTrue(location.startsWith("https://share.example/map/place/detail/location/"))
        // The last two path segments of the link are parsed as latitude and longitude, in that
        // order.
        val (lat, lng) = location.split("/").takeLast(2).map { it.toDouble() }
        assertTrue(MFLocationCoordinate(lat, lng).distance(pin) < 5) // where the finger was
    }

    @Test
    fun withoutNetworkASearchShowsTheConnectionDialog() {
        launchWithMap()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network info makes the shadowed connectivity manager report no
        // network before the search runs.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        searchFromHome("Hà Nội")
        // The latest dialog must be the app's NoInternetConnectionDialog and still showing.
        waitFor { ShadowDialog.getLatestDialog().let { it is NoInternetConnectionDialog && it.isShowing } }
    }

    companion object {
        /**
         * The fix the tests use for the my-location button and for enabling navigation.
         */
        private val HOAN_KIEM = MFLocationCoordinate(21.0285, 105.8542)

        /**
         * JUnit runs this once before any test in the class, so every test shares one stub server.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

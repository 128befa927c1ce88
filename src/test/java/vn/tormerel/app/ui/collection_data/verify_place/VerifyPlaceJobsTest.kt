/*
 * Runs the place-verification flows: from the contribute tab, through choosing a location, to the
 * screen that shows nearby places one at a time, where places are confirmed, skipped, reported or
 * given suggested changes. openVerifyPlaces sets the device position and centres the map on it,
 * chooses it, and waits for the first place. nextPlace waits for the shown name to change, which
 * is how each test knows that an action has finished. placeId turns a shown name into the id found
 * in the stub server's places data, and reportsOf and contributionsOf filter the server state by
 * that id. The server starts once per class, so state left by one test can affect the next unless
 * it is reset.
 */
package vn.tormerel.app.ui.collection_data.verify_place

import android.Manifest
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import vn.tormerel.app.R
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.testing.idle
import vn.tormerel.app.testing.waitFor
import vn.tormerel.app.ui.add_place.PlaceJobs
import vn.tormerel.app.ui.add_place.TestMediaStore
import vn.tormerel.app.ui.choose_building.ChooseBuildingActivity
import vn.tormerel.app.ui.choose_category.ChooseCategoryActivity
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationActivity
import vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoActivity
import vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlacesActivity
import vn.tormerel.map.MapTestHelper

/** Verify places near a chosen location, report them, suggest edits (jobs E6, E7, E8). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VerifyPlaceJobsTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    /** From the contribute tab to the places to verify around the device's position. */
    private fun openVerifyPlaces(lat: Double, lng: Double): VerifyPlacesActivity {
        val main = PlaceJobs.launch().get()
        // The position is set before the my-location button is pressed, so the camera moves there.
        PlaceJobs.setDeviceLocation(lat, lng)
        PlaceJobs.contributeTab(main).binding.verifyPlaceLayout.performClick()
        val choose = PlaceJobs.follow(main, ChoosePlaceLocationActivity::class.java).get()
        assertEquals(choose.getString(R.string.verify_place_choose_place_to_verify_title), choose.binding.textTitle.text.toString())
        val map = MapTestHelper.startMap(choose.binding.mapView)
        choose.binding.btnMyLocation.performClick()
        // Only latitude is compared, within 1e-4 degrees.
        waitFor { Math.abs(map.cameraPosition.target.latitude - lat) < 1e-4 }
        choose.binding.btnChooseLocation.performClick()
        val verify = PlaceJobs.follow(choose, VerifyPlacesActivity::class.java).get()
        MapTestHelper.startMap(verify.binding.mapView)
        waitFor { shownName(verify).isNotEmpty() }
        return verify
    }

    /** The name of the place the screen asks about. */
    private fun shownName(verify: VerifyPlacesActivity): String {
        // This depends on the layout: the detail layout's first child is a group whose first child
        // is the name's TextView. Changing that layout breaks every test here.
        val info = verify.binding.layoutPlaceInfo.layoutPlaceInfoDetail.getChildAt(0) as ViewGroup
        return (info.getChildAt(0) as TextView).text.toString()
    }

    /** Waits for the next place after [name] was handled. */
    private fun nextPlace(verify: VerifyPlacesActivity, name: String): String {
        // The wait ends only on a non-empty name that differs from the handled one.
        waitFor { shownName(verify).let { it.isNotEmpty() && it != name } }
        return shownName(verify)
    }

    private fun clickDialogOk() {
        // The latest dialog must be the one with the positive button; idle() then runs the work
        // that the click posted.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialogPositiveButton).performClick()
        idle()
    }

    private fun placeId(name: String): String {
        // The path is relative to the working directory. single() fails if no place, or more than
        // one, has the name.
        val places = JSONArray(File("stubs/server/data/places.json").readText())
        return (0 until places.length()).map { places.getJSONObject(it) }.single { it.getString("name") == name }.getString("id")
    }

    private fun reportsOf(id: String): List<JSONObject> {
        val reports = PlaceJobs.serverState().getJSONArray("reports")
        return (0 until reports.length()).map { reports.getJSONObject(it) }.filter { it.getString("placeId") == id }
    }

    private fun contributionsOf(id: String, type: String) =
        PlaceJobs.contributionsOfAn().filter { it.getString("placeId") == id && it.getJSONArray("requestTypes").getString(0) == type }

    @Test
    fun confirmAPlaceCorrectThenSkipTheNext() {
        val verify = openVerifyPlaces(21.0285, 105.8542)
        val confirmed = shownName(verify)
        PlaceJobs.clickText(verify.window.decorView, verify.getString(R.string.verify_place_confirm))
        clickDialogOk()
        val skipped = nextPlace(verify, confirmed)
        // Confirming stores exactly one report, with status Correct.
        assertEquals("Correct", reportsOf(placeId(confirmed)).single().getString("placeReportStatus"))

        verify.binding.layoutNextPlace.performClick()
        nextPlace(verify, skipped)
        // Skipping moves to the next place without storing any report.
        assertTrue(reportsOf(placeId(skipped)).isEmpty())
    }

    @Test
    fun theOnlyPlaceAroundIsAskedOnceThenTheScreenSaysAllAreVerified() {
        // After the reset the test starts from the server's initial data, whatever earlier tests
        // have sent.
        StubServer.reset()
        // 1.7 km east of the Dragon Bridge, the only place within the server's 2 km.
        val verify = openVerifyPlaces(16.0612, 108.2430)
        assertEquals("Cầu Rồng", shownName(verify))
        verify.binding.layoutNextPlace.performClick()
        // Skipping the only place ends the list, and the screen shows the dialog saying that all
        // places are verified.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialogMessageTv)?.text?.toString() ==
            verify.getString(R.string.verify_place_completed_verify_all_place) }
    }

    @Test
    fun reportAPlaceWrongClosedOrNotExisting() {
        val verify = openVerifyPlaces(21.0245, 105.8520)
        val wrong = shownName(verify)
        PlaceJobs.clickText(verify.window.decorView, verify.getString(R.string.verify_place_report_wrong))
        // The report fields live in the dialog's decor view, not in the activity's.
        val fields = ShadowDialog.getLatestDialog().window!!.decorView
        PlaceJobs.clickText(fields, verify.getString(R.string.report_wrong_place_name))
        PlaceJobs.clickText(fields, verify.getString(R.string.report_wrong_place_address))
        fields.findViewById<TextView>(R.id.btnReportWrong).performClick()
        val closed = nextPlace(verify, wrong)
        val report = reportsOf(placeId(wrong)).single()
        assertEquals("Wrong", report.getString("placeReportStatus"))
        // The two fields ticked above must come back in the order they were clicked: Name, then
        // Address.
        assertEquals("[\"Name\",\"Address\"]", report.getJSONArray("typeWrongs").toString())

        PlaceJobs.clickText(verify.window.decorView, verify.getString(R.string.verify_place_suggest_edit))
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.layoutPlaceClosed).performClick()
        idle()
        clickDialogOk()
        val gone = nextPlace(verify, closed)
        // Marking a place as closed sends an Update contribution that carries an endDate.
        assertTrue(contributionsOf(placeId(closed), "Update").single().has("endDate"))

        PlaceJobs.clickText(verify.window.decorView, verify.getString(R.string.verify_place_suggest_edit))
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.layoutDeletePlace).performClick()
        idle()
        clickDialogOk()
        nextPlace(verify, gone)
        // Deleting sends exactly one DeleteVimap contribution for the place.
        assertEquals(1, contributionsOf(placeId(gone), "DeleteVimap").size)
    }

    @Test
    fun suggestAnEditOfAPlaceWithAPhoto() {
        val verify = openVerifyPlaces(16.0700, 108.2240)
        val original = shownName(verify)
        PlaceJobs.clickText(verify.window.decorView, verify.getString(R.string.verify_place_suggest_edit))
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.layoutEditPlaceInfo).performClick()
        val edit = PlaceJobs.follow(verify, EditPlaceInfoActivity::class.java).get()
        MapTestHelper.startMap(edit.binding.mapView)
        // The edit form opens filled in with the name of the place being verified.
        assertEquals(original, edit.binding.placeNameEdt.text.toString())

        edit.binding.placeNameEdt.setText("$original (mới)")
        // Only the category picked last is sent.
        edit.binding.layoutChoosePlaceType.performClick()
        // The category is picked twice; only the second pick, stored as "restaurant", reaches the
        // server.
        PlaceJobs.pick(edit, ChooseCategoryActivity::class.java, "Quán cà phê")
        edit.binding.layoutChoosePlaceType.performClick()
        PlaceJobs.pick(edit, ChooseCategoryActivity::class.java, "Nhà hàng")
        // The building, phone and website, in the section that the "more info" row opens.
        PlaceJobs.tapMoreInfo(edit.binding.expandPlaceInfoLayoutButton, edit.binding.expandPlaceInfoLayout, open = true)
        edit.binding.layoutChooseBuilding.performClick()
        PlaceJobs.pick(edit, ChooseBuildingActivity::class.java, "Tòa nhà Novotel Đà Nẵng")
        edit.binding.textContactEdt.setText("0236 3822 000")
        edit.binding.textWebsiteEdt.setText("https://moi.example")
        PlaceJobs.tapMoreInfo(edit.binding.expandPlaceInfoLayoutButton, edit.binding.expandPlaceInfoLayout, open = false)
        // A photo is put in the test media store and storage and camera permissions are granted,
        // so adding a picture needs no prompts.
        TestMediaStore.withPhoto("front.png")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        PlaceJobs.clickText(edit.window.decorView, edit.getString(R.string.add_picture))
        PlaceJobs.returnResult(edit, TestMediaStore.pickPhoto(edit))
        // A suggestion needs its reason.
        edit.binding.btnSave.performClick()
        // Saving without a reason shows the reason error and sends nothing, as the next line
        // checks.
        waitFor { edit.binding.errorEditReasonEditPlace.isShown }
        assertTrue(contributionsOf(placeId(original), "Update").isEmpty())
        edit.binding.reasonEditPlaceEdt.setText("Đổi tên biển hiệu")
        edit.binding.btnSave.performClick()
        waitFor { edit.isFinishing }
        // The finished edit screen's result is handed back to the verify screen, which then moves
        // on.
        PlaceJobs.returnResult(verify, edit)
        nextPlace(verify, original)

        val sent = contributionsOf(placeId(original), "Update").single()
        assertEquals("$original (mới)", sent.getString("name"))
        assertEquals("Đổi tên biển hiệu", sent.getString("changeReason"))
        assertEquals("[\"restaurant\"]", sent.getJSONArray("types").toString())
        // The chosen building reaches the server as its object id.
        assertEquals("obj-novotel-danang", sent.getString("objectId"))
        assertEquals("0236 3822 000", sent.getString("phoneNumber"))
        assertEquals("https://moi.example", sent.getString("website"))
        assertTrue(sent.getJSONArray("photos").length() > 0)
    }

    @Test
    fun withoutNetworkTheChosenLocationWaitsUntilOnline() {
        val main = PlaceJobs.launch().get()
        PlaceJobs.contributeTab(main).binding.verifyPlaceLayout.performClick()
        val choose = PlaceJobs.follow(main, ChoosePlaceLocationActivity::class.java).get()
        MapTestHelper.startMap(choose.binding.mapView)
        // The app goes offline before the location is chosen, so choosing shows a dialog and opens
        // no next screen.
        PlaceJobs.setOnline(false)
        choose.binding.btnChooseLocation.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(null, PlaceJobs.nextScreen(choose))

        PlaceJobs.setOnline(true)
        dialog.findViewById<TextView>(R.id.dialogPositiveButton).performClick()
        // After going back online and pressing the dialog's positive button, the main looper runs
        // for 300 ms, so the delayed move to the verify screen can happen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        PlaceJobs.follow(choose, VerifyPlacesActivity::class.java)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

/*
 * Runs the traffic-sign job of the contribute tab end to end against the stub server, using the
 * shared steps in ContributeJobs. Each test opens AddTrafficSignsActivity from a logged-in
 * MainActivity. It walks the chooser screens (type, sign, auxiliary sign, road, photo picker) by
 * following the started intent and passing the finished screen's result back. Form state is read
 * both from views and from the screen's private view model through viewModelOf. One test checks
 * that a complete sign arrives at the stub; the other checks the gates before saving: required
 * fields, location permission and network.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import vn.tormerel.app.R
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.ui.collection_data.ContributeJobs.answer
import vn.tormerel.app.ui.collection_data.ContributeJobs.click
import vn.tormerel.app.ui.collection_data.ContributeJobs.dialogMessage
import vn.tormerel.app.ui.collection_data.ContributeJobs.shows
import vn.tormerel.app.ui.collection_data.ContributeJobs.views
import vn.tormerel.app.ui.collection_data.ContributeJobs.contributeTabLoggedIn
import vn.tormerel.app.ui.collection_data.ContributeJobs.follow
import vn.tormerel.app.ui.collection_data.ContributeJobs.idle
import vn.tormerel.app.ui.collection_data.ContributeJobs.serverState
import vn.tormerel.app.ui.collection_data.ContributeJobs.viewModelOf
import vn.tormerel.app.ui.collection_data.ContributeJobs.waitFor
import vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignTimePropertyViewHolder
import vn.tormerel.app.ui.collection_data.add_traffic_signs.add_traffic_signs_success.AddTrafficSignsSuccessActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.ChooseRoadActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.ChooseTrafficSignsActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.ChooseTrafficSignsAuxiliaryActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.ChooseTrafficSignsTypeActivity
import vn.tormerel.map.MapTestHelper
import vn.tormerel.types.MFLocationCoordinate
import com.zhihu.matisse.ui.MatisseActivity

/** The traffic-sign job of the contribute tab, from MainActivity to the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddTrafficSignJobsTest {
    /**
     * Stops Koin after each test so the next launch can start it again.
     */
    @get:Rule
    val koinStopRule = KoinStopRule()

    /** On Lê Duẩn, between two nodes of the stub's road graph. */
    private val leDuan = MFLocationCoordinate(21.0249, 105.843216)

    /** The device's media store with one photo taken just now, which the picker lists. */
    class OnePhotoMediaStore(private val path: String) : ContentProvider() {
        // Returning true marks the provider as started.
        override fun onCreate() = true
        // Answers every query with the same single row, whatever the URI, selection or sort. A
        // null projection selects the four standard columns, and an unknown column gets null.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf("_id", "mime_type", "_data", "date_modified")
            return MatrixCursor(columns).apply {
                addRow(columns.map {
                    when (it) {
                        "_id" -> 1L
                        "mime_type" -> "image/jpeg"
                        "_data" -> path
                        "date_modified" -> System.currentTimeMillis() / 1000
                        else -> null
                    }
                })
            }
        }
        // Writes are no-ops: insert stores nothing and returns null, and delete and update report
        // 0 rows.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Searches the whole screen, shown or not, for the exact text, and throws
     * NoSuchElementException if nothing matches.
     */
    private fun viewWithText(activity: Activity, text: String) =
        views(activity.window.decorView).first { it is TextView && it.text.toString() == text }

    /** The list's row, laid out on the screen. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolled again on each try: a scroll asked before the rows arrive is dropped by the layout.
        waitFor({ "for row $position of ${list.adapter?.itemCount} (list ${list.width}x${list.height})" }) {
            // Returns true once the view holder exists. Otherwise it scrolls toward the position
            // and returns false, so the next try sees the new layout.
            list.findViewHolderForAdapterPosition(position) != null || false.also { list.scrollToPosition(position) }
        }
        // Non-null here, because waitFor only returns after the holder exists.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row where it listens for taps. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // Takes the first view in the row's subtree, the row itself included, that has a click
        // listener.
        views(row(list, position)).first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** The finished screen's result goes back to the screen that asked for it. */
    private fun returnResult(caller: Activity, screen: Activity) {
        // Fails unless the screen has finished with its result set.
        assertTrue(screen.isFinishing)
        // Uses the screen's own intent as the request intent and passes its result code and data
        // to the caller.
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    private fun pickTime(field: View, hour: Int) {
        click(field)
        // Throws a ClassCastException if the field opened a dialog other than a TimePickerDialog.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Sets the hour with minute 0. For example, 7 is later sent as "07:00".
        dialog.updateTime(hour, 0)
        dialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The device is on Lê Duẩn. */
    private fun deviceOnLeDuan() {
        // Enables GPS and simulates a fix at leDuan. No permission is granted here; each test
        // grants or answers the permission itself.
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = leDuan.latitude
            longitude = leDuan.longitude
        })
    }

    /** Contribute tab → "add traffic sign", its map started. */
    private fun openAddTrafficSign(): AddTrafficSignsActivity {
        // contributeTabLoggedIn returns the MainActivity controller and the contribute tab's
        // binding.
        val (main, contribute) = contributeTabLoggedIn()
        click(contribute.addTrafficSignLayout)
        val signs = follow(main.get(), AddTrafficSignsActivity::class.java).get()
        // The screen's map must be started before location steps can move it.
        MapTestHelper.startMap(signs.binding.viewMap)
        return signs
    }

    /** Sign type "prohibitory", then its sign P.127 (maximum speed, a number in km/h). */
    private fun chooseMaximumSpeedSign(signs: AddTrafficSignsActivity) {
        click(signs.binding.layoutChooseTrafficType)
        val types = follow(signs, ChooseTrafficSignsTypeActivity::class.java).get()
        // Row 0 is the prohibitory type. Its tap starts the sign list, followed next.
        tapRow(types.binding.recycleViewTrafficSignType, 0)
        val signList = follow(types, ChooseTrafficSignsActivity::class.java).get()
        // Row 9 of the sign list is the sign the wait below checks: its code must become P.127.
        tapRow(signList.binding.recycleViewTrafficSigns, 9)
        // Results go back innermost first: the sign list to the type list, then the type list to
        // the form.
        returnResult(types, signList)
        returnResult(signs, types)
        // The chosen sign reaches the view model asynchronously, so the test waits for its code.
        waitFor { viewModelOf<AddTrafficSignsViewModel>(signs).mainTrafficSign.value?.signCode == "P.127" }
    }

    @Test
    fun addATrafficSign() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the form opens, so location and the photo picker need no permission
        // prompts.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE, CAMERA)
        deviceOnLeDuan()
        val photo = File(app.cacheDir, "sign.jpg")
        // An 8x8 JPEG is written, so the photo file really exists and decodes.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Registers the one-photo provider under the media authority, which MediaStore queries
        // use.
        ShadowContentResolver.registerProviderInternal("media", OnePhotoMediaStore(photo.path))

        val signs = openAddTrafficSign()
        val form = signs.binding
        val viewModel = viewModelOf<AddTrafficSignsViewModel>(signs)
        form.trafficNameEdt.setText("Biển giới hạn tốc độ")

        // Location: the device's.
        click(viewWithText(signs, signs.getString(R.string.use_my_location)))
        // The view model's location equals the simulated fix exactly, so a plain equality check
        // works.
        waitFor { viewModel.locationToUpdateOnMap.value == leDuan }

        // The sign and its number.
        chooseMaximumSpeedSign(signs)
        // The maximum-speed sign has one number property, in row 0. Here it gets 50.
        row(form.mainTrafficSignPropertiesRecyclerView, 0).findViewById<EditText>(R.id.trafficSignValueEditText).setText("50")

        // Auxiliary sign S.508a (time), then its hours.
        click(form.layoutChooseTrafficAuxiliary)
        val auxiliary = follow(signs, ChooseTrafficSignsAuxiliaryActivity::class.java).get()
        // Row 8 of the auxiliary list is the time sign S.508a. The done button then finishes the
        // screen.
        tapRow(auxiliary.binding.recycleViewChooseTrafficSignAuxiliary, 8)
        click(viewWithText(auxiliary, auxiliary.getString(R.string.done_button)))
        returnResult(signs, auxiliary)
        // The hours live in a list nested inside the first auxiliary row.
        val hours = row(form.recyclerviewTrafficAuxiliary, 0).findViewById<RecyclerView>(R.id.auxiliaryPropertiesRecyclerView)
        // row is called only to wait until the nested row is laid out; its holder is fetched next.
        row(hours, 0)
        val hourFields = (hours.findViewHolderForAdapterPosition(0) as TrafficSignTimePropertyViewHolder).viewBinding
        pickTime(hourFields.startTimeEditText, 7)
        // Hours 7 and 9 are expected back as "07:00" and "09:00" in the sent sign.
        pickTime(hourFields.EndTimeEditText, 9)

        // The road by the chosen location.
        click(form.layoutChooseRoadLine)
        val roads = follow(signs, ChooseRoadActivity::class.java).get()
        // The first road the chooser lists for the chosen location.
        tapRow(roads.binding.recycleRoad, 0)
        returnResult(signs, roads)

        // A photo through the picker.
        click(form.addPictureBtn)
        val picker = follow(signs, MatisseActivity::class.java).get()
        // The picker's first RecyclerView is its photo grid, and row 0 is the one photo the
        // provider lists.
        tapRow(views(picker.window.decorView).filterIsInstance<RecyclerView>().first(), 0)
        // The label is matched as exact text, so its format arguments must give the picker's apply
        // text for one picked photo.
        click(viewWithText(picker, picker.getString(com.zhihu.matisse.R.string.matisse_button_apply, 1, 1)))
        returnResult(signs, picker)
        // The pick reaches the view model asynchronously, as a list holding the photo's path.
        waitFor { viewModel.pickImageList.value == listOf(photo.path) }

        waitFor { form.btnSave.isEnabled }
        // The count before saving, so the check below looks for exactly one new sign.
        val before = serverState().getAsJsonArray("trafficSigns").size()
        click(form.btnSave)
        // A sent sign opens the success screen; the server state is read after that.
        follow(signs, AddTrafficSignsSuccessActivity::class.java)
        val state = serverState()
        val signsSent = state.getAsJsonArray("trafficSigns")
        assertEquals(before + 1, signsSent.size())
        val sign = signsSent.last().asJsonObject
        assertEquals("Biển giới hạn tốc độ", sign["name"].asString)
        // A tolerance of 1e-9 requires the location to be the device fix itself.
        assertEquals(leDuan.latitude, sign.getAsJsonObject("location")["lat"].asDouble, 1e-9)
        assertEquals(leDuan.longitude, sign.getAsJsonObject("location")["lng"].asDouble, 1e-9)
        val mainSign = sign.getAsJsonObject("mainSigns")
        assertEquals("sign-p127", mainSign["id"].asString)
        // The "50" typed earlier is sent as the number 50.0.
        assertEquals(50.0, mainSign.getAsJsonArray("informationDetails")[0].asJsonObject["numberValue"].asDouble, 0.0)
        val time = sign.getAsJsonArray("auxiliarySigns")[0].asJsonObject.getAsJsonArray("informationDetails")[0]
            .asJsonObject.getAsJsonObject("timeValue")
        assertEquals("07:00", time["startTime"].asString)
        assertEquals("09:00", time["endTime"].asString)
        // The road row picked above is sent under this name.
        assertEquals("Lê Duẩn, Hoàn Kiếm, Hà Nội", sign["way"].asString)
        // Only the file name is checked, since the path's directory is not asserted.
        assertTrue(sign["image"].asString.endsWith("/sign.jpg"))
    }

    @Test
    fun trafficSignChecksRequiredFieldsLocationPermissionAndTheNetwork() {
        val signs = openAddTrafficSign()
        val form = signs.binding
        // A fresh form cannot be saved.
        assertFalse(form.btnSave.isEnabled)
        // A name typed then cleared is shown as missing.
        form.trafficNameEdt.setText("Biển")
        // Typing and then clearing is what leaves the name empty and flagged.
        form.trafficNameEdt.setText("")
        waitFor { form.errorName.isShown }

        // "My location" asks for location; a refusal leads to the app's settings.
        val useMyLocation = viewWithText(signs, signs.getString(R.string.use_my_location))
        click(useMyLocation)
        // A denied location request leads to the dialog offering the app's settings.
        answer(signs, ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED)
        assertEquals(signs.getString(R.string.confirm_open_location_app_setting_dialog_message), dialogMessage())
        // The fix is simulated before the second try, so the grant that follows yields this
        // position.
        deviceOnLeDuan()
        click(useMyLocation)
        // answer grants the permission in the shadow application before delivering the result, so
        // the screen finds it granted.
        answer(signs, ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED)
        waitFor { viewModelOf<AddTrafficSignsViewModel>(signs).locationToUpdateOnMap.value == leDuan }

        // Name, location and a sign whose number is still missing: not yet.
        form.trafficNameEdt.setText("Biển giới hạn tốc độ")
        chooseMaximumSpeedSign(signs)
        // Idled so any pending form update has run before save is checked.
        idle()
        // Save stays disabled while the sign's number is missing.
        assertFalse(form.btnSave.isEnabled)
        row(form.mainTrafficSignPropertiesRecyclerView, 0).findViewById<EditText>(R.id.trafficSignValueEditText).setText("40")
        // The number completes the form, and save becomes enabled asynchronously.
        waitFor { form.btnSave.isEnabled }

        // Without a network nothing is sent and the screen says why.
        shadowOf(signs.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val before = serverState().getAsJsonArray("trafficSigns").size()
        click(form.btnSave)
        waitFor { shows(signs, signs.getString(R.string.no_internet_connectivity_error)) }
        // The server's count is unchanged, so nothing was sent.
        assertEquals(before, serverState().getAsJsonArray("trafficSigns").size())
    }

    companion object {
        /**
         * The stub server is started once per class, before any test.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

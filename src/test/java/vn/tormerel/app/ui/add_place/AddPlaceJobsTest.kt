/*
 * Drives the add-place job end to end under Robolectric against the stub server. PlaceJobs
 * launches MainActivity, logs in through the auth deep link and opens the contribute tab. It then
 * follows each screen a tap starts, building that screen from the started intent and handing its
 * result back by hand. TestMediaStore serves the media content provider, so the photo picker finds
 * exactly one PNG. The order matters: a screen must have been started before follow can build it,
 * and a child must be finishing before returnResult passes its result on. Assertions check both
 * the views and what the stub server recorded.
 */
package vn.tormerel.app.ui.add_place

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import java.net.URL
import java.util.Base64
import net.cachapa.expandablelayout.ExpandableLayout
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.StubServer
import vn.tormerel.app.MainActivity
import vn.tormerel.app.R
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.testing.idle
import vn.tormerel.app.testing.launchMain
import vn.tormerel.app.testing.waitFor
import vn.tormerel.app.ui.add_place_success.AddPlaceSuccessActivity
import vn.tormerel.app.ui.choose_building.ChooseBuildingActivity
import vn.tormerel.app.ui.choose_category.ChooseCategoryActivity
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationActivity
import vn.tormerel.app.ui.contribute.ContributeFragment
import vn.tormerel.map.MapTestHelper
import vn.tormerel.repository.repositories.UserRepository

/**
 * Shared steps of the place jobs: the app from its launcher intent, the login through the app's
 * deep link, the contribute tab, following the screens it starts, and the stub server's state.
 */
internal object PlaceJobs {
    /**
     * Action of the intents the system uses to ask for runtime permissions (the value of
     * PackageManager.ACTION_REQUEST_PERMISSIONS). nextScreen drops these so that only the app's
     * own screens are followed.
     */
    private const val PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"

    /** MainActivity from the launcher intent, logged in as nguyenvanan when [login]. */
    fun launch(login: Boolean = true): ActivityController<MainActivity> {
        // A server another test JVM started may have gone with it.
        StubServer.start()
        // launchMain builds MainActivity through setup() and idles the main looper, so the first
        // fragments already exist when the login step runs.
        val controller = launchMain()
        // Taken from Koin after launch, because the Application has started Koin by then.
        // KoinStopRule stops it again after each test.
        val users = GlobalContext.get().get<UserRepository>()
        if (login) {
            // The sign-in page's redirect, as the browser hands it back to the app.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("vimap://auth?code=places-test")))
            // Login finishes asynchronously: the code exchange runs on Rx threads, so the test
            // polls until the repository holds the user id the stub server returns for this code.
            waitFor { users.getUserInfo().value?.userId == "u-001" }
        } else {
            // Without login, the test still waits until the repository has published some user
            // info. That way the signed-out state has settled before the test taps anything that
            // checks it.
            waitFor { users.getUserInfo().value != null }
        }
        return controller
    }

    /**
     * Selecting the bottom-nav item and idling lets the fragment transaction commit. Only then is
     * the ContributeFragment in the fragment manager.
     */
    fun contributeTab(main: MainActivity): ContributeFragment {
        main.binding.navView.selectedItemId = R.id.navigation_contribute
        idle()
        // single() fails the test if there is no ContributeFragment or more than one, so a
        // duplicate add from repeated tab switches would show up here.
        return main.supportFragmentManager.fragments.filterIsInstance<ContributeFragment>().single()
    }

    /** Taps the "more info" row: the section and the row's icon turn to [open]. */
    fun tapMoreInfo(row: View, section: ExpandableLayout, open: Boolean) {
        // The click toggles the section. Passing the expected state, rather than toggling blindly,
        // catches a row that ignored the tap.
        row.performClick()
        assertEquals(open, section.isExpanded)
        val icon = row.findViewById<ImageView>(R.id.expandIcon).drawable
        // Compares the drawable's source resource id: ic_vertical_expanding is expected when open,
        // ic_vertical_collapsing when closed.
        assertEquals(if (open) R.drawable.ic_vertical_expanding else R.drawable.ic_vertical_collapsing, shadowOf(icon).createdFromResId)
    }

    /** In the list screen [from] opens next, taps the row named [name] and hands the pick back to [from]. */
    fun <T : Activity> pick(from: Activity, type: Class<T>, name: String) {
        // follow builds the list screen from the intent [from] started. The list may fill only
        // after setup, so the row is waited for before the tap.
        val list = follow(from, type).get()
        val root = list.window.decorView
        waitFor { find(root) { it is TextView && it.text.toString() == name } != null }
        clickText(root, name)
        // returnResult asserts the list is finishing, so the tapped row must be the kind that ends
        // the screen with its pick.
        returnResult(from, list)
    }

    /** The next screen [from] starts, created and shown. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        var next: Intent? = null
        // next is reassigned on every try, and waitFor idles the main looper in between. A screen
        // started by a posted task is therefore caught on a later pass.
        waitFor {
            next = nextScreen(from)
            next != null
        }
        // waitFor only returns once next is non-null, so the !! cannot fail here. The message
        // carries the whole intent to show what was started instead.
        assertEquals(next.toString(), type.name, next!!.component?.className)
        return Robolectric.buildActivity(type, next).setup().also { idle() }
    }

    /** The next screen [from] started; the system's permission requests are not screens of the app. */
    fun nextScreen(from: Activity): Intent? {
        // Consumes every leading permission-request intent, then takes the first remaining one.
        // Returns null when nothing else was started, which the guest test relies on.
        while (shadowOf(from).peekNextStartedActivity()?.action == PERMISSIONS) shadowOf(from).nextStartedActivity
        return shadowOf(from).nextStartedActivity
    }

    /** Hands [child]'s result to [parent], which started it for a result. */
    fun returnResult(parent: Activity, child: Activity) {
        assertTrue(child.isFinishing)
        // Takes the oldest intent [parent] started for a result and passes the child's code and
        // data back for that request, as the framework would on return.
        val request = shadowOf(parent).nextStartedActivityForResult
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** The first view showing [text], clicked through its nearest clickable parent. */
    fun clickText(root: View, text: String) {
        // Matches the exact text, so labels with formatting or case differences are not found.
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        // Walks up from the text view to the first ancestor with a click listener. If the text is
        // absent or no ancestor listens, view ends null and the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /**
     * Pre-order, depth-first search. A parent is tested before its children, children in index
     * order, and the first match is returned.
     */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The device's position, as the location service reports it. */
    fun setDeviceLocation(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted before the fix is simulated, so screens that check
        // them read the position instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // simulateLocation hands this fix to the shadow LocationManager as the GPS provider's last
        // known position and to its listeners.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            // A current time keeps the fix fresh for any code that ignores stale locations.
            time = System.currentTimeMillis()
        })
    }

    /**
     * Offline is modelled as no active network info at all. Online is a connected Wi-Fi network.
     */
    fun setOnline(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(if (online) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    /** What the stub server received (GET /__stub/state). */
    fun serverState(): JSONObject =
        JSONObject(URL("https://service.geo-platform.example/__stub/state").readText())

    /**
     * The stub groups received contributions by user id; u-001 is the logged-in user. A missing
     * list means nothing was sent and yields an empty list, while a missing contributions object
     * throws.
     */
    fun contributionsOfAn(): List<JSONObject> {
        val list = serverState().getJSONObject("contributions").optJSONArray("u-001") ?: return emptyList()
        return (0 until list.length()).map { list.getJSONObject(it) }
    }
}

/**
 * The device's media store, holding the photos a test puts in it: the picker reads it through the
 * content resolver (id, MIME type, file path, modified time).
 */
class TestMediaStore : ContentProvider() {
    /**
     * Returning true marks the provider as started.
     */
    override fun onCreate() = true

    /**
     * A null projection selects all four columns. Each requested column is copied from the stored
     * row by its position in COLUMNS.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: COLUMNS
        val cursor = MatrixCursor(columns)
        // A numeric last path segment selects one row by id. For EXTERNAL_CONTENT_URI the segment
        // is "media", not a number, so every row is returned.
        val id = uri.lastPathSegment?.toLongOrNull()
        // Newest first by DATE_MODIFIED. The cast requires every stored row to carry a Long date,
        // which insert takes from the values.
        rows.filter { id == null || it[0] == id }.sortedByDescending { it[3] as Long }.forEach { row ->
            cursor.addRow(columns.map { row[COLUMNS.indexOf(it)] })
        }
        return cursor
    }

    /**
     * Ids count up from the list size: after withPhoto clears the rows, the first insert gets id 1
     * and returns a URI ending in /1. The values must not be null.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows.add(arrayOf(id, values!!.getAsString(COLUMNS[1]), values.getAsString(COLUMNS[2]), values.getAsLong(COLUMNS[3])))
        return Uri.withAppendedPath(uri, id.toString())
    }

    /**
     * The remaining operations are no-ops: no MIME type, and nothing deleted or updated.
     */
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        private val COLUMNS = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED)
        /**
         * Lives in the companion, so it is shared by every instance and every test in the JVM.
         * withPhoto clears it before inserting.
         */
        private val rows = mutableListOf<Array<Any?>>()
        private val PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

        /** A photo just taken, [name] in the app's cache folder, as the only one in the media store. */
        fun withPhoto(name: String): String {
            // Clearing first makes the new photo the only entry, whatever an earlier test left.
            rows.clear()
            // Registers this provider under the media authority, so the app's and the picker's
            // resolver calls reach these rows.
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
            val app = RuntimeEnvironment.getApplication()
            // The file really exists with PNG bytes, so code that opens the path can decode it.
            val file = File(app.cacheDir, name).apply { writeBytes(PNG) }
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(COLUMNS[1], "image/png")
                put(COLUMNS[2], file.absolutePath)
                // Seconds rather than milliseconds, matching the unit DATE_MODIFIED uses.
                put(COLUMNS[3], System.currentTimeMillis() / 1000)
            })
            return file.absolutePath
        }

        /** Picks the one photo in the picker the screen opened, and confirms. */
        fun pickPhoto(from: Activity): MatisseActivity {
            // PlaceJobs.follow waits for the picker intent and builds MatisseActivity from it.
            val picker = PlaceJobs.follow(from, MatisseActivity::class.java).get()
            val root = picker.window.decorView
            // The first clickable FrameLayout in pre-order is taken as the photo cell; the store
            // holds one photo.
            PlaceJobs.find(root) { it is FrameLayout && it.hasOnClickListeners() }!!.performClick()
            // clickText matches exact text, so the formatted apply label must equal the picker's
            // button text for one selected photo.
            PlaceJobs.clickText(root, picker.getString(com.zhihu.matisse.R.string.matisse_button_apply, 1, 10))
            return picker
        }
    }
}

/** Add a place (job E1), from the contribute tab of the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddPlaceJobsTest {
    /**
     * Stops Koin after each test, so the next launch can start it again in this JVM.
     */
    @get:Rule
    val koinStopRule = KoinStopRule()

    @Test
    fun addAPlaceWithCategoryLocationBuildingAndPhoto() {
        val main = PlaceJobs.launch().get()
        // The position is set before the add screen opens, so its map and the location chooser can
        // read it.
        PlaceJobs.setDeviceLocation(21.0243, 105.8541)
        PlaceJobs.contributeTab(main).binding.addPlaceLayout.performClick()
        val addPlace = PlaceJobs.follow(main, AddPlaceActivity::class.java).get()
        // The map view only becomes usable once MapTestHelper starts it, so this comes before any
        // map-dependent step.
        MapTestHelper.startMap(addPlace.binding.addNewPlaceMapView)
        val form = addPlace.binding
        form.addNewPlaceNameEdt.setText("Cà phê Thử Nghiệm")

        form.layoutChooseCategory.performClick()
        // Tapping the category row starts ChooseCategoryActivity for a result; pick picks "Quán cà
        // phê" there and hands it back.
        PlaceJobs.pick(addPlace, ChooseCategoryActivity::class.java, "Quán cà phê")
        assertEquals("Quán cà phê", form.editTextCategory.text.toString())

        // The location: the map of the choosing screen goes to the device's position.
        form.textViewUpdateLocation.performClick()
        val choose = PlaceJobs.follow(addPlace, ChoosePlaceLocationActivity::class.java).get()
        val map = MapTestHelper.startMap(choose.binding.mapView)
        choose.binding.btnMyLocation.performClick()
        // btnMyLocation moves the camera asynchronously. The test waits until its latitude is
        // within 1e-4 of the device's 21.0243.
        waitFor { Math.abs(map.cameraPosition.target.latitude - 21.0243) < 1e-4 }
        choose.binding.btnChooseLocation.performClick()
        // btnChooseLocation finishes the chooser with the camera position, which is then handed to
        // the form.
        PlaceJobs.returnResult(addPlace, choose)
        // The address is filled asynchronously after the location result arrives, so the test
        // waits for text to appear.
        waitFor { form.editTextAddress.text.isNotEmpty() }
        // Typing the address offers the server's suggestions.
        form.editTextAddress.setText("Tràng Tiền")
        // Suggestions arrive from the server after typing, so the test waits for the adapter to
        // hold at least one.
        waitFor { form.editTextAddress.adapter.count > 0 }

        // The building, label, phone and website, in the section that the "more info" row opens.
        PlaceJobs.tapMoreInfo(form.expandPlaceInfoLayoutButton, form.expandPlaceInfoLayout, open = true)
        // The section must be expanded before the building row is tapped.
        form.layoutChooseBuilding.performClick()
        // Typing filters the nearby buildings.
        val buildings = PlaceJobs.follow(addPlace, ChooseBuildingActivity::class.java).get()
        // Scans the whole buildings screen for a TextView with the exact name, shown or not.
        fun shows(name: String) = PlaceJobs.find(buildings.window.decorView) { it is TextView && it.text.toString() == name } != null
        waitFor { shows("Tòa nhà Vincom Center Bà Triệu") }
        buildings.binding.textSearchBuilding.setText("Tràng Tiền")
        // Both conditions together prove the filter ran: the earlier name is gone and the matching
        // one is present.
        waitFor { !shows("Tòa nhà Vincom Center Bà Triệu") && shows("Tòa nhà Tràng Tiền Plaza") }
        PlaceJobs.clickText(buildings.window.decorView, "Tòa nhà Tràng Tiền Plaza")
        PlaceJobs.returnResult(addPlace, buildings)
        form.editTextLabel.setText("wifi")
        form.editTextContact.setText("024 3825 0000")
        form.editTextWebsite.setText("https://caphe.example")
        // Collapsing again checks that the row toggles back.
        PlaceJobs.tapMoreInfo(form.expandPlaceInfoLayoutButton, form.expandPlaceInfoLayout, open = false)

        // The photo goes into the media store before the picker opens, since the picker reads the
        // store when it starts.
        TestMediaStore.withPhoto("cafe.png")
        // Storage and camera permissions are granted up front, so the add-photo tap goes straight
        // to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        form.addImageBiggestButtonLayout.performClick()
        idle()
        // pickPhoto leaves the picker finishing; returnResult then hands its selection back to the
        // add screen.
        PlaceJobs.returnResult(addPlace, TestMediaStore.pickPhoto(addPlace))
        form.editTextDescription.setText("Cà phê trứng bên hồ")

        // Without network nothing is sent and the form stays, with the error shown.
        PlaceJobs.setOnline(false)
        form.btnSave.performClick()
        // With no active network the save shows the no-connection text instead of sending. The
        // test waits for that text in the add screen's views.
        waitFor { PlaceJobs.find(addPlace.window.decorView) { it is TextView && it.text.toString() == addPlace.getString(R.string.no_internet_connectivity_error) } != null }
        // The stub server holds no contribution with this name yet.
        assertTrue(PlaceJobs.contributionsOfAn().none { it.getString("name") == "Cà phê Thử Nghiệm" })
        PlaceJobs.setOnline(true)
        // The same filled form is saved again once online.
        form.btnSave.performClick()
        // A successful save starts the success screen.
        val success = PlaceJobs.follow(addPlace, AddPlaceSuccessActivity::class.java).get()
        // The success screen replaces the form, which finishes.
        assertTrue(addPlace.isFinishing)
        // The newest contribution of u-001 is taken as the one just sent.
        val created = PlaceJobs.contributionsOfAn().last()
        assertEquals("Cà phê Thử Nghiệm", created.getString("name"))
        // The chosen category "Quán cà phê" is sent as the type code "cafe".
        assertEquals("[\"cafe\"]", created.getJSONArray("types").toString())
        // The location comes from the device position set at the start, within 1e-4 degrees.
        assertEquals(21.0243, created.getJSONObject("location").getDouble("lat"), 1e-4)
        assertEquals(105.8541, created.getJSONObject("location").getDouble("lng"), 1e-4)
        assertEquals(form.editTextAddress.text.toString(), created.getString("address"))
        // The id the stub server gives Tràng Tiền Plaza, the building picked above.
        assertEquals("obj-trang-tien-plaza", created.getString("objectId"))
        // The label field is sent as a tags array with one entry.
        assertEquals("[\"wifi\"]", created.getJSONArray("tags").toString())
        assertEquals("024 3825 0000", created.getString("phoneNumber"))
        assertEquals("https://caphe.example", created.getString("website"))
        assertEquals("Cà phê trứng bên hồ", created.getString("description"))
        // One photo was picked, so exactly one photo is sent.
        assertEquals(1, created.getJSONArray("photos").length())

        // The success screen offers to add the next place.
        PlaceJobs.clickText(success.window.decorView, success.getString(R.string.add_next_place))
        // follow fails unless the success screen starts a new AddPlaceActivity.
        PlaceJobs.follow(success, AddPlaceActivity::class.java)
    }

    @Test
    fun aGuestIsAskedToLogInToAddAPlaceOrSeeContributions() {
        // Launched without login, so the user info holds no logged-in user.
        val main = PlaceJobs.launch(login = false).get()
        val contribute = PlaceJobs.contributeTab(main)
        // Both entries are checked the same way: each shows the login warning and starts no
        // screen.
        for (entry in listOf(contribute.binding.addPlaceLayout, contribute.binding.contentContributeTv)) {
            entry.performClick()
            // The dialog may be shown by posted work, so the test waits until the latest dialog is
            // showing.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(main.getString(R.string.login_warning_message), dialog.findViewById<TextView>(R.id.dialogMessageTv).text.toString())
            dialog.dismiss()
            // Permission requests aside, nothing was started.
            assertEquals(null, PlaceJobs.nextScreen(main))
        }
    }

    @Test
    fun theFormAsksForTheMissingNameAndCategoryAndCannotBeSavedWithoutThem() {
        val main = PlaceJobs.launch().get()
        PlaceJobs.contributeTab(main).binding.addPlaceLayout.performClick()
        val addPlace = PlaceJobs.follow(main, AddPlaceActivity::class.java).get()
        val form = addPlace.binding
        form.addNewPlaceNameEdt.requestFocus()
        // Moving focus from the name field to another field is what leaves the empty name to be
        // flagged.
        form.editTextDescription.requestFocus()
        form.layoutChooseCategory.performClick()
        val category = PlaceJobs.follow(addPlace, ChooseCategoryActivity::class.java).get()
        // Backing out of the category list without a pick finishes it. returnResult hands that
        // empty result back, and the form then flags the missing category.
        category.onBackPressed()
        PlaceJobs.returnResult(addPlace, category)
        waitFor { form.errorName.isShown }
        assertTrue(PlaceJobs.find(form.root) { it is TextView && it.isShown && it.text.toString() == addPlace.getString(R.string.error_empty_category) } != null)
        // Save is disabled while name and category are both missing.
        assertTrue(!form.btnSave.isEnabled)

        form.addNewPlaceNameEdt.setText("Tiệm bánh")
        waitFor { !form.errorName.isShown }
        // A name alone is not enough: the category is still missing, so save stays disabled.
        assertTrue(!form.btnSave.isEnabled)
    }

    companion object {
        /**
         * Started once per class before any test. launch also starts it, covering a server that
         * stopped in between.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

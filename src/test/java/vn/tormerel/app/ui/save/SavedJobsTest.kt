/*
 * Robolectric tests that drive the app from launch through the saved-groups screens and check both
 * what the UI shows and what the stub server has stored. Each test launches through AppRun and
 * usually logs in. It then follows each activity the app starts with app.follow, and where home
 * needs the outcome it passes the finished activity's result back with app.returnResult, so
 * screens run in the order the app itself opens them. The server is started once for the class,
 * and freshServer calls StubServer.reset before every test. Every test that lists groups waits for
 * the same starting count of two.
 */
package vn.tormerel.app.ui.save

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemSaveToGroupBinding
import vn.tormerel.app.databinding.ItemSavedPlaceGroupBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.internal.enums.SelectLocationType
import vn.tormerel.app.models.ClickedPOIInfo
import vn.tormerel.app.testing.AppRun
import vn.tormerel.app.testing.idle
import vn.tormerel.app.testing.waitFor
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupActivity
import vn.tormerel.app.ui.edit_save_group.EditSaveGroupActivity
import vn.tormerel.app.ui.home.bottom_sheet.DroppedPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.PlaceDetailsBottomSheet
import vn.tormerel.app.ui.save.bottom_sheet_dialog.SaveGroupOptionBottomSheet
import vn.tormerel.app.ui.save_to_group.SaveToGroupActivity
import vn.tormerel.app.ui.saved_list_details.SavedListDetailsActivity
import vn.tormerel.app.base.BasePlaceDetailsBottomSheet
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.types.MFLocationCoordinate

/** The saved-place jobs from the app's start, logged in as nguyenvanan (two groups on the stub server). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SavedJobsTest {
    /**
     * Declared as a JUnit rule, so it wraps every test in this class.
     */
    @get:Rule
    val koinStopRule = KoinStopRule()

    /**
     * JUnit builds a new test instance for each test, so each test gets its own AppRun.
     */
    private val app = AppRun()

    @Before
    fun freshServer() = StubServer.reset()

    /**
     * Looks the fragment up again on every read, because deleteAGroup recreates the activity and
     * the earlier SavedFragment instance is then gone. single() fails the test if no SavedFragment
     * is attached, or if more than one is.
     */
    private val saved get() = app.activity.supportFragmentManager.fragments.filterIsInstance<SavedFragment>().single()

    /**
     * Returns one item view per adapter position, in adapter order. A missing adapter or zero
     * items gives an empty list.
     */
    private fun rows(rv: RecyclerView): List<View> {
        // Measures and lays the list out by hand so that view holders are bound for the current
        // adapter contents. 720 px is the 360dp screen width at xhdpi, which is twice the dp
        // value. The 2000 px height leaves room for every row of these short lists, and the !!
        // below fails loudly if a position has no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 2000)
        return (0 until (rv.adapter?.itemCount ?: 0)).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Logged in, on the saved tab, with the user's groups listed. */
    private fun openSavedTab(groups: Int = 2) {
        app.launch()
        app.logIn()
        app.selectTab(R.id.navigation_saved)
        // groups defaults to 2, the number of groups the server starts with.
        waitFor { rows(saved.binding.recycleViewListSaved).size == groups }
    }

    /**
     * Returns the data binding attached to the i-th row's view, so that tests can reach its named
     * children, such as the options icon.
     */
    private fun groupRow(i: Int) = DataBindingUtil.getBinding<ItemSavedPlaceGroupBinding>(rows(saved.binding.recycleViewListSaved)[i])!!

    /** nguyenvanan's groups as the stub server holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun serverGroups(): List<Map<String, Any?>> {
        // Reads the server's whole state back as JSON and takes the group list stored under user
        // id u-001. Gson parses the JSON into maps and lists, so each group's places come back as
        // a list of maps.
        val state = com.google.gson.Gson().fromJson(
            URL("https://service.geo-platform.example/__stub/state").readText(), Map::class.java
        )
        return (state["groups"] as Map<String, Any?>)["u-001"] as List<Map<String, Any?>>
    }

    /**
     * Bottom sheets are children of the home fragment. singleOrNull returns null both before a
     * sheet is attached and when more than one is, so waitFor callers keep polling instead of
     * failing.
     */
    private fun sheetOf(type: Class<out BasePlaceDetailsBottomSheet<*>>) =
        app.home.childFragmentManager.fragments.filterIsInstance(type).singleOrNull()

    /** The header buttons the sheet shows. */
    private fun buttons(sheet: BasePlaceDetailsBottomSheet<*>?): List<View> =
        sheet?.view?.findViewById<RecyclerView>(R.id.placeHeaderButtonRv)?.let { rows(it) }.orEmpty()

    /**
     * Reads the adapter's view types rather than laid-out views, so the check works before the
     * sheet has laid out its buttons. A null sheet counts as not showing the button.
     */
    private fun sheetShows(sheet: BasePlaceDetailsBottomSheet<*>?, button: PlaceDetailsBottomSheetHeaderButtonEnum) =
        sheet != null && (0 until sheet.placeButtonAdapter.itemCount).any { sheet.placeButtonAdapter.getItemViewType(it) == button.value }

    private fun pressSave(sheet: BasePlaceDetailsBottomSheet<*>) {
        // Finds the SAVE button's adapter position and uses it as an index into rows(). This works
        // because rows() returns the views in adapter order.
        val i = (0 until sheet.placeButtonAdapter.itemCount)
            .first { sheet.placeButtonAdapter.getItemViewType(it) == PlaceDetailsBottomSheetHeaderButtonEnum.SAVE.value }
        buttons(sheet)[i].performClick()
        idle()
    }

    /** In SaveToGroupActivity: ticks the first group, presses done, and hands the result back to home. */
    private fun saveToFirstGroup() {
        // follow gives back the intent that home started and a handle whose get() returns the new
        // SaveToGroupActivity.
        val (intent, save) = app.follow(app.activity, SaveToGroupActivity::class.java)
        // The activity lists both of the user's groups before any checkbox can be clicked.
        waitFor { rows(save.get().binding.recycleViewListSaved).size == 2 }
        DataBindingUtil.getBinding<ItemSaveToGroupBinding>(rows(save.get().binding.recycleViewListSaved)[0])!!
            .checkboxChooseGroup.performClick()
        idle()
        save.get().binding.btnDone.performClick()
        // Waits until the screen is finishing after done, so that it has finished handling done
        // before its result goes back to home.
        waitFor { save.get().isFinishing }
        app.returnResult(app.activity, intent, save.get())
    }

    @Test
    fun theSavedTabListsTheUsersGroups() {
        openSavedTab()
        val texts = AppRun.texts(saved.binding.recycleViewListSaved)
        // Passing the texts as the failure message shows what the list actually held if the
        // assertion fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Quán ăn yêu thích", "Chỗ làm việc")))
    }

    @Test
    fun createAGroupFromTheSavedTab() {
        openSavedTab()
        saved.binding.layoutAddNewList.performClick()
        val (intent, create) = app.follow(app.activity, CreateNewSaveGroupActivity::class.java)
        create.get().binding.editTextNameGroup.setText("Cà phê sáng")
        create.get().binding.editTextDescriptionGroup.setText("Gần nhà")
        // Lets the screen react to the typed text before done is pressed.
        idle()
        create.get().binding.btnDone.performClick()
        waitFor { create.get().isFinishing }
        // Hands the create screen's result back to home, so that the saved tab can show the new
        // group.
        app.returnResult(app.activity, intent, create.get())

        // The two starting groups plus the new one give three rows.
        waitFor { rows(saved.binding.recycleViewListSaved).size == 3 }
        assertTrue(AppRun.texts(saved.binding.recycleViewListSaved).contains("Cà phê sáng"))
        // Checks that the server kept both the name and the description, not only the name that
        // the list shows.
        assertTrue(serverGroups().any { it["name"] == "Cà phê sáng" && it["description"] == "Gần nhà" })
    }

    @Test
    fun saveAPlaceToAGroupFromItsDetailsSheet() {
        app.launch()
        app.logIn()
        // Calls the view model directly instead of tapping the map. A POI with an id opens
        // PlaceDetailsBottomSheet.
        app.home.viewModel.onPlaceSelected(
            ClickedPOIInfo("hn-001", "Nhà hát Lớn Hà Nội", MFLocationCoordinate(21.026067, 105.857981), SelectLocationType.SELECT_POI)
        )
        waitFor { sheetShows(sheetOf(PlaceDetailsBottomSheet::class.java), PlaceDetailsBottomSheetHeaderButtonEnum.SAVE) }
        pressSave(sheetOf(PlaceDetailsBottomSheet::class.java)!!)
        saveToFirstGroup()

        // The first group on the server must now hold the place, matched by its id.
        assertTrue((serverGroups()[0]["places"] as List<*>).any { (it as Map<*, *>)["placeId"] == "hn-001" })
        // After the save, the sheet's header shows SAVED where it showed SAVE.
        waitFor { sheetShows(sheetOf(PlaceDetailsBottomSheet::class.java), PlaceDetailsBottomSheetHeaderButtonEnum.SAVED) }
    }

    @Test
    fun saveADroppedLocationToAGroupFromItsDetailsSheet() {
        app.launch()
        app.logIn()
        // With no id or name and SELECT_LOCATION as the type, home opens
        // DroppedPlaceDetailBottomSheet instead of the place sheet.
        app.home.viewModel.onPlaceSelected(
            ClickedPOIInfo(null, null, MFLocationCoordinate(21.026317, 105.857981), SelectLocationType.SELECT_LOCATION)
        )
        waitFor { sheetShows(sheetOf(DroppedPlaceDetailBottomSheet::class.java), PlaceDetailsBottomSheetHeaderButtonEnum.SAVE) }
        pressSave(sheetOf(DroppedPlaceDetailBottomSheet::class.java)!!)
        saveToFirstGroup()

        // A dropped location has no place id, so it is expected under locationInfos. The count of
        // exactly one means the first group starts with no locationInfos.
        assertEquals(1, (serverGroups()[0]["locationInfos"] as List<*>).size)
        waitFor { sheetShows(sheetOf(DroppedPlaceDetailBottomSheet::class.java), PlaceDetailsBottomSheetHeaderButtonEnum.SAVED) }
    }

    @Test
    fun aGuestWhoPressesSaveIsAskedToLogIn() {
        // No logIn here, so the user is a guest.
        app.launch()
        app.home.viewModel.onPlaceSelected(
            ClickedPOIInfo("hn-001", "Nhà hát Lớn Hà Nội", MFLocationCoordinate(21.026067, 105.857981), SelectLocationType.SELECT_POI)
        )
        waitFor { sheetShows(sheetOf(PlaceDetailsBottomSheet::class.java), PlaceDetailsBottomSheetHeaderButtonEnum.SAVE) }
        pressSave(sheetOf(PlaceDetailsBottomSheet::class.java)!!)
        // The latest dialog is the login warning, which is shown instead of SaveToGroupActivity
        // opening.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.activity.getString(R.string.login_warning_message),
            dialog.findViewById<TextView>(R.id.dialogMessageTv).text.toString())
    }

    @Test
    fun openAGroupAndShowOneOfItsPlacesOnTheHomeMap() {
        openSavedTab()
        app.networkBack()
        // The detail rows name each place's category from the place-type catalogue, so the test
        // waits until the catalogue can resolve "restaurant".
        waitFor { app.koin<PlaceTypesRepository>().getPlaceTypeNameById("restaurant").isNotEmpty() }
        groupRow(0).root.performClick()
        val (intent, details) = app.follow(app.activity, SavedListDetailsActivity::class.java)
        val items = details.get().binding.recyclerViewItemSaved
        waitFor { rows(items).size == 2 }
        // Each place is named with its category from the place-type catalogue.
        assertTrue(AppRun.texts(items).toString(), AppRun.texts(items).containsAll(listOf("Phở Gia Truyền Trần Hưng Đạo", "Nhà hàng")))
        // Clicking a place row ends the details screen, and its result is handed back to home,
        // which opens that place's sheet on the map.
        rows(items)[0].performClick()
        app.returnResult(app.activity, intent, details.get())

        // Waits until the home tab is visible again and the sheet has a view to read text from.
        waitFor { app.home.isVisible && sheetOf(PlaceDetailsBottomSheet::class.java)?.view != null }
        assertTrue(AppRun.texts(sheetOf(PlaceDetailsBottomSheet::class.java)!!.requireView()).contains("Phở Gia Truyền Trần Hưng Đạo"))
    }

    @Test
    fun editAGroupsNameDescriptionAndItems() {
        openSavedTab()
        groupRow(0).imageOptionPlaceGroup.performClick()
        idle()
        // The options sheet is a child of the saved fragment, not of home.
        val options = saved.childFragmentManager.fragments.filterIsInstance<SaveGroupOptionBottomSheet>().single()
        options.requireView().findViewById<View>(R.id.editGroup).performClick()
        val (intent, edit) = app.follow(app.activity, EditSaveGroupActivity::class.java)
        val b = edit.get().binding
        waitFor { rows(b.recycleViewEditPlace).size == 2 }
        b.editNamePlaceGroup.setText("Quán phở")
        b.editDescriptionPlaceGroup.setText("Chỉ phở")
        // Deletes the second item in the list. The server check below expects only hn-028 to
        // remain.
        rows(b.recycleViewEditPlace)[1].findViewById<View>(R.id.deletePlaceGroup).performClick()
        idle()
        b.btnDone.performClick()
        // No returnResult is needed here, because the assertions read the server and not the saved
        // tab.
        waitFor { edit.get().isFinishing }

        val group = serverGroups()[0]
        assertEquals("Quán phở", group["name"])
        assertEquals("Chỉ phở", group["description"])
        assertEquals(listOf("hn-028"), (group["places"] as List<*>).map { (it as Map<*, *>)["placeId"] })
    }

    @Test
    fun deleteAGroup() {
        openSavedTab()
        // A rotation closes the options, which have lost their group.
        groupRow(1).imageOptionPlaceGroup.performClick()
        idle()
        // recreate destroys and rebuilds the activity together with its fragments, as a rotation
        // does.
        app.controller.recreate()
        idle()
        // No options sheet may survive the rebuild.
        assertEquals(listOf<SaveGroupOptionBottomSheet>(), saved.childFragmentManager.fragments.filterIsInstance<SaveGroupOptionBottomSheet>())
        // The rebuilt saved tab must load both groups again before its second row can be used.
        waitFor { rows(saved.binding.recycleViewListSaved).size == 2 }

        groupRow(1).imageOptionPlaceGroup.performClick()
        idle()
        val options = saved.childFragmentManager.fragments.filterIsInstance<SaveGroupOptionBottomSheet>().single()
        options.requireView().findViewById<View>(R.id.deleteGroup).performClick()
        idle()
        // Confirms the delete in the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialogPositiveButton).performClick()

        waitFor { rows(saved.binding.recycleViewListSaved).size == 1 }
        // Only grp-u001-1 remains, so the second row was the other group.
        assertEquals(listOf("grp-u001-1"), serverGroups().map { it["id"] })
    }

    @Test
    fun aGroupWithoutANameCannotBeCreated() {
        openSavedTab()
        saved.binding.layoutAddNewList.performClick()
        val (_, create) = app.follow(app.activity, CreateNewSaveGroupActivity::class.java)
        // A name made only of spaces, together with a description, must still leave done disabled.
        create.get().binding.editTextNameGroup.setText("   ")
        create.get().binding.editTextDescriptionGroup.setText("Chỉ mô tả")
        idle()
        assertFalse(create.get().binding.btnDone.isEnabled)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

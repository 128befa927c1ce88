/*
 * Drives the options tab of MainActivity: the language screen and its apply button, the map-time
 * picker and how the applied month reaches the home map, and the about screen with its link.
 * Screens opened from the tab are not started by the system; follow builds each one from the
 * intent the previous screen recorded. returnResult hands the map-time screen's result back to
 * MainActivity through receiveResult. pickMapTime stores the intent it followed in settingIntent,
 * so returnResult must come after it. Tests that set the default time zone rely on restoreTimeZone
 * to undo it.
 */
package vn.tormerel.app.ui.options

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import vn.tormerel.app.MainActivity
import vn.tormerel.app.R
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.testing.idle
import vn.tormerel.app.testing.launchMain
import vn.tormerel.app.testing.waitFor
import vn.tormerel.app.ui.home.HomeFragment
import vn.tormerel.app.ui.options.about_app.AboutAppActivity
import vn.tormerel.app.ui.options.language.LanguageActivity
import vn.tormerel.app.ui.setting_map_time.SettingMapTimeActivity
import vn.tormerel.local.providers.MapProvider
import vn.tormerel.map.MapTestHelper

/** The jobs of the options tab (language, map time, about), each from MainActivity as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OptionsJobsTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    /**
     * Read when JUnit creates the instance for each test, before that test changes the zone.
     */
    private val timeZone = TimeZone.getDefault()

    /**
     * Runs after each test, even one that fails, so a zone set by one test does not carry into the
     * next.
     */
    @After
    fun restoreTimeZone() = TimeZone.setDefault(timeZone)

    @Test
    fun englishChosenInLanguageRestartsTheAppInEnglish() {
        val main = openOptions()
        // The tab title is Vietnamese before any language change.
        assertEquals("Tùy chọn", main.binding.navView.menu.findItem(R.id.navigation_options).title)
        options(main).layoutLanguage.performClick()
        val language = follow<LanguageActivity>(shadowOf(main).nextStartedActivity)

        language.binding.radioButtonEnglish.performClick()
        waitFor { language.binding.buttonApplyLanguage.isEnabled }
        language.binding.buttonApplyLanguage.performClick()

        val restart = shadowOf(language).nextStartedActivity
        // The flag is tested with a bitwise and, since other flags may be set alongside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The restarted activity is built from the restart intent, and its labels must now come
        // out in English.
        val restarted = follow<MainActivity>(restart)
        assertEquals("Options", restarted.binding.navView.menu.findItem(R.id.navigation_options).title)
        selectOptions(restarted)
        // The first child of the map-time row is its label.
        assertEquals("Map time", (options(restarted).layoutMoldOfTime.getChildAt(0) as TextView).text)
    }

    @Test
    fun applyIsOfferedOnlyForAnotherLanguage() {
        val main = openOptions()
        options(main).layoutLanguage.performClick()
        val language = follow<LanguageActivity>(shadowOf(main).nextStartedActivity).binding
        // Vietnamese starts checked, so Apply starts disabled; it is enabled only while another
        // language is picked.
        assertTrue(language.radioButtonVietnamese.isChecked)
        assertFalse(language.buttonApplyLanguage.isEnabled)
        language.radioButtonEnglish.performClick()
        waitFor { language.buttonApplyLanguage.isEnabled }
        language.radioButtonVietnamese.performClick()
        waitFor { !language.buttonApplyLanguage.isEnabled }
    }

    @Test
    fun aMonthPickedAndAppliedBecomesTheHomeMapTime() {
        // Fixes the default zone, so the Calendar used below and the app's date handling share one
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
        val main = launch()
        // single assumes home is the only fragment right after launch.
        val home = main.supportFragmentManager.fragments.single() as HomeFragment
        MapTestHelper.startMap(home.binding.mapView)
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1

        selectOptions(main)
        val setting = pickMapTime(main) { picker ->
            picker.previousYear.performClick()
            // Index 2 of the month grid is March, which the displayed text confirms as 03.
            picker.month(2).performClick()
        }
        assertEquals("03/$lastYear", setting.binding.textTimeSelected.text)
        setting.binding.textApply.performClick()
        returnResult(main, setting)

        assertTrue(home.isVisible)
        // Midnight on the first of March of last year in the default zone. clear resets every
        // field, so no time of day is left over.
        val march = Calendar.getInstance().apply { clear(); set(lastYear, Calendar.MARCH, 1) }.time
        waitFor { home.viewModel.updateMapTime.value == march }
    }

    @Test
    fun theStoredTimeIsShownAndTheCurrentTimeChosenClearsIt() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
        // The stored map time is written in milliseconds before launch, so home can read it when
        // it starts.
        val june2020 = Calendar.getInstance().apply { clear(); set(2020, Calendar.JUNE, 1) }.time
        val mapProvider = GlobalContext.get().get<MapProvider>()
        mapProvider.mapTime = june2020.time
        val main = launch()
        val home = main.supportFragmentManager.fragments.single() as HomeFragment
        MapTestHelper.startMap(home.binding.mapView)
        // Home must pick up the stored time at launch, before anything is changed in options.
        assertEquals(june2020, home.viewModel.updateMapTime.value)

        selectOptions(main)
        // The second child of the map-time row shows the stored month as MM/yyyy.
        assertEquals("06/2020", (options(main).layoutMoldOfTime.getChildAt(1) as TextView).text)
        // The picker opens at the stored month: Done without a pick keeps it.
        val setting = pickMapTime(main) { }
        assertEquals("06/2020", setting.binding.textTimeSelected.text)

        // Choosing the current time and applying must clear both home's map time and the stored
        // one.
        setting.binding.chooseCurrentTimeButton.performClick()
        setting.binding.textApply.performClick()
        returnResult(main, setting)
        assertTrue(home.isVisible)
        waitFor { home.viewModel.updateMapTime.value == null }
        assertNull(mapProvider.mapTime)
    }

    @Test
    fun aboutShowsTheVersionAndItsLinkOpensTheBrowser() {
        val main = openOptions()
        options(main).layoutInfo.performClick()
        val about = follow<AboutAppActivity>(shadowOf(main).nextStartedActivity)
        assertEquals("2.2.0", about.binding.version.text)
        assertEquals("30/04/2019", about.binding.dateRelease.text)

        about.binding.iotLinkLogo.performClick()
        val browser = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The logo must start an ACTION_VIEW intent carrying a fixed URI.
        assertEquals(Uri.parse("http://company.example"), browser.data)
    }

    private fun launch(): MainActivity = launchMain().get()

    private fun openOptions(): MainActivity = launch().also { selectOptions(it) }

    private fun selectOptions(main: MainActivity) {
        main.binding.navView.selectedItemId = R.id.navigation_options
        idle()
    }

    private fun options(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<OptionsFragment>().single().binding

    private inline fun <reified A : Activity> follow(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component?.className)
        // Asserts that the intent targets A, then builds A from it through setup and runs the main
        // looper.
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }
    }

    /** The options tab's map time → the date field, then [choose] in the month picker and its Done button. */
    private fun pickMapTime(main: MainActivity, choose: (Picker) -> Unit): SettingMapTimeActivity {
        options(main).layoutMoldOfTime.performClick()
        // The tab starts the map-time screen for a result. Its intent is kept so that returnResult
        // can match the request code.
        settingIntent = shadowOf(main).nextStartedActivityForResult.intent
        val setting = follow<SettingMapTimeActivity>(settingIntent)
        setting.binding.chooseTimeLayout.performClick()
        idle()
        // The month picker is the latest dialog and must be an appcompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        choose(Picker(dialog))
        // The positive button is Done. choose runs before it, so an empty choose keeps the month
        // the picker opened at.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        return setting
    }

    /** The month picker's views: its header (previous year, year, next year) and the month grid. */
    private class Picker(dialog: AlertDialog) {
        /**
         * The first GridLayout found depth first in the dialog's window is taken as the month
         * grid; the !! fails if there is none.
         */
        private val months = grid(dialog.window!!.decorView)!!
        /**
         * The grid's parent's first child is the header row, whose first child is the
         * previous-year button; the casts fail if the layout differs.
         */
        val previousYear get() = ((months.parent as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(0)
        fun month(index: Int): View = months.getChildAt(index)

        private fun grid(view: View): GridLayout? = view as? GridLayout
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { grid(group.getChildAt(it)) } }
    }

    /**
     * Assigned only by pickMapTime, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settingIntent: Intent

    /** The screen's result goes back to the options tab that started it. */
    private fun returnResult(main: MainActivity, setting: SettingMapTimeActivity) {
        // idle first lets the screen finish after its apply click, before isFinishing is checked.
        idle()
        assertTrue(setting.isFinishing)
        shadowOf(main).receiveResult(settingIntent, shadowOf(setting).resultCode, shadowOf(setting).resultIntent)
        idle()
    }

    companion object {
        /**
         * JUnit runs this once before any test in the class, so the server is up before
         * MainActivity launches.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

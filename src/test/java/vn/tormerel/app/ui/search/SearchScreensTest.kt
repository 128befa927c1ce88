/*
 * Robolectric tests for the text search screen's recents, suggestions and submit action, and for
 * the voice screen's error and result handling. Each test builds its activity directly with
 * Robolectric.buildActivity and uses this file's own idle, waitFor and texts helpers. The stub
 * server is started once for the class so that typed text can get suggestions from it.
 */
package vn.tormerel.app.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.server.StubServer
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.testing.KoinStopRule
import vn.tormerel.app.ui.search.text.GeneralSearchByTextActivity
import vn.tormerel.app.ui.search.voice.SearchVoiceActivity
import vn.tormerel.repository.repositories.SearchPlaceRecentRepository
import vn.tormerel.types.MFLocationCoordinate

/** The search screens as the home tab opens them (its extras), on the stub server and Robolectric's speech recognizer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchScreensTest {
    @get:Rule
    val koinStopRule = KoinStopRule()

    /**
     * Runs every main-looper task that is due now, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls the condition and fails with "timed out" after 15 seconds of real time. Each pass
     * sleeps 20 ms so background threads can make progress, then moves the main looper's clock
     * forward by 100 ms so that posted and delayed work runs.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Collects text from every TextView, depth first, in child order. EditTexts are TextViews, so
     * their contents count too. Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openSearchScreen(): GeneralSearchByTextActivity {
        // The login flag is false and the search text is empty. setup() takes the activity through
        // create, start and resume.
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralSearchByTextActivity::class.java)
            .putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, MFLocationCoordinate(21.026067, 105.857981))
            .putExtra(ExtraParameterEnum.SearchTextKey.pName, "")
            .putExtra(ExtraParameterEnum.IsUserLoginKey.pName, false)
        return Robolectric.buildActivity(GeneralSearchByTextActivity::class.java, intent).setup().get()
    }

    @Test
    fun typingShowsTheServersSuggestionsUnderTheThreeLatestSearches() {
        // The application (and its Koin graph) exists from here on; recents are kept in Room, written off the main thread.
        val recents = GlobalContext.get().get<SearchPlaceRecentRepository>()
        // Writes four searches, waiting 5 ms between them so each gets a later time than the one
        // before. join() makes sure all four are stored before the screen opens.
        Thread { listOf("phở", "bún chả", "cà phê", "kem").forEach { recents.addRecentSearchPlaceByText(it); Thread.sleep(5) } }.apply { start(); join() }
        val screen = openSearchScreen()
        waitFor { screen.binding.recyclerViewRecentList.childCount == 3 }
        // Expects the three newest searches, newest first, so the oldest one ("phở") is left out.
        // first() takes each row's first text.
        assertEquals(listOf("kem", "cà phê", "bún chả"), (0 until 3).map { texts(screen.binding.recyclerViewRecentList.getChildAt(it)).first() })

        screen.binding.textSearch.setText("Nhà hát")
        waitFor { texts(screen.binding.recyclerViewSuggestions).contains("Nhà hát Lớn Hà Nội") }
    }

    @Test
    fun searchingWithoutTextKeepsTheScreenOpen() {
        val screen = openSearchScreen()
        // The search action on an empty field must leave the screen open.
        screen.binding.textSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertFalse(screen.isFinishing)
        // The text has spaces on both sides, and the result must carry it trimmed to "kem".
        screen.binding.textSearch.setText("  kem ")
        screen.binding.textSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertTrue(screen.isFinishing)
        assertEquals("kem", shadowOf(screen).resultIntent.getStringExtra(ExtraParameterEnum.SearchByTextKey.pName))
    }

    @Test
    fun theVoiceScreenSaysWhenItDidNotUnderstandThenReturnsWhatItHeard() {
        val controller = Robolectric.buildActivity(SearchVoiceActivity::class.java).setup()
        val screen = controller.get()
        // Moves the main looper three seconds forward, so the screen has created its recognizer
        // before the latest one is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // No match must show the not-understood message and keep the screen open.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        idle()
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.dont_understand_info)))
        assertFalse(screen.isFinishing)

        // With two candidates, only the first one is returned.
        recognizer.triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf("kem Tràng Tiền", "kem")))
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("kem Tràng Tiền", shadowOf(screen).resultIntent.getStringExtra(ExtraParameterEnum.SpeechTextKey.pName))
        // Destroying the activity must also destroy its recognizer.
        controller.pause().stop().destroy()
        assertTrue(recognizer.isDestroyed)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}

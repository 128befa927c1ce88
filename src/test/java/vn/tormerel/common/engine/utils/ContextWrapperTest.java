/*
 * Checks that ContextWrapper.wrap returns a context whose resources use the given language, and
 * that it also changes the JVM's default Locale. restoreLocale sets the default back after each
 * test.
 */
package vn.tormerel.common.engine.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** A plain Application: these jobs need nothing of the app's start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContextWrapperTest {
    /**
     * Captured when the test instance is built, before any wrap call changes it.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void wrap_switchesResourcesToTheSavedLanguage() {
        Context app = RuntimeEnvironment.getApplication();

        Context english = new ContextWrapper(app).wrap("en");
        Context vietnamese = new ContextWrapper(app).wrap("vi");

        assertEquals("vi", vietnamese.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // "vi" was wrapped last, so the default locale ends up Vietnamese.
        assertEquals("vi", Locale.getDefault().getLanguage());
        // Android's own cancel string gives a known English value without depending on the app's
        // translations.
        assertEquals("Cancel", english.getString(android.R.string.cancel));
        assertNotEquals("Cancel", vietnamese.getString(android.R.string.cancel));
    }
}

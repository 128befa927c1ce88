package navsdk.core.internal.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The navigation language, stored under "language_key" in its own preferences file, and the way
 * it is applied to a Context. NavigationView clears the key and drops the instance when the
 * activity finishes.
 */
public class LanguagePreferences {
    public static final String PREFERENCES_NAME = "navigation_preferences";
    public static LanguagePreferences instance;
    public final SharedPreferences preferences;

    public LanguagePreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static LanguagePreferences getInstance(Context context) {
        if (instance == null) {
            instance = new LanguagePreferences(context);
        }
        return instance;
    }

    /**
     * Sets the locale of the context's resources, so strings read from it afterwards come in that
     * language.
     */
    public void applyLanguage(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

package vn.tormerel.navigation.ui;

import android.content.Context;

import navsdk.core.internal.view.LanguagePreferences;

public class NavigationLauncher {

    /**
     * Removes what navigation stored in its preferences (the language).
     */
    public static void cleanUpPreferences(Context context) {
        context.getSharedPreferences(LanguagePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}

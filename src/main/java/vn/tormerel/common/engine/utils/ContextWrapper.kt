package vn.tormerel.common.engine.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a context whose resources use the given language, so an activity attached to it loads its
 * strings in that language.
 */
class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    fun wrap(language: String): ContextWrapper {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(locale)
        return ContextWrapper(baseContext.createConfigurationContext(configuration))
    }
}

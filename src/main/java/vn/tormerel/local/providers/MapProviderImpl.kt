/*
 * Keeps the map time in a private SharedPreferences file and stores null as an absent key.
 */
package vn.tormerel.local.providers

import android.content.Context

class MapProviderImpl(context: Context) : MapProvider {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * contains() is checked first because getLong cannot return null; without it, an unset time
     * would read as 0, which is a real epoch value.
     */
    override fun getMapTime(): Long? =
        if (preferences.contains(KEY_MAP_TIME)) preferences.getLong(KEY_MAP_TIME, 0L) else null

    override fun setMapTime(mapTime: Long?) {
        if (mapTime == null) {
            preferences.edit().remove(KEY_MAP_TIME).apply()
        } else {
            preferences.edit().putLong(KEY_MAP_TIME, mapTime).apply()
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "map_provider"
        const val KEY_MAP_TIME = "map_time"
    }
}

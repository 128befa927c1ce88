/*
 * Maps the unit strings carried by TrafficSignPropertyUnit entries to localized display text.
 * UNITS_MAP is keyed by each entry's unit, and the converter looks up a raw unit there and
 * resolves the resource through the given Context.
 */
package vn.tormerel.app.utils

import android.content.Context
import vn.tormerel.app.R
import vn.tormerel.remote.internal.enum_.TrafficSignPropertyUnit

object TrafficSignUtils {
    val UNITS_MAP = mapOf<String, Int>(
         TrafficSignPropertyUnit.Kmh.unit to R.string.traffic_sign_kmh_unit,
         TrafficSignPropertyUnit.Km.unit to R.string.traffic_sign_km_unit,
         TrafficSignPropertyUnit.Meter.unit to R.string.traffic_sign_meter_unit,
         TrafficSignPropertyUnit.Ton.unit to R.string.traffic_sign_ton_unit,
         TrafficSignPropertyUnit.Percent.unit to R.string.traffic_sign_percent_unit,
         TrafficSignPropertyUnit.Hour.unit to R.string.traffic_sign_hour_unit
    )

    fun convertTrafficSignPropertyUnitToDisplayString(context: Context, unitStr: String):String {
        // An unrecognized unit yields an empty string rather than null or an exception.
        return UNITS_MAP[unitStr]?.let{ context.getString(it) } ?: ""
    }
}

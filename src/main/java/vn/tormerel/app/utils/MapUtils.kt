/*
 * Map display helpers: they format a distance in metres as a short string with a unit, flatten an
 * MFRoute into its coordinates or its steps, and format a timestamp as month/year. A null route
 * gives an empty list.
 */
package vn.tormerel.app.utils

import android.annotation.SuppressLint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import vn.tormerel.services.direction.MFRoute
import vn.tormerel.types.MFLocationCoordinate

object MapUtils {
    fun formatDistance(distance: Double): String {
        // Zero and negative distances return "0 m" with a space. The other results have no space
        // before the unit.
        if (distance <= 0) {
            return "0 m"
        }
        val units = arrayOf("m", "km", "Mm", "Gm")
        // This is the whole number of thousands in log base 1000. For 1500, log10 is about 3.18,
        // and 3.18 / 3 ≈ 1.06 gives 1, so the result is 1.5 with units[1], which is "1.5km". For
        // 999 the value is 0, which gives "999m".
        val digitGroups = (log10(distance) / log10(1000.0)).toInt()

        return if (digitGroups > 0)
            // Locale.US fixes "." as the decimal mark and "," as the grouping mark, and one
            // decimal at most is kept.
            DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
                .format(
                    distance / 1000.0.pow(
                        digitGroups.toDouble()
                    )
                ) + units[digitGroups]
        else
            (DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
                .format(
                    distance / 1000.0.pow(
                        digitGroups.toDouble()
                    )
                ) + "m")

    }

    fun getListLocationCoordinate(route: MFRoute?): ArrayList<MFLocationCoordinate> {
        val listLocationCoordinates = ArrayList<MFLocationCoordinate>()
        if (route == null) {
            return listLocationCoordinates
        }
        // Coordinates are appended leg by leg and step by step, in route order.
        for (leg in route.legs) {
            for (step in leg.steps) {
                val coordinates = step.coordinates
                listLocationCoordinates.addAll(coordinates)
            }
        }
        //Add end point
        if (route.legs.size > 0) {
            // The !! throws if the last leg has no endCoordinate.
            val endCoordinate = route.legs.last().endCoordinate
            listLocationCoordinates.add(endCoordinate!!)
        }
        return listLocationCoordinates
    }

    fun getListStepFromRouter(route: MFRoute?): List<MFRoute.Step> {
        val listStep: MutableList<MFRoute.Step> = ArrayList()
        if (route == null) {
            return listStep
        }

        val listLegs = route.legs
        for (legs in listLegs) {
            listStep.addAll(legs.steps)
        }

        return listStep
    }

    /**
     * Formats the map time as month/year, using the current time when it is null.
     */
    fun convertMapTimeToString(mapTime: Long?): String {
        // mapTime is read as epoch milliseconds and formatted in the device's default time zone.
        // For example, null gives the current month.
        val date: Date = if (mapTime == null) Calendar.getInstance().time else Date(mapTime)
        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("MM/yyyy")

        return dateFormat.format(date)
    }
}

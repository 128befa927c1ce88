/*
 * Formats a trip duration in seconds as a localized string of days and hours, hours and minutes,
 * or minutes only. It splits the seconds into parts, rounds the smallest shown unit up at 30 of
 * the dropped unit, and carries any overflow upward.
 */
package vn.tormerel.app.utils

import android.content.Context
import vn.tormerel.app.R

object DateTimeUtils {

    private const val DAY = 86400L
    private const val HOUR = 3600L
    private const val MINUTE = 60L
    private const val ROUND_LIMIT = 30

    /**
     * Chuyển đổi số giây thành xâu thông tin thời gian dự kiến của hành trình.
     */
    fun convertTimeForDirection(convertTime: Long, context: Context): String {
        val day = (convertTime / DAY)
        val hour = (convertTime % DAY) / HOUR
        val minute = ((convertTime % DAY) % HOUR) / MINUTE
        val seconds = ((convertTime % DAY) % HOUR) % MINUTE

        return if (day > 0) {
            val hours = if (minute >= ROUND_LIMIT) hour + 1 else hour
            // Example: 1 day 23 h 30 min rounds to 24 hours, which is carried into 2 days 0 hours.
            context.getString(R.string.direction_time_days_hours, day + hours / (DAY / HOUR), hours % (DAY / HOUR))
        } else {
            val minutes = if (seconds >= ROUND_LIMIT) minute + 1 else minute
            val hours = hour + minutes / (HOUR / MINUTE)
            if (hours >= DAY / HOUR) {
                // Example: 86399 s rounds to 60 minutes, then 24 hours, which gives 1 day 0 hours.
                context.getString(R.string.direction_time_days_hours, hours / (DAY / HOUR), hours % (DAY / HOUR))
            } else if (hours > 0) {
                context.getString(R.string.direction_time_hours_minutes, hours, minutes % (HOUR / MINUTE))
            } else {
                context.getString(R.string.direction_time_minutes, minutes)
            }
        }
    }
}

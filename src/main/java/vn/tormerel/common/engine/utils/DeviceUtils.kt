package vn.tormerel.common.engine.utils

import android.content.Context
import kotlin.math.roundToInt

object DeviceUtils {
    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    fun pxToDp(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density).roundToInt()

    /**
     * The given share of the screen height in pixels, for example 0.4 for 40 percent.
     */
    fun getHeightSizeByPercent(context: Context, percent: Double): Int =
        (context.resources.displayMetrics.heightPixels * percent).toInt()
}

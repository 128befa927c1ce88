package vn.tormerel.app.utils

import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Spherical helpers on the unit sphere, all angles in radians, used by [PolyUtil] and [SphericalUtil].
 */
object MathUtil {
    /** Restricts x to the range [low, high]. */
    fun clamp(x: Double, low: Double, high: Double): Double = if (x < low) low else if (x > high) high else x

    /** Wraps n into [min, max). */
    fun wrap(n: Double, min: Double, max: Double): Double =
        if (n >= min && n < max) n else mod(n - min, max - min) + min

    private fun mod(x: Double, m: Double): Double = (x % m + m) % m

    /** Mercator projection of a latitude. */
    fun mercator(lat: Double): Double = ln(tan(lat * 0.5 + Math.PI / 4))

    /** Latitude of a Mercator y. */
    fun inverseMercator(y: Double): Double = 2 * atan(exp(y)) - Math.PI / 2

    /** Haversine: sin²(x/2). */
    fun hav(x: Double): Double {
        val sinHalf = sin(x * 0.5)
        return sinHalf * sinHalf
    }

    /** The angle whose haversine is x. */
    fun arcHav(x: Double): Double = 2 * asin(sqrt(x))

    /** sin of the angle whose haversine is h. */
    fun sinFromHav(h: Double): Double = 2 * sqrt(h * (1 - h))

    /** Haversine of the angle (in -PI/2..PI/2) whose sine is x. */
    fun havFromSin(x: Double): Double {
        val x2 = x * x
        return x2 / (1 + sqrt(1 - x2)) * 0.5
    }

    /** sin(a + b) where hav(a) = x and hav(b) = y. */
    fun sinSumFromHav(x: Double, y: Double): Double {
        val a = sqrt(x * (1 - x))
        val b = sqrt(y * (1 - y))
        return 2 * (a + b - 2 * (a * y + b * x))
    }

    /** Haversine of the distance between two points given their latitudes and longitude difference. */
    fun havDistance(lat1: Double, lat2: Double, dLng: Double): Double =
        hav(lat1 - lat2) + hav(dLng) * cos(lat1) * cos(lat2)
}

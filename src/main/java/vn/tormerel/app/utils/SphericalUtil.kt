package vn.tormerel.app.utils

import vn.tormerel.types.MFLocationCoordinate

/*
 * Utility functions for use with Map4D
 */
object SphericalUtil {
    /**
     * Returns distance on the unit sphere; the arguments are in radians.
     */
    private fun distanceRadians(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double
    ): Double {
        // The haversine of the central angle is built from both latitudes and the longitude
        // difference, then inverted back to an angle.
        return MathUtil.arcHav(
            MathUtil.havDistance(
                lat1,
                lat2,
                lng1 - lng2
            )
        )
    }

    /**
     * Returns the angle between two LatLngs, in radians. This is the same as the distance
     * on the unit sphere.
     */
    fun computeAngleBetween(
        from: MFLocationCoordinate,
        to: MFLocationCoordinate
    ): Double {
        // The inputs are degrees and are converted here, because distanceRadians works in radians.
        return distanceRadians(
            Math.toRadians(from.latitude),
            Math.toRadians(from.longitude),
            Math.toRadians(to.latitude),
            Math.toRadians(to.longitude)
        )
    }

    /**
     * Mean radius of the Earth, in meters.
     */
    private const val EARTH_RADIUS = 6371009.0

    /**
     * Returns the distance between two LatLngs, in meters.
     */
    fun computeDistanceBetween(
        from: MFLocationCoordinate,
        to: MFLocationCoordinate
    ): Double {
        // For example, an angle of 0.01 rad gives 0.01 * 6371009 ≈ 63710 m.
        return computeAngleBetween(from, to) * EARTH_RADIUS
    }
}

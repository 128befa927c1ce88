package vn.tormerel.app.utils

import android.graphics.Point
import java.util.Stack
import kotlin.math.pow
import kotlin.math.sqrt
import vn.tormerel.types.MFLocationCoordinate

/**
 * Utility for manipulating Polylines/Polygons.
 */
object PolyUtil {
    /**
     * Returns whether the point is on the path.
     *
     * @param tolerance The maximum distance in meters that a point is considered to be on the path.
     */
    fun isLocationOnPath(
        point: MFLocationCoordinate,
        polyline: List<MFLocationCoordinate>,
        geodesic: Boolean,
        tolerance: Double = DEFAULT_TOLERANCE
    ): Boolean {
        return PolyUtil.isLocationOnEdgeOrPath(
            point,
            polyline,
            false,
            geodesic,
            tolerance
        )
    }

    /**
     * Returns true if the given segment intersects with the polyline
     *
     * @param segmentStart      The first segment starting MFLocationCoordinate and segmentEnd is the second MFLocationCoordinate
     * @param polyline          Polyline to check intersect
     * @param tolerance         Tolerance
     */
    fun checkSegmentIntersectsPath(
        segmentStart: MFLocationCoordinate,
        segmentEnd: MFLocationCoordinate,
        polyline: List<MFLocationCoordinate>,
        tolerance: Double = DEFAULT_TOLERANCE
    ): Boolean {
        // A polyline with fewer than 2 points gives an empty range, so the result is false.
        val maxIdx = polyline.size - 2
        for (i in 0..maxIdx) {
            val startLocation = polyline.getOrNull(i)
            val endLocation = polyline.getOrNull(i + 1)
            if (startLocation != null && endLocation != null) {
                if (check2SegmentIntersects(
                        startLocation,
                        endLocation,
                        segmentStart,
                        segmentEnd,
                        tolerance
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true if two segments are intersect
     */
    fun check2SegmentIntersects(
        s1Start: MFLocationCoordinate,
        s1End: MFLocationCoordinate,
        s2Start: MFLocationCoordinate,
        s2End: MFLocationCoordinate,
        tolerance: Double,
    ): Boolean {
        val s1StartToS2Start = threePointOrientationIsClockWise(s1Start, s1End, s2Start)
        val s1StartToS2End = threePointOrientationIsClockWise(s1Start, s1End, s2End)
        val s2StartToS1Start = threePointOrientationIsClockWise(s2Start, s2End, s1Start)
        val s2StartToS1End = threePointOrientationIsClockWise(s2Start, s2End, s1End)

        //If three point are not in the same considering line, then if the direction of 2 point different => intersect
        // (eg. s1Start-s2Start is clockwise but s1Start-s2End is anticlockwise
        var isSegmentsIntersect = s1StartToS2Start != 0
                && s1StartToS2End != 0 && s2StartToS1Start != 0 && s2StartToS1End != 0
        if (isSegmentsIntersect) {
            isSegmentsIntersect = s1StartToS2Start != s1StartToS2End
                    && s2StartToS1Start != s2StartToS1End
        } else {
            //If three point are collinear, then consider those 2 line are intersect if both points of one line
            //are contained in the other line
            var isColliner = isLocationOnPath(s2Start, listOf(s1Start, s1End), false, tolerance)
                    && isLocationOnPath(s2End, listOf(s1Start, s1End), false, tolerance)
            if (!isColliner) {
                isColliner = isLocationOnPath(s1Start, listOf(s2Start, s2End), false, tolerance)
                        && isLocationOnPath(s1End, listOf(s2Start, s2End), false, tolerance)
            }
            isSegmentsIntersect = isColliner
        }
        return isSegmentsIntersect
    }

    /**
     * To find orientation of the three ordered points.(first point, second point, third point that order)
     * The sign of the difference between the slopes of first->second and second->third decides:
     * 0 if the points are collinear, 1 if clockwise, 2 if counterclockwise.
     */
    private fun threePointOrientationIsClockWise(
        first: MFLocationCoordinate,
        second: MFLocationCoordinate,
        third: MFLocationCoordinate
    ): Int {
        // This is the 2D cross product of first->second and second->third, with longitude as x and
        // latitude as y. Its sign gives the turn direction.
        val slopeDifference = (second.longitude - first.longitude) * (third.latitude - second.latitude) -
                (third.longitude - second.longitude) * (second.latitude - first.latitude)
        return when {
            // Collinear
            slopeDifference == 0.0 -> 0
            // Clockwise
            slopeDifference > 0 -> 1
            // Counterclockwise
            slopeDifference < 0 -> 2
            else -> 0
        }
    }

    /**
     * Use tolerance in meters.
     */
    private fun isLocationOnEdgeOrPath(
        point: MFLocationCoordinate,
        poly: List<MFLocationCoordinate>,
        closed: Boolean,
        geodesic: Boolean,
        toleranceEarth: Double
    ): Boolean {
        return locationIndexOnEdgeOrPath(
            point,
            poly,
            closed,
            geodesic,
            toleranceEarth
        ) >= 0
    }

    /**
     * Returns the index of the location on the path, or -1 if the location is not on the path.
     *
     * See [isLocationOnPath] for more details.
     */
    fun locationIndexOnEdgeOrPath(
        point: MFLocationCoordinate,
        poly: List<MFLocationCoordinate>,
        closed: Boolean,
        geodesic: Boolean,
        toleranceEarth: Double
    ): Int {
        val size = poly.size
        if (size == 0) {
            return -1
        }
        // Earth radius in meters
        val tolerance = toleranceEarth / 6.371009E06
        val havTolerance = MathUtil.hav(tolerance)
        val lat3 = Math.toRadians(point.latitude)
        val lng3 = Math.toRadians(point.longitude)
        // When closed, the walk starts from the last point, so the closing edge is tested first.
        // When open, the first edge runs from point 0 to itself and only matches near that point.
        val prev = poly[if (closed) size - 1 else 0]
        var lat1 = Math.toRadians(prev.latitude)
        var lng1 = Math.toRadians(prev.longitude)
        var idx = 0
        if (geodesic) {
            for (point2 in poly) {
                val lat2 = Math.toRadians(point2.latitude)
                val lng2 = Math.toRadians(point2.longitude)
                if (isOnSegmentGC(lat1, lng1, lat2, lng2, lat3, lng3, havTolerance)) {
                    // idx is the index of the segment's end point, so idx - 1 is its start. The
                    // first edge (idx 0) is reported as 0.
                    return Math.max(0, idx - 1)
                }
                lat1 = lat2
                lng1 = lng2
                ++idx
            }
        } else {
            // This is a cheap latitude band filter. Segments wholly outside lat3 ± tolerance are
            // skipped before the Mercator projection.
            val minAcceptableLat = lat3 - tolerance
            val maxAcceptableLat = lat3 + tolerance
            var y1 = MathUtil.mercator(lat1)
            val y3 = MathUtil.mercator(lat3)
            val xTry = DoubleArray(3)
            for (point2 in poly) {
                val lat2 = Math.toRadians(point2.latitude)
                val y2 = MathUtil.mercator(lat2)
                val lng2 = Math.toRadians(point2.longitude)
                if (Math.max(lat1, lat2) >= minAcceptableLat && Math.min(
                        lat1,
                        lat2
                    ) <= maxAcceptableLat
                ) {
                    // Longitudes are taken relative to lng1 and wrapped to [-PI, PI]. Segments
                    // that cross the antimeridian are measured the short way.
                    val x3 = MathUtil.wrap(lng2 - lng1, -Math.PI, Math.PI)
                    val x13 = MathUtil.wrap(lng3 - lng1, -Math.PI, Math.PI)
                    // The point is also tried one full turn either way, so it can match a segment
                    // whose wrapped span lands on the other side of ±PI.
                    xTry[0] = x13
                    xTry[1] = x13 + 2 * Math.PI
                    xTry[2] = x13 - 2 * Math.PI
                    for (x1 in xTry) {
                        val dy = y2 - y1
                        val len2 = x3 * x3 + dy * dy
                        // Projects the point onto the segment in Mercator space. A zero-length
                        // segment gives t = 0, so the distance is measured to its start.
                        val t = if (len2 <= 0) 0.0 else (x1 * x3 + (y3 - y1) * dy) / len2
                        // Clamping keeps the nearest point within the segment's ends.
                        val t1 = MathUtil.clamp(t, 0.0, 1.0)
                        if (MathUtil.havDistance(
                                lat3,
                                MathUtil.inverseMercator(y1 + t1 * dy),
                                x1 - t1 * x3
                            ) < havTolerance
                        ) {
                            return Math.max(0, idx - 1)
                        }
                    }
                }
                lat1 = lat2
                lng1 = lng2
                y1 = y2
                ++idx
            }
        }
        return -1
    }

    private fun sinDeltaBearing(
        lat1: Double, lng1: Double,
        lat2: Double, lng2: Double,
        lat3: Double, lng3: Double
    ): Double {
        val sinLat1 = Math.sin(lat1)
        val cosLat2 = Math.cos(lat2)
        val cosLat3 = Math.cos(lat3)
        val lat31 = lat3 - lat1
        val lng31 = lng3 - lng1
        val lat21 = lat2 - lat1
        val lng21 = lng2 - lng1
        val a = Math.sin(lng31) * cosLat3
        val c = Math.sin(lng21) * cosLat2
        val b = Math.sin(lat31) + 2 * sinLat1 * cosLat3 * MathUtil.hav(lng31)
        val d = Math.sin(lat21) + 2 * sinLat1 * cosLat2 * MathUtil.hav(lng21)
        val denom = (a * a + b * b) * (c * c + d * d)
        // Returns 1.0 when either direction vector has zero length, so the cross track then equals
        // the full distance from point 1.
        return if (denom <= 0) 1.0 else (a * d - b * c) / Math.sqrt(denom)
    }

    private fun isOnSegmentGC(
        lat1: Double, lng1: Double,
        lat2: Double, lng2: Double,
        lat3: Double, lng3: Double,
        havTolerance: Double
    ): Boolean {
        // A point within tolerance of either end point counts as on the segment without further
        // tests.
        val havDist13 = MathUtil.havDistance(lat1, lat3, lng1 - lng3)
        if (havDist13 <= havTolerance) {
            return true
        }
        val havDist23 = MathUtil.havDistance(lat2, lat3, lng2 - lng3)
        if (havDist23 <= havTolerance) {
            return true
        }
        val sinBearing = sinDeltaBearing(lat1, lng1, lat2, lng2, lat3, lng3)
        val sinDist13 = MathUtil.sinFromHav(havDist13)
        // The cross-track distance is the distance from point 3 to the great circle through points
        // 1 and 2. Beyond tolerance, the point is off the segment.
        val havCrossTrack = MathUtil.havFromSin(sinDist13 * sinBearing)
        if (havCrossTrack > havTolerance) {
            return false
        }
        val havDist12 = MathUtil.havDistance(lat1, lat2, lng1 - lng2)
        val term = havDist12 + havCrossTrack * (1 - 2 * havDist12)
        // If point 3 is farther from either end than this bound, it lies beyond the segment's
        // ends.
        if (havDist13 > term || havDist23 > term) {
            return false
        }
        // Below this threshold the bound test above is final. At or above it, the along-track sum
        // decides.
        if (havDist12 < 0.74) {
            return true
        }
        val cosCrossTrack = 1 - 2 * havCrossTrack
        val havAlongTrack13 = (havDist13 - havCrossTrack) / cosCrossTrack
        val havAlongTrack23 = (havDist23 - havCrossTrack) / cosCrossTrack
        val sinSumAlongTrack = MathUtil.sinSumFromHav(havAlongTrack13, havAlongTrack23)
        return sinSumAlongTrack > 0 // Compare with half-circle == PI using sign of sin().
    }

    /**
     * Returns a simplified polyline using the Ramer-Douglas-Peucker algorithm.
     *
     * @param poly         The polyline. This should not have been previously smoothed or
     * simplified: the method may behave unexpectedly.
     * @param tolerance    The maximum distance between the original shape and the
     * simplified shape. A positive value must be specified.
     */
    fun simplify(
        poly: MutableList<MFLocationCoordinate>,
        tolerance: Double
    ): List<MFLocationCoordinate> {
        // Validate parameters
        val size = poly.size
        // Throws IllegalArgumentException on an empty list or a tolerance that is not positive.
        require(size >= 1) { "Polyline must have at least 1 point" }
        require(tolerance > 0) { "Tolerance must be greater than zero" }

        // Check if the input is a closed polygon or not
        val isClosedPolygon = isClosedPolygon(poly)
        // The caller's list is changed while this runs. For a closed input, the last point is
        // swapped for a nudged copy and restored afterwards, so the list keeps its size.
        var p: MFLocationCoordinate? = null

        // If the input is a closed polygon remove the last point to keep it open
        if (isClosedPolygon) {
            // Copy the last point
            p = poly[poly.size - 1]

            // Remove the last point from the polyline
            poly.removeAt(poly.size - 1)

            // Modify the last point which is open and is now different from the first pointer
            poly.add(
                MFLocationCoordinate(
                    p.latitude + 1e-11,
                    p.longitude + 1e-11
                )
            )
        }
        // An explicit stack of [start, end] index ranges is used instead of recursion.
        val stack = Stack<IntArray>()
        // keep is indexed by the original positions. Non-zero means kept. Interior kept points
        // store their distance, and the end points are marked 1.0.
        val keep = DoubleArray(size)
        keep[0] = 1.0
        keep[size - 1] = 1.0
        if (size > 2) {
            stack.push(intArrayOf(0, size - 1))
            var index = 0
            while (stack.size > 0) {
                val extremes = stack.pop()
                var distMax = 0.0
                // index is set here whenever distMax exceeds the tolerance, because the tolerance
                // is positive.
                for (i in extremes[0] + 1 until extremes[1]) {
                    val dist = distanceToLine(poly[i], poly[extremes[0]], poly[extremes[1]])
                    if (dist > distMax) {
                        distMax = dist
                        index = i
                    }
                }
                // Ranges whose farthest point is within tolerance are dropped whole. Otherwise
                // that point is kept and both halves are queued.
                if (distMax > tolerance) {
                    keep[index] = distMax
                    stack.push(intArrayOf(extremes[0], index))
                    stack.push(intArrayOf(index, extremes[1]))
                }
            }
        }

        // If closed polygon add the last point back so that it stays closed
        if (isClosedPolygon) {
            // Remove the unique point we added in the open state
            poly.removeAt(poly.size - 1)

            // Add the original point back to close the polygon
            p?.let { poly.add(it) }
        }
        val list: MutableList<MFLocationCoordinate> = ArrayList()
        var i = 0
        for (pointF in poly) {
            if (keep[i] != 0.0) {
                list.add(pointF)
            }
            i++
        }
        return list
    }

    /**
     * Checks if the shape is closed state or not to determine if its closed or open polygon
     *
     * @param poly List of points to check
     * @return True if its a closed polygon and false if its an open polygon
     */
    fun isClosedPolygon(poly: List<MFLocationCoordinate>): Boolean {
        // Throws IndexOutOfBoundsException on an empty list.
        val start = poly[0]
        val end = poly[poly.size - 1]
        return start == end
    }

    /**
     * Returns the distance from a point p to a line segment from start to end, in meters.
     */
    fun distanceToLine(
        p: MFLocationCoordinate,
        start: MFLocationCoordinate,
        end: MFLocationCoordinate
    ): Double {
        // Coinciding ends would make the denominator of along zero.
        if (start == end) {
            return SphericalUtil.computeDistanceBetween(end, p)
        }

        // Convert points to radians.
        val pLatRadians = Math.toRadians(p.latitude)
        val pLngRadians = Math.toRadians(p.longitude)
        val aLatRadians = Math.toRadians(start.latitude)
        val aLngRadians = Math.toRadians(start.longitude)
        val bLatRadians = Math.toRadians(end.latitude)
        val bLngRadians = Math.toRadians(end.longitude)

        // Calculate how far along the line between start and end that the closest point is
        val along = ((pLatRadians - aLatRadians) * (bLatRadians - aLatRadians) +
                (pLngRadians - aLngRadians) * (bLngRadians - aLngRadians)) /
                ((bLatRadians - aLatRadians) * (bLatRadians - aLatRadians) +
                        (bLngRadians - aLngRadians) * (bLngRadians - aLngRadians))

        // Closest point is off the left side
        if (along <= 0) {
            return SphericalUtil.computeDistanceBetween(p, start)
        }

        // Closest point is off the right side
        if (along >= 1) {
            return SphericalUtil.computeDistanceBetween(p, end)
        }

        // Else find the closest point on the line
        val midPoint = MFLocationCoordinate(
            start.latitude + along * (end.latitude - start.latitude),
            start.longitude + along * (end.longitude - start.longitude)
        )
        return SphericalUtil.computeDistanceBetween(p, midPoint)
    }

    private fun calculateSegmentLength(starPoint: Point, endPoint: Point): Double {
        return sqrt((endPoint.x - starPoint.x).toDouble().pow(2.0) + (endPoint.y - starPoint.y).toDouble().pow(2.0))
    }

    /**
     * Returns the point lying on the extension of the segment beyond startPoint,
     * at a distance of offset from startPoint.
     */
    fun findLocationOfPointBelongExtensionOfLineSegment(offset: Int, startPoint: Point, endPoint: Point): Point {
        val segmentLength = calculateSegmentLength(startPoint, endPoint)
        if (segmentLength == 0.0) {
            return Point(startPoint.x, startPoint.y)
        }
        // For example, offset 10 with start (0,0) and end (3,4) gives length 5 and ratio 2, so the
        // result is (-6,-8). Coinciding points make the length 0.
        val ratio = offset / segmentLength
        val left = ratio * (startPoint.x - endPoint.x) + startPoint.x
        val right = ratio * (startPoint.y - endPoint.y) + startPoint.y
        // toInt truncates toward zero.
        return Point(left.toInt(), right.toInt())
    }

    /**
     * Meters.
     */
    const val DEFAULT_TOLERANCE = 3.0
}

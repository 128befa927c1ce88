package vn.tormerel.map.core;

import android.graphics.Point;

/**
 * Only distance; clamping comes from androidx.core.math.MathUtils.
 */
final class MathUtils {

    private MathUtils() {
    }

    static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}

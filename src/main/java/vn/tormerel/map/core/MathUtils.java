package vn.tormerel.map.core;

import android.graphics.Point;

final class MathUtils {

    private MathUtils() {
    }

    static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

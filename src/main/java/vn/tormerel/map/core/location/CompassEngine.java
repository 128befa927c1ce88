package vn.tormerel.map.core.location;

/**
 * A source of the device's heading.
 */
public interface CompassEngine {
    void addCompassListener(CompassListener compassListener);

    void removeCompassListener(CompassListener compassListener);
}

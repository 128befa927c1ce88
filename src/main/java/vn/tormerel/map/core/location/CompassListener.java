package vn.tormerel.map.core.location;

/**
 * Hears the device's heading.
 */
public interface CompassListener {
    /**
     * @param userHeading degrees clockwise from north, 0 to 360.
     */
    void onCompassChanged(float userHeading);

    /**
     * @param compassStatus one of the SensorManager.SENSOR_STATUS_* values.
     */
    void onCompassAccuracyChange(int compassStatus);
}

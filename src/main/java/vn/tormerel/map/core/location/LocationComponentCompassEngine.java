/*
 * Turns rotation vector sensor readings into a compass heading and passes it to the registered
 * listeners. addCompassListener registers the engine with SensorManager only when the first
 * listener arrives, and removeCompassListener unregisters it when the last one leaves, so the
 * sensor runs only while someone is listening. Each reading is turned into a rotation matrix,
 * remapped to the current screen rotation, reduced to an azimuth and brought into 0 to 360
 * degrees. The three float arrays are reused on every event instead of being allocated each time.
 */
package vn.tormerel.map.core.location;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the heading from the rotation vector sensor, turned to the screen's rotation. The sensor
 * is listened to only while there are listeners; a device without one reports nothing.
 */
public class LocationComponentCompassEngine implements CompassEngine, SensorEventListener {
    private final WindowManager windowManager;
    private final SensorManager sensorManager;
    private final Sensor rotationVectorSensor;
    private final List<CompassListener> compassListeners = new ArrayList<>();
    private final float[] rotationMatrix = new float[9];
    private final float[] screenRotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    public LocationComponentCompassEngine(WindowManager windowManager, SensorManager sensorManager) {
        this.windowManager = windowManager;
        this.sensorManager = sensorManager;
        rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public void addCompassListener(CompassListener compassListener) {
        // A listener added twice is ignored, so it hears each reading once and a single remove
        // drops it.
        if (compassListeners.contains(compassListener)) {
            return;
        }
        // The sensor is registered only for the first listener. Without a rotation vector sensor
        // the listener is still kept, but nothing ever calls it.
        if (compassListeners.isEmpty() && rotationVectorSensor != null) {
            sensorManager.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_UI);
        }
        compassListeners.add(compassListener);
    }

    @Override
    public void removeCompassListener(CompassListener compassListener) {
        // remove returns false for a listener that was never added, so removing an unknown
        // listener cannot unregister the sensor while others still listen.
        if (compassListeners.remove(compassListener) && compassListeners.isEmpty()) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        int axisX = SensorManager.AXIS_X;
        int axisY = SensorManager.AXIS_Y;
        // The axes are swapped so the heading follows the top of the screen, not the device's
        // natural top. For ROTATION_90, device Y becomes screen X and device minus X becomes
        // screen Y.
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                axisX = SensorManager.AXIS_Y;
                axisY = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                axisX = SensorManager.AXIS_MINUS_X;
                axisY = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_MINUS_Y;
                axisY = SensorManager.AXIS_X;
                break;
            default:
                break;
        }
        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, screenRotationMatrix);
        SensorManager.getOrientation(screenRotationMatrix, orientation);
        // orientation[0] is the azimuth in radians, from -π to π. Adding 360 before the % keeps
        // the result positive: -0.5 rad is about -28.6°, which becomes 331.4°.
        float heading = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        // The loop runs over a copy, so a listener may add or remove listeners from inside its
        // callback without breaking the iteration.
        for (CompassListener compassListener : new ArrayList<>(compassListeners)) {
            compassListener.onCompassChanged(heading);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        for (CompassListener compassListener : new ArrayList<>(compassListeners)) {
            compassListener.onCompassAccuracyChange(accuracy);
        }
    }
}

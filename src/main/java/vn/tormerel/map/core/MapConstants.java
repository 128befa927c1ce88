/*
 * Holds shared constants: the Bundle keys under which Map4D saves and restores its camera position
 * and map type, plus tilt, zoom and other numeric settings.
 */
package vn.tormerel.map.core;

public final class MapConstants {
    public static final String STATE_HAS_SAVED_STATE = "map4d_savedState";
    /**
     * Map4D.onSaveInstanceState stores the camera position as a Parcelable under this key, and
     * restore skips the camera move when it is absent.
     */
    public static final String STATE_CAMERA_POSITION = "map4d_cameraPosition";
    /**
     * Stores MFMapType.getValue(), which restore turns back into a type with MFMapType.fromValue.
     */
    public static final String STATE_MAP_TYPE = "map4d_mapType";

    public static final float MIN_TILT = 0.0f;
    public static final float MAX_TILT = 60.0f;
    public static final float OUTLINE_DIRECTION_ORDER = -2_000_100f;
    public static final float DIRECTION_ORDER = -2_000_000f;
    public static final float MINIMUM_ZOOM = 0f;
    public static final float MINIMUM_ZOOM_3D = 17f;
    public static final float MAXIMUM_ZOOM = 22f;
    public static final float SHOVE_PIXEL_CHANGE_FACTOR = 0.1f;
    public static final float FPS = 66.666664f;
    public static final long VELOCITY_THRESHOLD_IGNORE_FLING = 1000;
    public static final long DEFAULT_ANIMATION_DURATION = 300;

    /**
     * The private constructor blocks instances, so the class only serves its static fields.
     */
    private MapConstants() {
    }
}

package vn.tormerel.map.core;

/**
 * The kinds of map. The value is what the native map and a saved state hold.
 */
public enum MFMapType {
    ROADMAP(0),
    SATELLITE(1),
    MAP3D(2),
    RASTER(3);

    private final int value;

    MFMapType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @return the type with this value, or null if there is none.
     */
    public static MFMapType fromValue(int value) {
        for (MFMapType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

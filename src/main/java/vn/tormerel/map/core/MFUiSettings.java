/*
 * Four gesture flags stored only in this object, plus a my-location button setting that is read
 * and written straight through MyLocationLayer, not stored here.
 */
package vn.tormerel.map.core;

/**
 * Which gestures the map follows (all by default), and the my-location button.
 */
public class MFUiSettings {
    /**
     * Shared with the map. The button state lives there.
     */
    private final MyLocationLayer myLocationLayer;
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;

    MFUiSettings(MyLocationLayer myLocationLayer) {
        this.myLocationLayer = myLocationLayer;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    /**
     * Sets only the four gesture flags. The my-location button is left as it was.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationLayer.isMyLocationButtonEnabled();
    }

    /**
     * Not covered by setAllGesturesEnabled. Every call goes to the layer, so it and the getter
     * always agree with it.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationLayer.setMyLocationButtonEnabled(enabled);
    }
}

/*
 * Keeps the state of one marker on the Java side and, on each change, forwards it to the map
 * through the delegate inherited from Annotation, keyed by getId(). The constructor copies the
 * values from MFMarkerOptions, and every setter follows the same order: first update the local
 * field, then call the delegate if there is one. With no delegate the marker only remembers
 * values, the info window calls do nothing, and isInfoWindowShown reports false.
 */
package vn.tormerel.map.annotations;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * A marker on the map. Setters keep the value here and pass it on through the delegate.
 */
public class MFMarker extends Annotation {
    private MFLocationCoordinate position;
    private MFBitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    /**
     * The info window anchor has no setter and is not taken from the options, so it stays at the
     * middle of the icon's top edge.
     */
    private float windowAnchorU = 0.5f;
    private float windowAnchorV = 0f;
    private float zIndex;
    private boolean visible;
    private boolean touchable;
    private boolean draggable;
    /**
     * Rotation and elevation are not in MFMarkerOptions, so a new marker starts at 0 for both
     * until setRotation or setElevation is called.
     */
    private double rotation;
    private double elevation;
    private String title;
    private String snippet;

    /**
     * No user data is passed to the base class here, unlike MFPOI and MFPolyline.
     */
    public MFMarker(MFMarkerOptions options, AnnotationDelegate delegate) {
        super(delegate, null);
        position = options.getPosition();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        touchable = options.isTouchable();
        draggable = options.isDraggable();
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    public MFLocationCoordinate getPosition() {
        return position;
    }

    /**
     * The field is written before the delegate call, so getPosition already returns the new value
     * even when there is no delegate.
     */
    public void setPosition(MFLocationCoordinate position) {
        this.position = position;
        if (delegate != null) {
            delegate.setMarkerPosition(getId(), position);
        }
    }

    public MFBitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(MFBitmapDescriptor icon) {
        this.icon = icon;
        if (delegate != null) {
            delegate.setMarkerIcon(getId(), icon);
        }
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    /**
     * Both anchor fractions go to the delegate in one call, so the map never sees a new U paired
     * with the old V.
     */
    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        if (delegate != null) {
            delegate.setMarkerAnchor(getId(), anchorU, anchorV);
        }
    }

    public float getWindowAnchorU() {
        return windowAnchorU;
    }

    public float getWindowAnchorV() {
        return windowAnchorV;
    }

    public float getZIndex() {
        return zIndex;
    }

    /**
     * Uses the delegate's shared setZIndex, the same call MFPOI and MFPolyline make, rather than a
     * marker-specific one.
     */
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        if (delegate != null) {
            delegate.setZIndex(getId(), zIndex);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (delegate != null) {
            delegate.setMarkerVisible(getId(), visible);
        }
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (delegate != null) {
            delegate.setMarkerTouchable(getId(), touchable);
        }
    }

    /**
     * There is no setter; whether the marker can be dragged is fixed by the options it was built
     * from.
     */
    public boolean isDraggable() {
        return draggable;
    }

    public double getRotation() {
        return rotation;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
        if (delegate != null) {
            delegate.setRotation(getId(), rotation);
        }
    }

    public double getElevation() {
        return elevation;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
        if (delegate != null) {
            delegate.setMarkerElevation(getId(), elevation);
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * The info window, if shown, is redrawn with the new title.
     */
    public void setTitle(String title) {
        // The delegate gets only the id, not the text, so the field must be written before the
        // call for the new title to be what it can read.
        this.title = title;
        if (delegate != null) {
            delegate.setTitle(getId());
        }
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        // As with setTitle, only the id is passed on, so the snippet is stored first.
        this.snippet = snippet;
        if (delegate != null) {
            delegate.setSnippet(getId());
        }
    }

    public void showInfoWindow() {
        if (delegate != null) {
            delegate.showInfoWindow(getId());
        }
    }

    public void hideInfoWindow() {
        if (delegate != null) {
            delegate.hideInfoWindow(getId());
        }
    }

    public boolean isInfoWindowShown() {
        // Short-circuits to false when there is no delegate, so the marker is never reported as
        // showing a window it cannot have.
        return delegate != null && delegate.isInfoWindowShown(getId());
    }
}

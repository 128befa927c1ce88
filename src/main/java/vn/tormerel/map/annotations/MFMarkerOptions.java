/*
 * Builder for a new marker: each setter stores its value and returns this, so calls can be
 * chained, and the MFMarker constructor reads the results back through package-private getters.
 * Defaults give a visible, touchable marker that cannot be dragged, at z-index 0, with no
 * position, icon, title or snippet.
 */
package vn.tormerel.map.annotations;

import android.view.View;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Settings for {@link vn.tormerel.map.core.Map4D#addMarker(MFMarkerOptions)}. The anchor defaults
 * to the middle of the icon's bottom edge, the info window anchor to the middle of its top edge.
 */
public final class MFMarkerOptions {
    /**
     * Position and icon have no default and stay null unless set.
     */
    private MFLocationCoordinate position;
    private MFBitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private float zIndex = 0;
    private boolean visible = true;
    private boolean touchable = true;
    private boolean draggable = false;
    private String title;
    private String snippet;

    public MFMarkerOptions() {
    }

    public MFMarkerOptions position(MFLocationCoordinate position) {
        this.position = position;
        return this;
    }

    public MFMarkerOptions icon(MFBitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The view is drawn once, now, and used as the icon.
     */
    public MFMarkerOptions iconView(View view) {
        // Overwrites whatever icon was set before, and a later icon() call overwrites this one, so
        // the last of the two calls wins.
        this.icon = MFBitmapDescriptorFactory.fromView(view);
        return this;
    }

    public MFMarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MFMarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MFMarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MFMarkerOptions touchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    public MFMarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MFMarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MFMarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /**
     * Package-private, for the MFMarker constructor in the same package.
     */
    MFLocationCoordinate getPosition() {
        return position;
    }

    MFBitmapDescriptor getIcon() {
        return icon;
    }

    float getAnchorU() {
        return anchorU;
    }

    float getAnchorV() {
        return anchorV;
    }

    float getZIndex() {
        return zIndex;
    }

    boolean isVisible() {
        return visible;
    }

    boolean isTouchable() {
        return touchable;
    }

    boolean isDraggable() {
        return draggable;
    }

    String getTitle() {
        return title;
    }

    String getSnippet() {
        return snippet;
    }
}

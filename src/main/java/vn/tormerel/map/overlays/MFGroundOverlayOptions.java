/*
 * Fluent builder for a ground overlay: visible defaults to true and zIndex to 0. Each setter
 * returns this so calls can be chained, and the package-private getters let MFGroundOverlay copy
 * both values when it is built.
 */
package vn.tormerel.map.overlays;

/**
 * Settings for Map4D.addGroundOverlay.
 */
public final class MFGroundOverlayOptions {
    private boolean visible = true;
    private double zIndex = 0;

    public MFGroundOverlayOptions() {
    }

    public MFGroundOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MFGroundOverlayOptions zIndex(double zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    boolean isVisible() {
        return visible;
    }

    double getZIndex() {
        return zIndex;
    }
}

/*
 * Fluent builder holding only visibility, true by default; the overlay reads it through the
 * package-private isVisible when it is constructed.
 */
package vn.tormerel.map.overlays;

/**
 * Settings for Map4D.addBuildingOverlay.
 */
public final class MFBuildingOverlayOptions {
    private boolean visible = true;

    public MFBuildingOverlayOptions() {
    }

    public MFBuildingOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    boolean isVisible() {
        return visible;
    }
}

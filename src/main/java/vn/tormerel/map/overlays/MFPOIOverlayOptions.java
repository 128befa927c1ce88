/*
 * Fluent builder holding only visibility, true by default, which MFPOIOverlay copies through the
 * package-private isVisible.
 */
package vn.tormerel.map.overlays;

/**
 * Settings for Map4D.addPOIOverlay.
 */
public final class MFPOIOverlayOptions {
    private boolean visible = true;

    public MFPOIOverlayOptions() {
    }

    public MFPOIOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    boolean isVisible() {
        return visible;
    }
}

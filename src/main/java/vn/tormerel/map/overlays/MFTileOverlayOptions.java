/*
 * Fluent builder for a tile overlay: visible defaults to true and zIndex to 0. Each setter returns
 * this for chaining, and MFTileOverlay copies both values through the package-private getters.
 */
package vn.tormerel.map.overlays;

/**
 * Settings for Map4D.addTileOverlay.
 */
public final class MFTileOverlayOptions {
    private boolean visible = true;
    private double zIndex = 0;

    public MFTileOverlayOptions() {
    }

    public MFTileOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MFTileOverlayOptions zIndex(double zIndex) {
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

/*
 * Keeps the tile overlay's visibility and z-index, seeded from its options, and forwards every
 * change to the delegate under getId(). Each setter updates the local field before the delegate
 * call, and the getters read only these fields.
 */
package vn.tormerel.map.overlays;

/**
 * A tile overlay on the map.
 */
public class MFTileOverlay extends MFLayerOverlay {
    private boolean visible;
    private double zIndex;

    public MFTileOverlay(MFTileOverlayOptions options, LayerOverlayDelegate delegate) {
        super(delegate);
        visible = options.isVisible();
        zIndex = options.getZIndex();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        delegate.setTileOverlayVisible(getId(), visible);
    }

    public double getZIndex() {
        return zIndex;
    }

    public void setZIndex(double zIndex) {
        this.zIndex = zIndex;
        delegate.setTileOverlayZIndex(getId(), zIndex);
    }
}

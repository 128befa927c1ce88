/*
 * Keeps the ground overlay's visibility and z-index, seeded from its options, and forwards every
 * change to the delegate under getId(). Each setter updates the local field before telling the
 * delegate, and the getters read only these fields, never the map.
 */
package vn.tormerel.map.overlays;

/**
 * A ground overlay on the map.
 */
public class MFGroundOverlay extends MFLayerOverlay {
    private boolean visible;
    private double zIndex;

    public MFGroundOverlay(MFGroundOverlayOptions options, LayerOverlayDelegate delegate) {
        super(delegate);
        visible = options.isVisible();
        zIndex = options.getZIndex();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        delegate.setGroundOverlayVisible(getId(), visible);
    }

    public double getZIndex() {
        return zIndex;
    }

    public void setZIndex(double zIndex) {
        this.zIndex = zIndex;
        delegate.setGroundOverlayZIndex(getId(), zIndex);
    }
}

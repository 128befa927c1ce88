/*
 * Keeps the POI overlay's visibility, starting from its options, and forwards each change to the
 * delegate under the overlay's current id.
 */
package vn.tormerel.map.overlays;

/**
 * A POI overlay on the map.
 */
public class MFPOIOverlay extends MFLayerOverlay {
    private boolean visible;

    public MFPOIOverlay(MFPOIOverlayOptions options, LayerOverlayDelegate delegate) {
        super(delegate);
        visible = options.isVisible();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        delegate.setPOIOverlayVisible(getId(), visible);
    }
}

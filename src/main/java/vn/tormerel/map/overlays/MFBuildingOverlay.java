/*
 * Keeps the building overlay's visibility, starting from its options, and forwards each change to
 * the delegate under the overlay's current id.
 */
package vn.tormerel.map.overlays;

/**
 * A building overlay on the map.
 */
public class MFBuildingOverlay extends MFLayerOverlay {
    private boolean visible;

    public MFBuildingOverlay(MFBuildingOverlayOptions options, LayerOverlayDelegate delegate) {
        super(delegate);
        visible = options.isVisible();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        delegate.setBuildingOverlayVisible(getId(), visible);
    }
}

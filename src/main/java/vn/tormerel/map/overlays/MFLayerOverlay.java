package vn.tormerel.map.overlays;

/**
 * Base of the overlays: a layer the map draws over its own. The id is -1 until the native side
 * assigns one when the overlay is added, and again after it is removed.
 */
public abstract class MFLayerOverlay {
    private long id = -1;
    protected final LayerOverlayDelegate delegate;

    protected MFLayerOverlay(LayerOverlayDelegate delegate) {
        this.delegate = delegate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void remove() {
        delegate.removeLayerOverlay(this);
    }

    /**
     * Drops what the map has cached of this overlay, so it is loaded again.
     */
    public void clearCache() {
        delegate.clearLayerOverlayCache(this);
    }
}

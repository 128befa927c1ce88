package vn.tormerel.map.core;

import vn.tormerel.map.annotations.DirectionsRendererDelegate;

/**
 * A delegate that forwards directions renderer calls to the DirectionsRendererManager
 */
class DirectionsRendererDelegateImpl implements DirectionsRendererDelegate {
    private DirectionsRendererManager directionsRendererManager;

    /**
     * Constructs and instance of the DirectionsRendererDelegate class
     *
     * @param directionsRendererManager the manager for the collection of the directions renderers
     */
    DirectionsRendererDelegateImpl(DirectionsRendererManager directionsRendererManager) {
        this.directionsRendererManager = directionsRendererManager;
    }

    @Override
    public void updateDirectionsRenderer(long id) {
        // The manager ignores an id of -1 or one that is not registered, so calls for a removed
        // renderer do nothing.
        directionsRendererManager.updateDirectionsRenderer(id);
    }

    @Override
    public void setWidth(long id, float width) {
        directionsRendererManager.setWidth(id, width);
    }

    @Override
    public void remove(long id) {
        directionsRendererManager.remove(id);
    }
}

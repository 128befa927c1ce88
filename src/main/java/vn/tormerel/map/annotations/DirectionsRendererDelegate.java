package vn.tormerel.map.annotations;

/**
 * How a directions renderer reports its changes to the map that holds it, addressed by its id.
 */
public interface DirectionsRendererDelegate {
    void updateDirectionsRenderer(long id);

    void setWidth(long id, float width);

    void remove(long id);
}

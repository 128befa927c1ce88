/*
 * Holds the settings of a drawn set of routes: the paths, which one is active, stroke and outline
 * colours for the active and inactive routes, the width, and the start and end icons with their
 * labels. Only the paths, the active index and the width can change after construction. Each of
 * those setters stores the value, then calls the DirectionsRendererDelegate with this renderer's
 * id. Unlike in Annotation, the delegate is final and used without a null check, so it must not be
 * null. The id and first polyline id are set from outside.
 */
package vn.tormerel.map.annotations;

import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Draws one or more routes with their origin and destination. The map draws it as polylines and
 * POIs; the id is -1 until it is drawn, and again after {@link #remove()}.
 */
public class MFDirectionsRenderer {
    private long id = -1;
    /**
     * Starts at -1 like id; only setFirstPolylineId changes it.
     */
    private long firstPolylineId = -1;
    private final DirectionsRendererDelegate delegate;
    private List<List<MFLocationCoordinate>> paths;
    /**
     * Stored as given; nothing here checks it against the size of paths.
     */
    private int activedIndex;
    private int activeStrokeColor;
    private int inactiveStrokeColor;
    private int activeOutlineColor;
    private int inactiveOutlineColor;
    private float width;
    private MFLocationCoordinate startLocation;
    private MFBitmapDescriptor startIcon;
    private float startIconAnchorU;
    private float startIconAnchorV;
    private String startLabel;
    private MFLocationCoordinate endLocation;
    private MFBitmapDescriptor endIcon;
    private float endIconAnchorU;
    private float endIconAnchorV;
    private String endLabel;
    private int titleColor;
    private boolean originPOIVisible;
    private boolean destinationPOIVisible;

    public MFDirectionsRenderer(MFDirectionsRendererOptions options, DirectionsRendererDelegate delegate) {
        this.delegate = delegate;
        // paths is held by reference, so edits to that list afterwards change this renderer
        // without a redraw, since only setPaths calls the delegate.
        paths = options.getPaths();
        activedIndex = options.getActivedIndex();
        activeStrokeColor = options.getActiveStrokeColor();
        inactiveStrokeColor = options.getInactiveStrokeColor();
        activeOutlineColor = options.getActiveOutlineColor();
        inactiveOutlineColor = options.getInactiveOutlineColor();
        width = options.getWidth();
        startLocation = options.getStartLocation();
        startIcon = options.getStartIcon();
        startIconAnchorU = options.getStartIconAnchorU();
        startIconAnchorV = options.getStartIconAnchorV();
        startLabel = options.getStartLabel();
        endLocation = options.getEndLocation();
        endIcon = options.getEndIcon();
        endIconAnchorU = options.getEndIconAnchorU();
        endIconAnchorV = options.getEndIconAnchorV();
        endLabel = options.getEndLabel();
        titleColor = options.getTitleColor();
        originPOIVisible = options.isOriginPOIVisible();
        destinationPOIVisible = options.isDestinationPOIVisible();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFirstPolylineId() {
        return firstPolylineId;
    }

    public void setFirstPolylineId(long firstPolylineId) {
        this.firstPolylineId = firstPolylineId;
    }

    public void remove() {
        // Unlike Annotation.remove(), there is no null check here, and the id is passed even while
        // it is still -1.
        delegate.remove(id);
    }

    public List<List<MFLocationCoordinate>> getPaths() {
        return paths;
    }

    /**
     * The routes are redrawn with the new paths.
     */
    public void setPaths(List<List<MFLocationCoordinate>> paths) {
        this.paths = paths;
        // The delegate gets only the id, not the new paths; setActivedIndex makes the same call
        // after changing the index.
        delegate.updateDirectionsRenderer(id);
    }

    public int getActivedIndex() {
        return activedIndex;
    }

    public void setActivedIndex(int activedIndex) {
        this.activedIndex = activedIndex;
        delegate.updateDirectionsRenderer(id);
    }

    /**
     * Colours, icons, anchors, labels and POI visibility have getters only, so they stay as the
     * options gave them for the life of the renderer.
     */
    public int getActiveStrokeColor() {
        return activeStrokeColor;
    }

    public int getInactiveStrokeColor() {
        return inactiveStrokeColor;
    }

    public int getActiveOutlineColor() {
        return activeOutlineColor;
    }

    public int getInactiveOutlineColor() {
        return inactiveOutlineColor;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Changes the stroke width of the drawn routes; the renderer keeps the value for a redraw.
     */
    public void setWidth(float width) {
        this.width = width;
        // Width has its own delegate call that carries the value, unlike the two other setters,
        // which send only the id.
        delegate.setWidth(id, width);
    }

    public MFLocationCoordinate getStartLocation() {
        return startLocation;
    }

    public MFBitmapDescriptor getStartIcon() {
        return startIcon;
    }

    public float getStartIconAnchorU() {
        return startIconAnchorU;
    }

    public float getStartIconAnchorV() {
        return startIconAnchorV;
    }

    public String getStartLabel() {
        return startLabel;
    }

    public MFLocationCoordinate getEndLocation() {
        return endLocation;
    }

    public MFBitmapDescriptor getEndIcon() {
        return endIcon;
    }

    public float getEndIconAnchorU() {
        return endIconAnchorU;
    }

    public float getEndIconAnchorV() {
        return endIconAnchorV;
    }

    public String getEndLabel() {
        return endLabel;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public boolean isOriginPOIVisible() {
        return originPOIVisible;
    }

    public boolean isDestinationPOIVisible() {
        return destinationPOIVisible;
    }
}

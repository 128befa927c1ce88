/*
 * Collects, through chained setters that each return this, the settings for drawing a set of route
 * paths with a start and an end point. Nothing is checked or copied on the way in: every setter
 * only stores its argument, and the package-private getters hand back the same values. Each field
 * starts at a usable default, so a caller sets only what differs.
 */
package vn.tormerel.map.annotations;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Settings for {@link vn.tormerel.map.core.Map4D#addDirectionsRenderer(MFDirectionsRendererOptions)}:
 * the route paths, their colours and width, and the origin and destination points. An outline is
 * drawn only when both outline colours are set.
 */
public final class MFDirectionsRendererOptions {
    /**
     * Starts empty rather than null, so reading the paths of options that never called paths()
     * gives a list with no routes.
     */
    private List<List<MFLocationCoordinate>> paths = new ArrayList<>();
    /**
     * Index into paths of the route meant to use the active colours, with the others using the
     * inactive ones; 0 picks the first route, and nothing here checks it against the size of
     * paths.
     */
    private int activedIndex = 0;
    private int activeStrokeColor = Color.BLUE;
    private int inactiveStrokeColor = Color.GRAY;
    /**
     * Both outline colours default to 0, which as an Android ARGB int is fully transparent.
     */
    private int activeOutlineColor = 0;
    private int inactiveOutlineColor = 0;
    private float width = 8;
    private MFLocationCoordinate startLocation;
    private MFBitmapDescriptor startIcon;
    /**
     * Anchor fractions of the start icon: 0.5 is halfway across, 1 is the bottom edge, so by
     * default the icon's bottom middle sits on startLocation.
     */
    private float startIconAnchorU = 0.5f;
    private float startIconAnchorV = 1f;
    private String startLabel;
    private MFLocationCoordinate endLocation;
    private MFBitmapDescriptor endIcon;
    private float endIconAnchorU = 0.5f;
    private float endIconAnchorV = 1f;
    private String endLabel;
    private int titleColor = Color.BLACK;
    /**
     * Both POI flags default to true; only originPOIVisible(false) or destinationPOIVisible(false)
     * turns one off.
     */
    private boolean originPOIVisible = true;
    private boolean destinationPOIVisible = true;

    public MFDirectionsRendererOptions() {
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to it show
     * through getPaths; passing null replaces the empty default with null.
     */
    public MFDirectionsRendererOptions paths(List<List<MFLocationCoordinate>> paths) {
        this.paths = paths;
        return this;
    }

    public MFDirectionsRendererOptions activedIndex(int activedIndex) {
        this.activedIndex = activedIndex;
        return this;
    }

    public MFDirectionsRendererOptions activeStrokeColor(int color) {
        this.activeStrokeColor = color;
        return this;
    }

    public MFDirectionsRendererOptions inactiveStrokeColor(int color) {
        this.inactiveStrokeColor = color;
        return this;
    }

    public MFDirectionsRendererOptions activeOutlineColor(int color) {
        this.activeOutlineColor = color;
        return this;
    }

    public MFDirectionsRendererOptions inactiveOutlineColor(int color) {
        this.inactiveOutlineColor = color;
        return this;
    }

    public MFDirectionsRendererOptions width(float width) {
        this.width = width;
        return this;
    }

    public MFDirectionsRendererOptions startLocation(MFLocationCoordinate location) {
        this.startLocation = location;
        return this;
    }

    /**
     * Leaves the anchor as it was, so calling startIcon(icon, 0f, 0.5f) and then startIcon(other)
     * keeps 0 and 0.5 for the new icon.
     */
    public MFDirectionsRendererOptions startIcon(MFBitmapDescriptor icon) {
        this.startIcon = icon;
        return this;
    }

    /**
     * Sets icon and anchor together; the same pattern holds for endIcon and its anchor below.
     */
    public MFDirectionsRendererOptions startIcon(MFBitmapDescriptor icon, float anchorU, float anchorV) {
        this.startIcon = icon;
        this.startIconAnchorU = anchorU;
        this.startIconAnchorV = anchorV;
        return this;
    }

    public MFDirectionsRendererOptions startLabel(String label) {
        this.startLabel = label;
        return this;
    }

    public MFDirectionsRendererOptions endLocation(MFLocationCoordinate location) {
        this.endLocation = location;
        return this;
    }

    public MFDirectionsRendererOptions endIcon(MFBitmapDescriptor icon) {
        this.endIcon = icon;
        return this;
    }

    public MFDirectionsRendererOptions endIcon(MFBitmapDescriptor icon, float anchorU, float anchorV) {
        this.endIcon = icon;
        this.endIconAnchorU = anchorU;
        this.endIconAnchorV = anchorV;
        return this;
    }

    public MFDirectionsRendererOptions endLabel(String label) {
        this.endLabel = label;
        return this;
    }

    public MFDirectionsRendererOptions titleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public MFDirectionsRendererOptions originPOIVisible(boolean visible) {
        this.originPOIVisible = visible;
        return this;
    }

    public MFDirectionsRendererOptions destinationPOIVisible(boolean visible) {
        this.destinationPOIVisible = visible;
        return this;
    }

    /**
     * The getters are package-private, so they cannot be called from outside
     * vn.tormerel.map.annotations.
     */
    List<List<MFLocationCoordinate>> getPaths() {
        return paths;
    }

    int getActivedIndex() {
        return activedIndex;
    }

    int getActiveStrokeColor() {
        return activeStrokeColor;
    }

    int getInactiveStrokeColor() {
        return inactiveStrokeColor;
    }

    int getActiveOutlineColor() {
        return activeOutlineColor;
    }

    int getInactiveOutlineColor() {
        return inactiveOutlineColor;
    }

    float getWidth() {
        return width;
    }

    MFLocationCoordinate getStartLocation() {
        return startLocation;
    }

    MFBitmapDescriptor getStartIcon() {
        return startIcon;
    }

    float getStartIconAnchorU() {
        return startIconAnchorU;
    }

    float getStartIconAnchorV() {
        return startIconAnchorV;
    }

    String getStartLabel() {
        return startLabel;
    }

    MFLocationCoordinate getEndLocation() {
        return endLocation;
    }

    MFBitmapDescriptor getEndIcon() {
        return endIcon;
    }

    float getEndIconAnchorU() {
        return endIconAnchorU;
    }

    float getEndIconAnchorV() {
        return endIconAnchorV;
    }

    String getEndLabel() {
        return endLabel;
    }

    int getTitleColor() {
        return titleColor;
    }

    boolean isOriginPOIVisible() {
        return originPOIVisible;
    }

    boolean isDestinationPOIVisible() {
        return destinationPOIVisible;
    }
}

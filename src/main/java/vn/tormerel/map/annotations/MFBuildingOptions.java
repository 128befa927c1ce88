/*
 * Gathers a building's settings through chained setters, each returning this. The MFBuilding
 * constructor copies them out through the package-private getters. Unset values keep the defaults
 * below: scale 1, height, bearing and elevation 0, not selected, visible and touchable. Name,
 * location, model, coordinates and texture stay null.
 */
package vn.tormerel.map.annotations;

import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Settings for {@link vn.tormerel.map.core.Map4D#addBuilding(MFBuildingOptions)}: a named model
 * (a model URL, or a footprint extruded to a height) placed at a location.
 */
public final class MFBuildingOptions {
    private String name;
    private MFLocationCoordinate location;
    private String model;
    private List<MFLocationCoordinate> coordinates;
    private String texture;
    private double height = 0;
    /**
     * Scale defaults to 1 here, while a building made by the package-private MFBuilding
     * constructor keeps scale 0.
     */
    private double scale = 1;
    private double bearing = 0;
    private float elevation = 0;
    private boolean selected = false;
    private boolean visible = true;
    private boolean touchable = true;

    public MFBuildingOptions() {
    }

    public MFBuildingOptions name(String name) {
        this.name = name;
        return this;
    }

    public MFBuildingOptions location(MFLocationCoordinate location) {
        this.location = location;
        return this;
    }

    /**
     * Nothing here requires only one of model and coordinates to be set; both are passed on as
     * given.
     */
    public MFBuildingOptions model(String model) {
        this.model = model;
        return this;
    }

    /**
     * The list is stored by reference, so changing it afterwards also changes what MFBuilding
     * receives.
     */
    public MFBuildingOptions coordinates(List<MFLocationCoordinate> coordinates) {
        this.coordinates = coordinates;
        return this;
    }

    public MFBuildingOptions texture(String texture) {
        this.texture = texture;
        return this;
    }

    public MFBuildingOptions height(double height) {
        this.height = height;
        return this;
    }

    public MFBuildingOptions scale(double scale) {
        this.scale = scale;
        return this;
    }

    public MFBuildingOptions bearing(double bearing) {
        this.bearing = bearing;
        return this;
    }

    public MFBuildingOptions elevation(float elevation) {
        this.elevation = elevation;
        return this;
    }

    public MFBuildingOptions selected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public MFBuildingOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MFBuildingOptions touchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /**
     * These getters are package-private, so only code in this package, such as MFBuilding's
     * constructor, reads the options back.
     */
    String getName() {
        return name;
    }

    MFLocationCoordinate getLocation() {
        return location;
    }

    String getModel() {
        return model;
    }

    List<MFLocationCoordinate> getCoordinates() {
        return coordinates;
    }

    String getTexture() {
        return texture;
    }

    double getHeight() {
        return height;
    }

    double getScale() {
        return scale;
    }

    double getBearing() {
        return bearing;
    }

    float getElevation() {
        return elevation;
    }

    boolean isSelected() {
        return selected;
    }

    boolean isVisible() {
        return visible;
    }

    boolean isTouchable() {
        return touchable;
    }
}

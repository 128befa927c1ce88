/*
 * Holds a building's properties and mirrors each change to the map. Each setter stores the value
 * first. Then, if there is a delegate, it calls the matching AnnotationDelegate method with the id
 * from Annotation. Buildings made from MFBuildingOptions get the delegate that is passed in.
 * Buildings made by the package-private constructor have none, so their setters change only this
 * object. The getters return the stored fields and never read values back from the map.
 */
package vn.tormerel.map.annotations;

import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * A building: either added by the app, or one of the map's own that a tap query returns (those
 * carry a building id).
 */
public class MFBuilding extends Annotation {
    /**
     * Set only by the package-private constructor; it stays null for buildings made from options.
     */
    private String buildingId;
    private String name;
    private MFLocationCoordinate location;
    private String model;
    private List<MFLocationCoordinate> coordinates;
    private String texture;
    private double height;
    private double scale;
    private double bearing;
    private float elevation;
    private boolean selected;
    /**
     * Only the package-private constructor keeps these defaults of true; the options constructor
     * copies the options' values over them.
     */
    private boolean visible = true;
    private boolean touchable = true;

    public MFBuilding(MFBuildingOptions options, AnnotationDelegate delegate) {
        // No user data is passed here; setUserData can attach it later.
        super(delegate, null);
        name = options.getName();
        location = options.getLocation();
        model = options.getModel();
        // The list is held by reference, so later edits to the caller's list show here without any
        // delegate call.
        coordinates = options.getCoordinates();
        texture = options.getTexture();
        height = options.getHeight();
        scale = options.getScale();
        bearing = options.getBearing();
        elevation = options.getElevation();
        selected = options.isSelected();
        visible = options.isVisible();
        touchable = options.isTouchable();
    }

    /**
     * Made by the native side for a building of the map itself.
     */
    MFBuilding(String buildingId, String name, MFLocationCoordinate location) {
        // Fields not set here keep Java defaults: model, texture and coordinates are null, height,
        // scale and bearing are 0, and selected is false.
        super(null, null);
        this.buildingId = buildingId;
        this.name = name;
        this.location = location;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        if (delegate != null) {
            // If the map has not yet assigned an id, getId() is still -1, and that -1 is what the
            // delegate receives.
            delegate.setBuildingName(getId(), name);
        }
    }

    public MFLocationCoordinate getLocation() {
        return location;
    }

    public void setLocation(MFLocationCoordinate location) {
        this.location = location;
        if (delegate != null) {
            delegate.setBuildingLocation(getId(), location);
        }
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        if (delegate != null) {
            delegate.setBuildingModel(getId(), model);
        }
    }

    public List<MFLocationCoordinate> getCoordinates() {
        return coordinates;
    }

    /**
     * This goes to the setBuildingModel overload that takes a path, not to a method of its own.
     */
    public void setCoordinates(List<MFLocationCoordinate> coordinates) {
        this.coordinates = coordinates;
        if (delegate != null) {
            delegate.setBuildingModel(getId(), coordinates);
        }
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
        if (delegate != null) {
            delegate.setBuildingTexture(getId(), texture);
        }
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
        if (delegate != null) {
            delegate.setBuildingHeight(getId(), height);
        }
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
        if (delegate != null) {
            delegate.setBuildingScale(getId(), scale);
        }
    }

    public double getBearing() {
        return bearing;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
        if (delegate != null) {
            delegate.setBuildingBearing(getId(), bearing);
        }
    }

    public float getElevation() {
        return elevation;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        if (delegate != null) {
            delegate.setBuildingElevation(getId(), elevation);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (delegate != null) {
            delegate.setBuildingSelected(getId(), selected);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (delegate != null) {
            delegate.setBuildingVisible(getId(), visible);
        }
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (delegate != null) {
            delegate.setBuildingTouchable(getId(), touchable);
        }
    }
}

/*
 * A plain state holder: four colours, the index of the active route, and three lists that grow
 * through the add methods and empty through the clear methods. Each getter returns the live list,
 * so changes a caller makes to it change this object.
 */
package vn.tormerel.map.core;

import java.util.ArrayList;
import java.util.List;

import vn.tormerel.map.annotations.Annotation;

/**
 * What DirectionsRendererManager drew for one renderer: its colours, the active route, every
 * annotation, and the ids of the route fills and outlines in path order.
 */
class DirectionRendererComponents {
    private int activeStrokeColor;
    private int inActiveStrokeColor;
    private int activeOutlineColor;
    private int inActiveOutlineColor;
    /**
     * Starts at 0, as the colours do, until a setter is called.
     */
    private int activedIndex;
    private final List<Annotation> annotations = new ArrayList<>();
    /**
     * Kept in the order added. An index here matches the same index in outlineRoutePolylineIds
     * only if both lists are added to in step.
     */
    private final List<Long> routePolylineIds = new ArrayList<>();
    private final List<Long> outlineRoutePolylineIds = new ArrayList<>();

    int getActiveStrokeColor() {
        return activeStrokeColor;
    }

    void setActiveStrokeColor(int activeStrokeColor) {
        this.activeStrokeColor = activeStrokeColor;
    }

    int getInActiveStrokeColor() {
        return inActiveStrokeColor;
    }

    void setInActiveStrokeColor(int inActiveStrokeColor) {
        this.inActiveStrokeColor = inActiveStrokeColor;
    }

    int getActiveOutlineColor() {
        return activeOutlineColor;
    }

    void setActiveOutlineColor(int activeOutlineColor) {
        this.activeOutlineColor = activeOutlineColor;
    }

    int getInActiveOutlineColor() {
        return inActiveOutlineColor;
    }

    void setInActiveOutlineColor(int inActiveOutlineColor) {
        this.inActiveOutlineColor = inActiveOutlineColor;
    }

    int getActivedIndex() {
        return activedIndex;
    }

    void setActivedIndex(int activedIndex) {
        this.activedIndex = activedIndex;
    }

    void addAnnotations(Annotation annotation) {
        annotations.add(annotation);
    }

    List<Annotation> getAnnotations() {
        return annotations;
    }

    /**
     * Empties only this record's list. Nothing is removed from the map here.
     */
    void clearAnnotations() {
        annotations.clear();
    }

    void addRoutePolylineId(long id) {
        routePolylineIds.add(id);
    }

    List<Long> getRoutePolylineIds() {
        return routePolylineIds;
    }

    void clearRoutePolylineIds() {
        routePolylineIds.clear();
    }

    void addOutlineRoutePolylineId(long id) {
        outlineRoutePolylineIds.add(id);
    }

    List<Long> getOutlineRoutePolylineIds() {
        return outlineRoutePolylineIds;
    }

    void clearOutlineRoutePolylineIds() {
        // Like the other clear methods, this leaves the colours and active index as they are.
        outlineRoutePolylineIds.clear();
    }
}

/*
 * Builder for a new polyline: add grows the point list, the other setters store one value each and
 * return this, and the MFPolyline constructor reads the results through the public getters.
 * Defaults give a black, solid line of width 1 at z-index 0 that is visible and touchable.
 */
package vn.tormerel.map.annotations;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.tormerel.map.core.MFPolylineStyle;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Settings for {@link vn.tormerel.map.core.Map4D#addPolyline(MFPolylineOptions)}.
 */
public final class MFPolylineOptions {
    /**
     * Final and only grows; nothing here can clear it.
     */
    private final List<MFLocationCoordinate> points = new ArrayList<>();
    private int color = Color.BLACK;
    private float width = 1;
    private float zIndex = 0;
    /**
     * Solid unless style() is called; passing null stores null.
     */
    private MFPolylineStyle style = MFPolylineStyle.Solid;
    private boolean visible = true;
    private boolean touchable = true;
    private Object userData;

    public MFPolylineOptions() {
    }

    /**
     * Appends the points to the path.
     */
    public MFPolylineOptions add(MFLocationCoordinate... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public MFPolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public MFPolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public MFPolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MFPolylineOptions style(MFPolylineStyle style) {
        this.style = style;
        return this;
    }

    public MFPolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MFPolylineOptions touchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    public MFPolylineOptions userData(Object userData) {
        this.userData = userData;
        return this;
    }

    /**
     * Returns the live list, which MFPolyline copies when built.
     */
    public List<MFLocationCoordinate> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public MFPolylineStyle getStyle() {
        return style;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public Object getUserData() {
        return userData;
    }
}

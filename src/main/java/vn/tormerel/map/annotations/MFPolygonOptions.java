/*
 * Builder for a new polygon: add and addHole grow two lists, the other setters store one value
 * each and return this. Defaults give a black fill, a transparent stroke of width 0, z-index 0 and
 * a visible, touchable polygon.
 */
package vn.tormerel.map.annotations;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Settings for {@link vn.tormerel.map.core.Map4D#addPolygon(MFPolygonOptions)}.
 */
public final class MFPolygonOptions {
    /**
     * Both lists are final and only grow; nothing here removes points or holes.
     */
    private final List<MFLocationCoordinate> points = new ArrayList<>();
    private final List<List<MFLocationCoordinate>> holes = new ArrayList<>();
    private int fillColor = Color.BLACK;
    /**
     * With a transparent stroke and a width of 0, a default polygon draws no visible border.
     */
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth = 0;
    private float zIndex = 0;
    private boolean visible = true;
    private boolean touchable = true;

    public MFPolygonOptions() {
    }

    public MFPolygonOptions add(MFLocationCoordinate... points) {
        // Appends, so add(a, b) then add(c) gives the outline a, b, c; calling add() with no
        // arguments adds nothing.
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public MFPolygonOptions addHole(MFLocationCoordinate... points) {
        // Each call adds one hole, copied into its own list, so addHole() with no arguments adds
        // an empty hole rather than nothing.
        this.holes.add(new ArrayList<>(Arrays.asList(points)));
        return this;
    }

    public MFPolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public MFPolygonOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public MFPolygonOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public MFPolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MFPolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MFPolygonOptions touchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /**
     * Returns the live list, not a copy; MFPolygon copies it when built.
     */
    public List<MFLocationCoordinate> getPoints() {
        return points;
    }

    public List<List<MFLocationCoordinate>> getHoles() {
        return holes;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isTouchable() {
        return touchable;
    }
}

package vn.tormerel.map.core;

/**
 * How a polyline is stroked.
 */
public enum MFPolylineStyle {
    Solid,
    Dotted
}

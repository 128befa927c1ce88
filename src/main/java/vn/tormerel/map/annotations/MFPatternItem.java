package vn.tormerel.map.annotations;

/**
 * A stroke pattern for a polyline, handed to the native map as it is.
 */
public class MFPatternItem {
}

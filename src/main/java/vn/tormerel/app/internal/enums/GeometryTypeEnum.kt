/*
 * Holds the GeoJSON geometry type names, spelled with GeoJSON's exact capitalization.
 */
package vn.tormerel.app.internal.enums

enum class GeometryTypeEnum(val type: String) {
    POINT("Point"),
    MULTI_POLYGON("MultiPolygon"),
    POLYGON("Polygon"),
    MUlTI_LINE_STRING("MultiLineString"),
    LINE_STRING("LineString")
}

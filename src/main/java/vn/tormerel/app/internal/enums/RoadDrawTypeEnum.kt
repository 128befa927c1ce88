/*
 * Labels a road as drawn by GPS or on the map, as text.
 */
package vn.tormerel.app.internal.enums

enum class RoadDrawTypeEnum(val type: String) {
    GPS("GPS"),
    DrawOnMap("DrawOnMap")
}

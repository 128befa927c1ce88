package vn.tormerel.app.internal.enums

/**
 * There are three layout states for drawing a road on the map.
 */
enum class AddRoadLayoutMode() {
    DEFAULT_MODE,       //add road default mode
    ADDING_ROAD_MODE,   //adding road mode
    EDITING_ROAD_MODE   //edit road mode
}

package vn.tormerel.app.internal.enums

/**
 * Each value picks which group of views the GPS road screen shows.
 */
enum class AddRoadByGPSLayoutMode() {
    DEFAULT_MODE,       //show add road by gps infos view
    ADDING_ROAD_MODE,   //show adding road by gps button
    FINISH_ADD_ROAD     //show finish add road buttons group
}

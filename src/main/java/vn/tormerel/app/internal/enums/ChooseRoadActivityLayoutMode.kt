package vn.tormerel.app.internal.enums

/**
 * It has the same five states as SearchActivityLayoutMode, applied to the road list.
 */
enum class ChooseRoadActivityLayoutMode {
    DEFAULT_MODE,           //show search box view
    LOADING_MODE,           //loading road list
    ROAD_LIST_MODE,         //Show search result list
    ROAD_LIST_EMPTY_MODE,   //show road list is empty screen
    ROAD_LIST_ERROR_MODE,   //show error screen
}

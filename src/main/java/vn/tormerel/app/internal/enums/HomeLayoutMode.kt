package vn.tormerel.app.internal.enums

/**
 * Each mode decides which home screen panels are visible.
 */
enum class HomeLayoutMode() {
    DEFAULT_MODE,
    SEARCH_RESULT_IN_MAP_MODE,          //show view to choose format of search result view
    SEARCH_RESULT_IN_LIST_MODE,         //Show search result list
    SELECT_PLACE_MODE                   //remove search result list view and show button direction and save
}

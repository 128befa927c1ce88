package vn.tormerel.app.internal.enums

/**
 * There are five states for the search screen, from idle through loading to result or error.
 */
enum class SearchActivityLayoutMode() {
    DEFAULT_MODE,       //show search box view
    LOADING_MODE,       //loading search result
    SEARCH_MODE,        //Show search result list
    SEARCH_EMPTY_MODE,  //show search result is empty screen
    SEARCH_ERROR_MODE,  //show error screen
}

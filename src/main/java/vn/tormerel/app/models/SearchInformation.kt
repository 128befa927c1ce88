/*
 * Groups a search's text and type with a flag marking text searches.
 */
package vn.tormerel.app.models

data class SearchInformation(
    val isSearchText: Boolean,
    val text: String?,
    val type: String?
)

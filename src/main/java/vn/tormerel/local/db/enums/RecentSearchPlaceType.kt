/*
 * Pairs each kind of recent search with a fixed integer code in value.
 */
package vn.tormerel.local.db.enums

enum class RecentSearchPlaceType(val value: Int) {
    TEXT_TYPE(0),
    CATEGORY_TYPE(1)
}

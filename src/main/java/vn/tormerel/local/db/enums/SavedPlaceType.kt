/*
 * Pairs each kind of saved entry with a fixed integer code in value.
 */
package vn.tormerel.local.db.enums

enum class SavedPlaceType(val value: Int) {
    PLACE(0),
    LOCATION(1)
}

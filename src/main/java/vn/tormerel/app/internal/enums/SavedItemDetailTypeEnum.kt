/*
 * Numbers the two saved-item detail kinds: 0 for location, 1 for place.
 */
package vn.tormerel.app.internal.enums

enum class SavedItemDetailTypeEnum(val value: Int) {
    LOCATION_INFO(0),
    PLACE_INFO(1)
}

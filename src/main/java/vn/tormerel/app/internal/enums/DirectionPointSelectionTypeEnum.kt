/*
 * Tracks how a direction point was chosen, or EMPTY when none is set.
 */
package vn.tormerel.app.internal.enums

enum class DirectionPointSelectionTypeEnum {
    EMPTY,
    SELECTED_PLACE,
    MY_LOCATION,
    PIN_LOCATION
}

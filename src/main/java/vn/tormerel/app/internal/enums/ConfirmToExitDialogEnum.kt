/*
 * Picks which flow an exit confirmation belongs to: place, traffic signs, road, or editing.
 */
package vn.tormerel.app.internal.enums

enum class ConfirmToExitDialogEnum {
    CONFIRM_TO_EXIT_ADD_PLACE,
    CONFIRM_TO_EXIT_ADD_TRAFFIC_SIGNS,
    CONFIRM_TO_EXIT_ADD_ROAD,
    CONFIRM_TO_EXIT_EDIT_PLACE
}

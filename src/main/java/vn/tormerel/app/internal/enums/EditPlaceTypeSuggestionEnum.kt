/*
 * Lists edit suggestions for a place: change its info, mark it closed, delete it.
 */
package vn.tormerel.app.internal.enums

enum class EditPlaceTypeSuggestionEnum {
    EDIT_PLACE_INFO,
    PLACE_IS_CLOSED,
    DELETE_PLACE
}

/*
 * Holds address text with a flag that tells whether the user typed it.
 */
package vn.tormerel.app.models

data class AddPlaceAddressTextChangeInfo(
    val text: String,
    val isFromUserInput: Boolean
)

/*
 * Lists dialog layouts by one or two buttons, with or without a check box.
 */
package vn.tormerel.app.internal.enums

enum class DialogType {
    ONE_BUTTON,
    TWO_BUTTON,
    ONE_BUTTON_HAVE_CHECK_BOX,
    TWO_BUTTON_HAVE_CHECK_BOX
}

/*
 * Lists three text view states: see more, hide away, and hidden.
 */
package vn.tormerel.app.internal.enums

enum class StateTextViewEnum {
    SEE_MORE,
    HIDE_AWAY,
    HIDDEN
}

/*
 * Two layout states for the direction screen: default or full screen.
 */
package vn.tormerel.app.internal.enums

enum class DirectionActivityModeLayoutEnum {
    DEFAULT_SCREEN,
    FULL_SCREEN
}

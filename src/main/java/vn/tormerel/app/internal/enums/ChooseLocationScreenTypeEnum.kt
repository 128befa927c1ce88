/*
 * Tells the choose-location screen its purpose: default, direction, or place verification.
 */
package vn.tormerel.app.internal.enums

enum class ChooseLocationScreenTypeEnum {
    DEFAULT_CHOOSE_LOCATION,
    CHOOSE_LOCATION_FOR_DIRECTION,
    CHOOSE_LOCATION_FOR_VERIFY_PLACE
}

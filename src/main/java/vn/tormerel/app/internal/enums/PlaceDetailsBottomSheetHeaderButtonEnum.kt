package vn.tormerel.app.internal.enums

/**
 * value matches the ordinal here, but reordering the entries changes only the ordinal, not value.
 */
enum class PlaceDetailsBottomSheetHeaderButtonEnum(val value: Int) {
    DIRECTION(0),   //direction action
    START(1),       //start active/stop active
    SHARE(2),       //share button
    SAVE(3),        //save button
    SAVED(4)        //saved button
}

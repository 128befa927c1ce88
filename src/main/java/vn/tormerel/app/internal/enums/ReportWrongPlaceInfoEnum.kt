/*
 * Tags which place field is reported wrong, with its code string.
 */
package vn.tormerel.app.internal.enums

enum class ReportWrongPlaceInfoEnum(val code: String) {
    WRONG_NAME("Name"),
    WRONG_ADDRESS("Address"),
    WRONG_LOCATION("Location"),
    WRONG_PLACE_TYPE("PlaceType")
}

/*
 * Names the kinds of place edit request with the string each carries.
 */
package vn.tormerel.app.internal.enums

enum class RequestTypeOfPlaceEditEnum(val type: String) {
    CREATE("Create"),
    UPDATE("Update"),
    DELETE_VIMAP("DeleteVimap")
}

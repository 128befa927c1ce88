/*
 * Pairs each place report status with its capitalized string in state.
 */
package vn.tormerel.app.internal.enums

enum class PlaceReportStatusEnum(val state: String) {
    WRONG("Wrong"),
    CORRECT("Correct")
}

/*
 * Geodecode type strings; ADMIN_LEVEL is the prefix of the admin_level_ address keys.
 */
package vn.tormerel.app.internal.enums

enum class GeodecodeTypeEnum(val type: String) {
    POINT("point"),
    ADMIN_LEVEL("admin_level_")
}

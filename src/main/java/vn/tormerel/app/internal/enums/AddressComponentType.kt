/*
 * Maps address parts to their string keys; the three administrative levels use numbered
 * admin_level_ keys.
 */
package vn.tormerel.app.internal.enums

enum class AddressComponentType(val value: String) {
    Province("admin_level_2"),
    District("admin_level_3"),
    Ward("admin_level_4"),
    Hamlet("hamlet"),
    Street("street"),
    HouseNumber("housenumber"),
}

package vn.tormerel.remote.internal.enum_

/**
 * Property kinds whose type strings isPropertiesValid compares against typeOfInfo to choose its
 * check.
 */
enum class TrafficSignPropertyType(val type: String) {
    Number("Number"),
    Time("Time")
}

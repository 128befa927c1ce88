package vn.tormerel.remote.internal.enum_

/**
 * Units for traffic-sign properties, each paired with its string in unit.
 */
enum class TrafficSignPropertyUnit(val unit: String) {
    Kmh("Kmh"),
    Ton("Ton"),
    Km("Km"),
    Meter("Meter"),
    Percent("Percent"),
    Hour("Hour ")
}

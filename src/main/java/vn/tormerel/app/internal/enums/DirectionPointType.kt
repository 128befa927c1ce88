/*
 * Marks a direction point as either the route start or the destination.
 */
package vn.tormerel.app.internal.enums

enum class DirectionPointType {
    START_POINT,
    DESTINATION_POINT
}

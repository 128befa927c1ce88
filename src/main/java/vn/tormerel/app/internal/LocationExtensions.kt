/*
 * Converts coordinates between the local entity, the remote Location and MFLocationCoordinate by
 * copying latitude and longitude, and turns them into comma-separated text.
 */
package vn.tormerel.app.internal

import java.math.RoundingMode

import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.remote.response.common.Location
import vn.tormerel.types.MFLocationCoordinate

fun LocationEntity.toLocationCoordinate(): MFLocationCoordinate {
    return MFLocationCoordinate(this.latitude, this.longitude)
}

fun LocationEntity.toLocation(): Location {
    return Location(this.latitude, this.longitude)
}

fun Location.toLocationCoordinate(): MFLocationCoordinate {
    return MFLocationCoordinate(lat, lng)
}

/**
 * Prints each Double at full precision with no rounding, unlike toDisplayString below.
 */
fun MFLocationCoordinate.toStringFormat(): String {
    return latitude.toString() + ", " + longitude.toString()
}

fun MFLocationCoordinate.toLocation(): Location {
    return Location(this.latitude, this.longitude)
}

fun Location.toLocationEntity(): LocationEntity {
    return LocationEntity(lat, lng)
}

fun Location.toDisplayString(): String {
    return this.lat.toBigDecimal().setScale(6, RoundingMode.HALF_UP)
        .toDouble()
        .toString() + ", " + this.lng.toBigDecimal().setScale(6, RoundingMode.HALF_UP).toDouble()
        .toString()
}

fun Double.toDisplayString(): String {
    return this.toBigDecimal().setScale(6, RoundingMode.HALF_UP).toDouble()
        .toString()
}

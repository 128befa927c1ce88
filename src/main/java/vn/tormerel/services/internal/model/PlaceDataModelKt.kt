/*
 * Maps the internal place model to the public MFPlace, copying types into an array and leaving
 * null as null.
 */
@file:JvmName("PlaceDataModelKt")

package vn.tormerel.services.internal.model

import vn.tormerel.services.MFPlace

internal fun PlaceDataModel.toPlaceDomainModel(): MFPlace {
    return MFPlace(
        id = this.id,
        name = this.name,
        address = this.address,
        location = this.location,
        types = this.types?.toTypedArray()
    )
}

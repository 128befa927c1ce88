/*
 * Converts the parsed data model into the public MFPlaceDetail. Lists become arrays, and each
 * nested record is mapped through its own converter, while null lists and a null location stay
 * null.
 */
package vn.tormerel.services.place.internal.model

import vn.tormerel.services.place.MFPlaceDetail

internal fun PlaceDetailDataModel.toPlaceDetailModel(): MFPlaceDetail {
    return MFPlaceDetail(
        id = id,
        name = name,
        address = address,
        location = location?.toLocationCoordinate(),
        types = types?.toTypedArray(),
        desc = desc,
        metadatas = metadatas?.map { it.toMetadataDomainModel() }?.toTypedArray(),
        photos = photos?.map { it.toPhotoInfoDomain() }?.toTypedArray(),
        objectId = objectId,
        tags = tags?.toTypedArray(),
        addressComponents = addressComponents?.map { it.toAddressComponentDomainModel() }
            ?.toTypedArray()
    )
}

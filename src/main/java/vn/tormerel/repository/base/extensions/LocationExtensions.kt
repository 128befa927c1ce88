/*
 * Converts location types: two extensions turn coordinates into text, and one maps a saved-group
 * LocationInfo to a SaveLocationDetail.
 */
package vn.tormerel.repository.base.extensions

import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.place_details.save_location_detail.SaveLocationDetail
import vn.tormerel.remote.response.place_group.save_group.LocationInfo

/**
 * Latitude comes first, joined to longitude by a comma with no space, and Location.toStringFormat
 * uses the same order.
 */
fun LocationEntity.toStringFormat(): String {
    return "$latitude,$longitude"
}

fun Location.toStringFormat(): String {
    return "$lat,$lng"
}

fun LocationInfo.toSaveLocationItemInfo(): SaveLocationDetail {
    return SaveLocationDetail(
        address = address,
        id = this.id,
        location = this.location,
        name = this.name,
        type = when (type) {
            // The raw type is compared with each enum value in turn, and anything unmatched,
            // including a value with no enum entry, becomes NONE.
            SaveLocationTypeEnum.BELONG.value -> SaveLocationTypeEnum.BELONG
            SaveLocationTypeEnum.NEAR.value -> SaveLocationTypeEnum.NEAR
            SaveLocationTypeEnum.INTERPOLATION.value -> SaveLocationTypeEnum.INTERPOLATION
            else -> SaveLocationTypeEnum.NONE
        }
    )
}

/*
 * Pairs a selection type with an optional place and an optional stored location, made parcelable
 * by Parcelize.
 */
package vn.tormerel.app.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.tormerel.app.internal.enums.DirectionPointSelectionTypeEnum
import vn.tormerel.local.entity.LocationEntity

@Parcelize
data class DirectionPoint(
    val selectionType: DirectionPointSelectionTypeEnum,
    val place: PlaceDirectionPoint? = null,
    var location: LocationEntity? = null
): Parcelable

package vn.tormerel.local.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A device position in degrees. Compared by value, so distinctUntilChanged drops repeated fixes.
 */
@Parcelize
data class LocationEntity(
    val latitude: Double,
    val longitude: Double
) : Parcelable

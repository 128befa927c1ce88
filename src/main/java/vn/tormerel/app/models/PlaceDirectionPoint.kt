/*
 * A named location, parcelable through Parcelize; unlike DirectionPoint, both fields are non-null.
 */
package vn.tormerel.app.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.tormerel.remote.response.common.Location

@Parcelize
data class PlaceDirectionPoint(
    val name: String,
    val location: Location
): Parcelable

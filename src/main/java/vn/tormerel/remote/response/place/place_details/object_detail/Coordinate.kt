package vn.tormerel.remote.response.place.place_details.object_detail

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * lat or lng stays null when the JSON omits it, so callers must check both.
 */
@Parcelize
data class Coordinate (

    @SerializedName("lat")
    val lat: Double?,

    @SerializedName("lng")
    val lng: Double?
) : Parcelable

package vn.tormerel.remote.response.place.place_details.object_detail

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import vn.tormerel.remote.response.common.Location

/**
 * Absent JSON keys stay null, hence nullable fields. zoom is an Int, so a fractional zoom in the
 * JSON fails parsing.
 */
@Parcelize
data class Camera(
	@SerializedName("bearing") val bearing: Double?,
	@SerializedName("target") val target: Location?,
	@SerializedName("tilt") val tilt: Double?,
	@SerializedName("zoom") val zoom: Int?
) : Parcelable {
}

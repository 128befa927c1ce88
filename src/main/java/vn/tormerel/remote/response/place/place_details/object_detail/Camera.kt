/*
 * Camera carries a map camera's bearing, target, tilt and zoom from Gson-parsed JSON into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel handle the four fields in
 * the same order, so a new field must go at the same position in both.
 */
package vn.tormerel.remote.response.place.place_details.object_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.response.common.Location

data class Camera(
	@SerializedName("bearing") val bearing: Double?,
	@SerializedName("target") val target: Location?,
	@SerializedName("tilt") val tilt: Double?,
	@SerializedName("zoom") val zoom: Int?
) : Parcelable {

	/**
	 * Written by hand (not @Parcelize) so that ObjectDetails can call Camera.CREATOR; the nullable
	 * values go through writeValue, the target behind a 0/1 presence flag.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(bearing)
		if (target == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			target.writeToParcel(parcel, flags)
		}
		parcel.writeValue(tilt)
		parcel.writeValue(zoom)
	}

	override fun describeContents(): Int {
		// Zero declares that no file descriptors are among the written values.
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Camera> {
		override fun createFromParcel(parcel: Parcel): Camera {
			// A flag of 0 gives a null target without calling Location's creator, and any other
			// value reads a Location in place.
			return Camera(
				parcel.readValue(Double::class.java.classLoader) as Double?,
				if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
				parcel.readValue(Double::class.java.classLoader) as Double?,
				parcel.readValue(Int::class.java.classLoader) as Int?
			)
		}

		override fun newArray(size: Int): Array<Camera?> {
			return arrayOfNulls(size)
		}
	}
}

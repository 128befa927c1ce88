/*
 * A Parcelable coordinate pair from the API. writeToParcel writes lat and then lng, and
 * createFromParcel reads them back in the same order, because Kotlin evaluates constructor
 * arguments left to right. Changing either order would swap latitude and longitude.
 */
package vn.tormerel.remote.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A point as the API sends it, {"lat", "lng"}. Gson leaves a missing key at 0.0.
 */
data class Location(

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}

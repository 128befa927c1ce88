/*
 * Parcelable opening hours of one day. The write side and the read side must keep the same order:
 * day, then open time, then close time.
 */
package vn.tormerel.remote.response.place.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Opening time of one day; dayOfWeek 1 is Monday, times are "HH:mm".
 */
data class BusinessHour(
    @SerializedName("dayOfWeek") val dayOfWeek: Int?,
    @SerializedName("openTime") val openTime: String?,
    @SerializedName("closeTime") val closeTime: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type tag, so a null dayOfWeek survives the trip; writeInt could not
        // carry a null.
        parcel.writeValue(dayOfWeek)
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessHour> {
        override fun createFromParcel(parcel: Parcel): BusinessHour {
            return BusinessHour(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusinessHour?> {
            return arrayOfNulls(size)
        }
    }
}

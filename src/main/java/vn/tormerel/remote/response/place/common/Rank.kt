/*
 * Wraps an optional numeric rank from the JSON "value" key and parcels it as an int presence flag,
 * followed by the double only when one exists.
 */
package vn.tormerel.remote.response.place.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Rank(
    @SerializedName("value")
    val value: Double?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rank> {
        override fun createFromParcel(parcel: Parcel): Rank {
            // For example, 4.5 is written as 1 then 4.5, while null writes only 0; reading 0 gives
            // null and consumes no double.
            return Rank(parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() })
        }

        override fun newArray(size: Int): Array<Rank?> {
            return arrayOfNulls(size)
        }
    }
}

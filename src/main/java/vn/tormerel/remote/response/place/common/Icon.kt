/*
 * Carries one named icon URL from the JSON response and lets it travel in a Parcel. writeToParcel
 * writes name then url, and createFromParcel reads the two strings back in that same order, so
 * either may be null.
 */
package vn.tormerel.remote.response.place.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One icon of a place type (PlaceType.listIcon).
 */
data class Icon(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}

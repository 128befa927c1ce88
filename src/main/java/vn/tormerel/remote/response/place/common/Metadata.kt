/*
 * Holds one named piece of place content as parsed from JSON and moves it through a Parcel. The
 * four strings go first, then order, and createFromParcel reads them back in the same sequence.
 */
package vn.tormerel.remote.response.place.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One extra named fact about a place, shown in order.
 */
data class Metadata(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("order") val order: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(type)
        // writeValue tags the value with its type, so a null order survives the trip and comes
        // back as null rather than 0.
        parcel.writeValue(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            return Metadata(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }
}

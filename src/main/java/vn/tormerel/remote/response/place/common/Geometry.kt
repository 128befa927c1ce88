package vn.tormerel.remote.response.place.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A GeoJSON geometry: type (Point, LineString, Polygon, ...) and its nested coordinate arrays,
 * kept as Gson parsed them (lists of lists of Double) so that Gson().toJsonTree gives the GeoJSON
 * back.
 */
data class Geometry(
    @SerializedName("type") val type: String?,
    @SerializedName("coordinates") val coordinates: Any?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // writeValue records lists and doubles with their types, nested lists included.
        parcel.writeValue(coordinates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Geometry> {
        override fun createFromParcel(parcel: Parcel): Geometry {
            return Geometry(parcel.readString(), parcel.readValue(Geometry::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<Geometry?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a traffic sign type with a required id and an optional name and icon, parsed by Gson
 * and sent through a Parcel as three strings.
 */
package vn.tormerel.remote.response.traffic_signs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrafficSignType(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val icon: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficSignType> =
            object : Parcelable.Creator<TrafficSignType> {
                override fun createFromParcel(source: Parcel): TrafficSignType {
                    // Reads id, name and icon in write order. Only id is forced non-null with !!,
                    // so a null id throws, while name and icon may stay null.
                    return TrafficSignType(
                        id = source.readString()!!,
                        name = source.readString(),
                        icon = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<TrafficSignType?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(icon)
        }
    }
}

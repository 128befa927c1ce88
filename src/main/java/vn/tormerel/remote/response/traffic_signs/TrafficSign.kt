/*
 * Models one traffic sign read from JSON by Gson and lets it travel through an Android Parcel.
 * writeToParcel writes the five strings in declaration order, then a null flag and the property
 * list. CREATOR.createFromParcel reads them back in exactly that order and hands each property to
 * TrafficSignProperty. A Parcel carries no field names, so the two methods must change together.
 */
package vn.tormerel.remote.response.traffic_signs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrafficSign(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconName")
    val iconName: String?,
    @SerializedName("signsCode")
    val signCode: String?,
    @SerializedName("signGroup")
    val signGroup: String?,
    @SerializedName("informationTypes")
    val properties: List<TrafficSignProperty>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficSign> =
            object : Parcelable.Creator<TrafficSign> {
                override fun createFromParcel(source: Parcel): TrafficSign {
                    val id = source.readString()
                    val name = source.readString()
                    val iconName = source.readString()
                    val signCode = source.readString()
                    val signGroup = source.readString()
                    // A leading 0 marks a null list; otherwise the size and the items follow
                    val properties =
                        if (source.readInt() == 0) null
                        else mutableListOf<TrafficSignProperty>().apply {
                            // Reads the size that writeToParcel wrote; a size of 0 yields an empty
                            // list, which stays distinct from the null case.
                            repeat(source.readInt()) {
                                add(TrafficSignProperty.CREATOR.createFromParcel(source))
                            }
                        }
                    return TrafficSign(
                        id = id,
                        name = name,
                        iconName = iconName,
                        signCode = signCode,
                        signGroup = signGroup,
                        properties = properties
                    )
                }

                override fun newArray(size: Int): Array<TrafficSign?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(iconName)
            writeString(signCode)
            writeString(signGroup)
            // Null writes only the 0 flag, while an empty list writes 1 and then size 0, so null
            // and empty stay separate across the round trip.
            if (properties == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(properties.size)
                properties.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }
}

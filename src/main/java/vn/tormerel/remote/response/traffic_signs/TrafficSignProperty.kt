/*
 * Pairs a kind of information with its unit, mapped from JSON by Gson and written to a Parcel as
 * two strings in a fixed order.
 */
package vn.tormerel.remote.response.traffic_signs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrafficSignProperty(
    @SerializedName("typeOfInfo")
    val typeOfInfo: String,
    @SerializedName("unit")
    val unit: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficSignProperty> =
            object : Parcelable.Creator<TrafficSignProperty> {
                override fun createFromParcel(source: Parcel): TrafficSignProperty {
                    // Fields are read in the order writeToParcel wrote them, and the !! throws a
                    // NullPointerException if either string comes back null.
                    return TrafficSignProperty(
                        typeOfInfo = source.readString()!!,
                        unit = source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TrafficSignProperty?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each entry of a TrafficSign's property list is written inline by this method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(typeOfInfo)
            writeString(unit)
        }
    }
}

/*
 * Wraps a response of sign types and other basic signs, mapped from JSON by Gson, and lets it
 * cross an Android Parcel. writeToParcel writes signsTypes and then basicSignOther, each as a
 * count followed by its items. CREATOR reads them back in that same order and hands each item to
 * the element type's own CREATOR.
 */
package vn.tormerel.remote.response.traffic_signs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TrafficSignTypeListResponse(
    @SerializedName("signsTypes")
    val signsTypes: List<TrafficSignType>,
    @SerializedName("basicSignOther")
    val basicSignOther: List<TrafficSign>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficSignTypeListResponse> =
            object : Parcelable.Creator<TrafficSignTypeListResponse> {
                override fun createFromParcel(source: Parcel): TrafficSignTypeListResponse {
                    // Each list is rebuilt from its count. The lists carry no null flag, so they
                    // always come back non-null, and empty when the count is 0.
                    val signsTypes = mutableListOf<TrafficSignType>().apply {
                        repeat(source.readInt()) {
                            add(TrafficSignType.CREATOR.createFromParcel(source))
                        }
                    }
                    val basicSignOther = mutableListOf<TrafficSign>().apply {
                        repeat(source.readInt()) {
                            add(TrafficSign.CREATOR.createFromParcel(source))
                        }
                    }
                    return TrafficSignTypeListResponse(signsTypes, basicSignOther)
                }

                override fun newArray(size: Int): Array<TrafficSignTypeListResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            signsTypes.let {
                writeInt(it.size)
                it.forEach { type -> type.writeToParcel(this, flags) }
            }
            basicSignOther.let {
                writeInt(it.size)
                it.forEach { sign -> sign.writeToParcel(this, flags) }
            }
        }
    }
}

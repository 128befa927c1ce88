/*
 * Holds one place type as Gson parses it from JSON, using the keys in the SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and createFromParcel reads them back in that same order, so any
 * change to one must be mirrored in the other. Each nullable nested object, and the icon list, is
 * preceded by an int flag: 0 for null, 1 for present.
 */
package vn.tormerel.remote.response.place.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlaceType(
    @SerializedName("color")
    val color: String?,
    @SerializedName("createdBy")
    val createdBy: EditedBy?,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("existFiles")
    val existFiles: String?,
    @SerializedName("iconName")
    val iconName: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("listIcon")
    val listIcon: List<Icon>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("types")
    val types: List<String>?,
    @SerializedName("updatedBy")
    val updatedBy: EditedBy?,
    @SerializedName("updatedDate")
    val updatedDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested EditedBy writes its fields inline after the flag, with no class header,
            // so reading must call EditedBy.CREATOR directly at the same position.
            createdBy.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdDate)
        parcel.writeString(description)
        parcel.writeString(existFiles)
        parcel.writeString(iconName)
        parcel.writeString(iconUrl)
        parcel.writeString(id)
        if (listIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size followed by the icons, without per-item null markers
            parcel.writeInt(listIcon.size)
            for (icon in listIcon) {
                icon.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        // A null list needs no extra flag here, because writeStringList records null itself and
        // createStringArrayList reads it back as null.
        parcel.writeStringList(types)
        if (updatedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            updatedBy.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedDate)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceType> {
        override fun createFromParcel(parcel: Parcel): PlaceType {
            // Kotlin evaluates the constructor arguments left to right, so each read below happens
            // in the same sequence as the writes.
            return PlaceType(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { EditedBy.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.let {
                    // The count matches the write side; two icons arrive as flag 1, size 2, then
                    // two Icon records read one after another.
                    val size = it.readInt()
                    val icons = ArrayList<Icon>(size)
                    repeat(size) { _ ->
                        icons.add(Icon.CREATOR.createFromParcel(it))
                    }
                    icons
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt().takeIf { it != 0 }?.let { EditedBy.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        /**
         * Android uses this to build typed arrays when unparcelling arrays of PlaceType.
         */
        override fun newArray(size: Int): Array<PlaceType?> {
            return arrayOfNulls(size)
        }
    }
}

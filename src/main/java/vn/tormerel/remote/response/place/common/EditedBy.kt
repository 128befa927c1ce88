/*
 * Parcelable record of an editor. The four strings are written and read back in the same order
 * (id, username, name, email), and each may be null.
 */
package vn.tormerel.remote.response.place.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The user who created or last updated a record.
 */
data class EditedBy(
    @SerializedName("id") val id: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(name)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditedBy> {
        override fun createFromParcel(parcel: Parcel): EditedBy {
            // The arguments are read left to right, matching the write order. Because all four
            // fields are strings, a mismatch would not fail; it would silently swap values.
            return EditedBy(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EditedBy?> {
            return arrayOfNulls(size)
        }
    }
}

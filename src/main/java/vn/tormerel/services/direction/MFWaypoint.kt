/*
 * A named route stop that can cross Android Parcels, written as its coordinate and then its name,
 * the order CREATOR reads them back in.
 */
package vn.tormerel.services.direction

import android.os.Parcel
import android.os.Parcelable
import vn.tormerel.types.MFLocationCoordinate

class MFWaypoint(
    var coordinate: MFLocationCoordinate,
    var name: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(coordinate, flags)
        dest.writeString(name)
    }

    /**
     * Builds a new coordinate from latitude and longitude and a new string from the name's
     * characters, so the copy holds no reference to this waypoint's coordinate.
     */
    fun clone(): MFWaypoint {
        val lat = coordinate.latitude
        val lng = coordinate.longitude
        val coordinate = MFLocationCoordinate(lat, lng)
        val name = String(name.toCharArray())
        return MFWaypoint(coordinate, name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MFWaypoint> = object : Parcelable.Creator<MFWaypoint> {
            // The !! calls throw if the parcel yields a null coordinate or name, since both fields
            // are non-null.
            override fun createFromParcel(source: Parcel): MFWaypoint {
                return MFWaypoint(
                    coordinate = source.readParcelable<MFLocationCoordinate>(MFWaypoint::class.java.classLoader)!!,
                    name = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MFWaypoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}

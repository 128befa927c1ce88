/*
 * Holds a road node's coordinate and type and makes it Parcelable. writeToParcel and
 * createFromParcel must keep the same field order: the location first, then the type's enum name.
 */
package vn.tormerel.app.models

import android.os.Parcel
import android.os.Parcelable
import vn.tormerel.app.internal.enums.RoadNodeType
import vn.tormerel.types.MFLocationCoordinate

data class RoadNodeModel(
    var location: MFLocationCoordinate,
    var type: RoadNodeType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoadNodeModel> {
        override fun createFromParcel(parcel: Parcel): RoadNodeModel {
            // Fields are read back in the order they were written. A null location or name fails
            // the !! check, and RoadNodeType.valueOf throws if the stored name is not one of its
            // constants.
            return RoadNodeModel(
                parcel.readParcelable<MFLocationCoordinate>(RoadNodeModel::class.java.classLoader)!!,
                RoadNodeType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RoadNodeModel?> {
            return arrayOfNulls(size)
        }
    }

}

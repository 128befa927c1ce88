/*
 * Holds the inputs for one geocode request (an optional point, an optional address text and an
 * optional viewbox given by its northeast and southwest corners) and lets them travel as a
 * Parcelable. Callers can only build it through the nested Builder, because the constructor is
 * private. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package vn.tormerel.services.geocode

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.types.MFLocationCoordinate

data class MFGeocodeOptions private constructor(
    val location: MFLocationCoordinate?,
    val address: String?,
    val northeast: MFLocationCoordinate?,
    val southwest: MFLocationCoordinate?
) :
    Parcelable {

    class Builder {
        private var location: MFLocationCoordinate? = null
        private var address: String? = null
        private var northeast: MFLocationCoordinate? = null
        private var southwest: MFLocationCoordinate? = null

        fun location(location: MFLocationCoordinate) = apply {
            this.location = location
        }

        fun address(address: String) = apply {
            this.address = address
        }

        /**
         * Both corners are set in one call, so a Builder never holds only one of them.
         * GeocodeService sends a viewbox only when both are non-null.
         */
        fun viewbox(northeast: MFLocationCoordinate, southwest: MFLocationCoordinate) = apply {
            this.northeast = northeast
            this.southwest = southwest
        }

        fun build() = MFGeocodeOptions(location, address, northeast, southwest)
    }

    override fun describeContents() = 0

    /**
     * The write order is location, address, northeast, southwest, and createFromParcel reads them
     * back in that sequence; reordering only one side would put values in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeParcelable(location, flags)
            writeString(address)
            writeParcelable(northeast, flags)
            writeParcelable(southwest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MFGeocodeOptions> {
        override fun createFromParcel(parcel: Parcel): MFGeocodeOptions {
            val location = parcel.readParcelable<MFLocationCoordinate>(MFGeocodeOptions::class.java.classLoader)
            val address = parcel.readString()
            val northeast = parcel.readParcelable<MFLocationCoordinate>(MFGeocodeOptions::class.java.classLoader)
            val southwest = parcel.readParcelable<MFLocationCoordinate>(MFGeocodeOptions::class.java.classLoader)

            return MFGeocodeOptions(location, address, northeast, southwest)
        }

        override fun newArray(size: Int): Array<MFGeocodeOptions?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the inputs for one distance matrix request: origin and destination coordinates, a travel
 * mode and a language code. The object can travel through a Parcel. writeToParcel and Creator must
 * agree on one field order: the origin count and origins, then the destination count and
 * destinations, then the mode name, then the language. Builder collects both coordinate lists and
 * passes them to the constructor. Until they are set, mode is CAR and language is "vi".
 */
package vn.tormerel.services.distancematrix

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.services.MFTravelMode
import vn.tormerel.types.MFLocationCoordinate

data class MFDistanceMatrixOptions(
    val origins: List<MFLocationCoordinate>,
    val destinations: List<MFLocationCoordinate>,
    val mode: MFTravelMode,
    val language: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements, so that createFromParcel
        // knows how many coordinates to read back before it reaches the next field.
        parcel.writeInt(origins.size)
        origins.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(destinations.size)
        destinations.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Mode is stored by its enum name and restored with valueOf, so a renamed constant makes
        // valueOf throw on a parcel that holds the old name.
        parcel.writeString(mode.name)
        parcel.writeString(language)
    }

    class Builder {
        private val origins = mutableListOf<MFLocationCoordinate>()
        private val destinations = mutableListOf<MFLocationCoordinate>()
        var mode: MFTravelMode = MFTravelMode.CAR
        var language: String = "vi"

        fun mode(mode: MFTravelMode): Builder {
            this.mode = mode
            return this
        }

        fun language(language: String): Builder {
            this.language = language
            return this
        }

        /**
         * This adds to the list and does not replace it: calling origins with 2 coordinates and
         * then with 3 gives 5 origins.
         */
        fun origins(origins: List<MFLocationCoordinate>): Builder {
            this.origins.addAll(origins)
            return this
        }

        fun destinations(destinations: List<MFLocationCoordinate>): Builder {
            this.destinations.addAll(destinations)
            return this
        }

        fun build(): MFDistanceMatrixOptions {
            return MFDistanceMatrixOptions(origins, destinations, mode, language)
        }
    }

    class Creator : Parcelable.Creator<MFDistanceMatrixOptions> {
        override fun createFromParcel(parcel: Parcel): MFDistanceMatrixOptions {
            val originLength = parcel.readInt()
            // The loop below runs originLength times. A count of 0 gives an empty range and an
            // empty list, and a null element read back throws through the !! operator.
            val origins = ArrayList<MFLocationCoordinate>(originLength)
            (originLength downTo 1).forEach { _ ->
                origins.add(parcel.readParcelable<MFLocationCoordinate>(MFDistanceMatrixOptions::class.java.classLoader)!!)
            }

            val destinationLength = parcel.readInt()
            val destinations = ArrayList<MFLocationCoordinate>(destinationLength)
            (destinationLength downTo 1).forEach { _ ->
                destinations.add(parcel.readParcelable<MFLocationCoordinate>(MFDistanceMatrixOptions::class.java.classLoader)!!)
            }

            // Mode and language are read only after both lists, the same order in which
            // writeToParcel wrote them.
            return MFDistanceMatrixOptions(
                origins,
                destinations,
                MFTravelMode.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MFDistanceMatrixOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFDistanceMatrixOptions> = Creator()
    }
}

/*
 * Holds the inputs for a route request and carries them across Android Parcels. The Builder starts
 * from car mode, "vi" language and fastest weighting, and build() passes its fields to the
 * constructor. clone() gives a copy with fresh waypoints. writeToParcel and CREATOR must keep one
 * field order: origin, destination, mode name, a waypoint flag with count and items, language,
 * then weighting name.
 */
package vn.tormerel.services.direction

import android.os.Parcel
import android.os.Parcelable
import vn.tormerel.services.MFTravelMode
import vn.tormerel.types.MFLocationCoordinate

data class MFDirectionOptions(
    val origin: MFLocationCoordinate?,
    val destination: MFLocationCoordinate?,
    val mode: MFTravelMode,
    val waypoints: List<MFWaypoint>?,
    val language: String?,
    val weighting: MFRoute.Weighting
) : Parcelable {

    class Builder {

        /**
         * Origin and destination stay null unless set, and build() does not check them.
         */
        var origin: MFLocationCoordinate? = null
        var destination: MFLocationCoordinate? = null
        var mode: MFTravelMode = MFTravelMode.CAR
        var language: String = "vi"
        var waypoints: List<MFWaypoint>? = null
        var weighting: MFRoute.Weighting = MFRoute.Weighting.FASTEST

        fun origin(origin: MFLocationCoordinate) = apply { this.origin = origin }
        fun destination(destination: MFLocationCoordinate) =
            apply { this.destination = destination }

        fun mode(mode: MFTravelMode) = apply { this.mode = mode }
        fun language(language: String) = apply { this.language = language }
        fun waypoints(waypoints: List<MFWaypoint>) =
            apply { this.waypoints = waypoints }

        fun weighting(weighting: MFRoute.Weighting) =
            apply { this.weighting = weighting }

        fun build() =
            MFDirectionOptions(origin, destination, mode, waypoints, language, weighting)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(origin, flags)
        dest.writeParcelable(destination, flags)
        // Enums travel by name, so valueOf on the reading side needs the same constant names.
        dest.writeString(mode.name)
        // Writes 1, the count, then each waypoint, or a single 0 for null, so a null list and an
        // empty list stay distinct; two waypoints give 1, 2, waypoint, waypoint.
        waypoints?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(dest, 0)
            }
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(language)
        dest.writeString(weighting.name)
    }

    fun clone(): MFDirectionOptions {
        // Only the waypoint list is rebuilt from each waypoint's clone. Later changes to the
        // caller's mutable waypoints therefore don't reach this copy.
        return copy(waypoints = waypoints?.map { it.clone() })
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MFDirectionOptions> =
            object : Parcelable.Creator<MFDirectionOptions> {

                override fun createFromParcel(source: Parcel): MFDirectionOptions {
                    val origin = source.readParcelable<MFLocationCoordinate>(
                        MFDirectionOptions::class.java.classLoader
                    )

                    val destination = source.readParcelable<MFLocationCoordinate>(
                        MFDirectionOptions::class.java.classLoader
                    )

                    // The !! throws if the mode string is null, and valueOf throws on an unknown
                    // name.
                    val mode = MFTravelMode.valueOf(source.readString()!!)
                    val hasWayPoints = source.readInt()
                    var waypoints: MutableList<MFWaypoint>? = null
                    if (hasWayPoints != 0) {
                        // Counts down from the number written by writeToParcel. Each step reads
                        // one waypoint in the layout MFWaypoint.writeToParcel produced.
                        var remaining = source.readInt()
                        waypoints = mutableListOf()
                        while (remaining != 0) {
                            waypoints.add(MFWaypoint.CREATOR.createFromParcel(source))
                            remaining--
                        }
                    }

                    val language = source.readString()

                    val weighting = MFRoute.Weighting.valueOf(source.readString()!!)

                    return MFDirectionOptions(
                        origin,
                        destination,
                        mode,
                        waypoints,
                        language,
                        weighting
                    )
                }

                override fun newArray(size: Int): Array<MFDirectionOptions?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

/*
 * MFRoute and its nested Leg, Step, Info and Weighting types hold one route result and convert it
 * to and from an Android Parcel. On write, MFRoute.writeToParcel hands each leg to
 * Leg.writeToParcel, which hands each step to Step.writeToParcel, and all three levels call
 * Info.writeToParcel for distance and duration. On read, each Creator consumes values in exactly
 * the order its writeToParcel produced them. A nullable Info, maneuver or mode is preceded by an
 * int flag (1 present, 0 absent), and every array is preceded by its length. A Parcel stores no
 * field names, so any change to a write order must be matched in the paired createFromParcel.
 */
package vn.tormerel.services.direction

import android.os.Parcel
import android.os.Parcelable
import vn.tormerel.services.MFTravelMode
import vn.tormerel.types.MFLocationCoordinate

/**
 * The MFRoute class represents a direction route.
 *
 * @param summary text summary of the route.
 * @param overviewCoordinates Coordinates of a simplified version of the whole path.
 * @param legs array of [vn.tormerel.services.direction.MFRoute.Leg] representing
 * the sections of the route.
 * @param distance [vn.tormerel.services.direction.MFRoute.Info] direction total distance.
 * @param duration [vn.tormerel.services.direction.MFRoute.Info] direction estimated duration.
 * @param snappedCoordinates coordinates snapped to the road network.
 */
class MFRoute(
    var summary: String?,
    var overviewCoordinates: Array<MFLocationCoordinate>,
    var legs: Array<Leg>,
    var distance: Info?,
    var duration: Info?,
    var snappedCoordinates: Array<MFLocationCoordinate>
) : Parcelable {

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcelled data.
     */
    override fun describeContents(): Int = 0

    /**
     * Layout: summary, overview count and coordinates, leg count and legs, distance flag and Info,
     * duration flag and Info, snapped count and coordinates; Creator.createFromParcel reads back
     * in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(summary)

        // The length goes first so the reader can size its array, e.g. three overview points write
        // int 3 followed by three parcelables.
        dest.writeInt(overviewCoordinates.size)
        for (coordinate in overviewCoordinates) {
            dest.writeParcelable(coordinate, flags)
        }

        dest.writeInt(legs.size)
        for (leg in legs) {
            // Legs are written inline rather than through writeParcelable, so no class name
            // precedes them and the reader must call Leg.CREATOR directly.
            leg.writeToParcel(dest, 0)
        }

        // Presence flag: a null distance writes the single int 0, a non-null one writes 1 followed
        // by the Info body, matching the readInt check in Creator.
        if (distance != null) {
            dest.writeInt(1)
            // The !! is needed because a mutable class property cannot be smart-cast after the
            // null check.
            distance!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (duration != null) {
            dest.writeInt(1)
            duration!!.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }

        // Snapped coordinates are the last block, so the reader takes them after both Info flags.
        dest.writeInt(snappedCoordinates.size)
        for (coordinate in snappedCoordinates) {
            dest.writeParcelable(coordinate, flags)
        }
    }

    /**
     * The MFRoute.Leg class represents a section of the route.
     *
     * @param distance [vn.tormerel.services.direction.MFRoute.Info] leg total distance.
     * @param duration [vn.tormerel.services.direction.MFRoute.Info] leg estimated duration.
     * @param startAddress address of the leg start.
     * @param endAddress address of the leg end.
     * @param startCoordinate [vn.tormerel.types.MFLocationCoordinate] leg start.
     * @param endCoordinate [vn.tormerel.types.MFLocationCoordinate] leg end.
     * @param steps array of [vn.tormerel.services.direction.MFRoute.Step] representing
     * the sections of the leg.
     */
    data class Leg(
        var distance: Info?,
        var duration: Info?,
        var startAddress: String?,
        var endAddress: String?,
        var startCoordinate: MFLocationCoordinate?,
        var endCoordinate: MFLocationCoordinate?,
        var steps: Array<Step>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Layout: distance flag and Info, duration flag and Info, start address, end address,
         * start coordinate, end coordinate, step count and steps; Leg.Creator reads back in this
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (distance != null) {
                dest.writeInt(1)
                distance!!.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }

            if (duration != null) {
                dest.writeInt(1)
                duration!!.writeToParcel(dest, 0)
            }else{
                dest.writeInt(0)
            }

            dest.writeString(startAddress)

            dest.writeString(endAddress)

            // writeParcelable records a null value itself, so the coordinates need no separate
            // flag and readParcelable returns null for them.
            dest.writeParcelable(startCoordinate, flags)

            dest.writeParcelable(endCoordinate, flags)

            // Steps are written inline like legs, so the reader calls Step.CREATOR for each one
            // rather than readParcelable.
            dest.writeInt(steps.size)
            for (step in steps) {
                step.writeToParcel(dest, 0)
            }
        }

        class Creator : Parcelable.Creator<Leg> {

            /**
             * Mirrors Leg.writeToParcel field by field; reading one value out of order shifts
             * every later read.
             */
            override fun createFromParcel(source: Parcel): Leg {
                var distance: Info? = null
                var duration: Info? = null
                // A non-zero flag means an Info body follows; zero means nothing was written and
                // the field stays null.
                if (source.readInt() != 0) {
                    distance = Info.CREATOR.createFromParcel(source)
                }

                if (source.readInt() != 0) {
                    duration = Info.CREATOR.createFromParcel(source)
                }

                val startAddress = source.readString()

                val endAddress = source.readString()

                // The class loader of Leg is used to locate the coordinate class named in the
                // parcel.
                val startCoordinate = source.readParcelable<MFLocationCoordinate>(Leg::class.java.classLoader)

                val endCoordinate = source.readParcelable<MFLocationCoordinate>(Leg::class.java.classLoader)

                val size = source.readInt()
                // The Array initializer runs for indexes 0 to size-1 in order, so each call
                // consumes the next step in the order written; the array holds Step objects
                // despite its name.
                val coordinates: Array<Step> = Array(size) {
                    Step.CREATOR.createFromParcel(source)
                }

                return Leg(
                    distance,
                    duration,
                    startAddress,
                    endAddress,
                    startCoordinate,
                    endCoordinate,
                    coordinates
                )
            }

            /**
             * Parcel uses this to allocate typed arrays of Leg; every slot starts as null.
             */
            override fun newArray(size: Int): Array<Leg?> {
                return arrayOfNulls(size)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Leg> = Creator()
        }
    }

    /**
     * The MFRoute.Step class represents a section of the leg.
     *
     * @param instruction text instruction of the step.
     * @param maneuver  [vn.tormerel.services.direction.MFManeuver] maneuver to indicate
     * the next direction action when the user approached the step end.
     * @param distance [vn.tormerel.services.direction.MFRoute.Info] step distance.
     * @param duration [vn.tormerel.services.direction.MFRoute.Info] step estimated duration.
     * @param startCoordinate [vn.tormerel.types.MFLocationCoordinate] step start.
     * @param endCoordinate [vn.tormerel.types.MFLocationCoordinate] step end.
     * @param coordinates Coordinates describing the shape of the step.
     * @param streetName street's name.
     * @param mode [vn.tormerel.services.MFTravelMode].
     */
    data class Step(
        var instruction: String?,
        var maneuver: MFManeuver?,
        var distance: Info?,
        var duration: Info?,
        var startCoordinate: MFLocationCoordinate?,
        var endCoordinate: MFLocationCoordinate?,
        var coordinates: Array<MFLocationCoordinate>,
        var streetName: String?,
        var mode: MFTravelMode?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Layout: instruction, maneuver flag and name, distance flag and Info, duration flag and
         * Info, start, end, coordinate count and coordinates, street name, mode flag and name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(instruction)

            if (maneuver != null) {
                dest.writeInt(1)
                // The maneuver is stored by constant name, so the reading side must have a
                // constant with the same name.
                dest.writeString(maneuver!!.name)
            }else{
                dest.writeInt(0)
            }

            if (distance != null) {
                dest.writeInt(1)
                distance!!.writeToParcel(dest, 0)
            }else{
                dest.writeInt(0)
            }

            if (duration != null) {
                dest.writeInt(1)
                duration!!.writeToParcel(dest, 0)
            }else{
                dest.writeInt(0)
            }

            // Nullable coordinates rely on writeParcelable's own null handling rather than a flag.
            dest.writeParcelable(startCoordinate, flags)

            dest.writeParcelable(endCoordinate, flags)

            dest.writeInt(coordinates.size)
            for (coordinate in coordinates) {
                dest.writeParcelable(coordinate, flags)
            }

            dest.writeString(streetName)

            if (mode != null) {
                dest.writeInt(1)
                dest.writeString(mode!!.name)
            }else{
                dest.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<Step> {

            /**
             * Reads values in the order Step.writeToParcel wrote them.
             */
            override fun createFromParcel(source: Parcel): Step {
                val instruction = source.readString()

                var maneuver: MFManeuver? = null
                if (source.readInt() != 0) {
                    // After a flag of 1 the name string is present, hence !!; valueOf throws
                    // IllegalArgumentException if no constant has that name.
                    maneuver = MFManeuver.valueOf(
                        source.readString()!!
                    )
                }

                var distance: Info? = null
                if (source.readInt() != 0) {
                    distance = Info.CREATOR.createFromParcel(source)
                }

                var duration: Info? = null
                if (source.readInt() != 0) {
                    duration = Info.CREATOR.createFromParcel(source)
                }

                val startCoordinate = source.readParcelable<MFLocationCoordinate>(Step::class.java.classLoader)

                val endCoordinate = source.readParcelable<MFLocationCoordinate>(Step::class.java.classLoader)

                // This count was written just before the coordinates; the cast below succeeds at
                // runtime because the nullable and non-null array types are the same JVM array
                // class.
                val size = source.readInt()
                // Elements are kept as read, null ones included
                @Suppress("UNCHECKED_CAST")
                val coordinates: Array<MFLocationCoordinate> = Array<MFLocationCoordinate?>(size) {
                    source.readParcelable<MFLocationCoordinate>(Step::class.java.classLoader)
                } as Array<MFLocationCoordinate>

                // The street name comes after the coordinate block, matching its write position.
                val streetName = source.readString()

                var mode: MFTravelMode? = null
                if (source.readInt() != 0) {
                    // Decoded like maneuver: by name, and only when the preceding flag is
                    // non-zero.
                    mode = MFTravelMode.valueOf(
                        source.readString()!!
                    )
                }

                return Step(
                    instruction,
                    maneuver,
                    distance,
                    duration,
                    startCoordinate,
                    endCoordinate,
                    coordinates,
                    streetName,
                    mode
                )
            }

            override fun newArray(size: Int): Array<Step?> {
                return arrayOfNulls(size)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Step> = Creator()
        }
    }

    /**
     * The MFRoute.Info class represents a distance or duration information.
     *
     * @param text text description of information.
     * @param value value describes the value of information.
     */
    data class Info(
        var text: String?,
        var value: Double?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Example: Info("5 km", 5000.0) writes the string, int 1, then the double; Info(null,
         * null) writes a null string and int 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)

            if (value != null) {
                dest.writeInt(1)
                dest.writeDouble(value!!)
            } else {
                dest.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<Info> {

            /**
             * Reads the text, then the flag, and reads the double only when the flag is non-zero,
             * so value comes back null exactly when it was null.
             */
            override fun createFromParcel(source: Parcel): Info {
                val text = source.readString()

                var value: Double? = null
                if (source.readInt() != 0) {
                    value = source.readDouble()
                }

                return Info(text, value)
            }

            /**
             * Allocates a typed Info array for Parcel; all slots start as null.
             */
            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Info> = Creator()
        }
    }

    /**
     * The MFRoute.Weighting enum defines a weighting criterion of the direction.
     *  @property rawValue integer value of the weighting.
     */
    enum class Weighting(val rawValue: Int): Parcelable {

        /**
         * Recommend road have shortest distance.
         */
        SHORTEST(0),

        /**
         * Recommend road have fastest time.
         */
        FASTEST(1),

        /**
         * Balance between fastest and shortest road.
         */
        BALANCE(2);

        override fun describeContents(): Int = 0

        /**
         * Only the constant name is written, not rawValue, so reading depends on the constant
         * names staying the same.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class Creator : Parcelable.Creator<Weighting> {
            override fun createFromParcel(source: Parcel): Weighting {
                // A null string fails at !! with NullPointerException, and an unknown name makes
                // valueOf throw IllegalArgumentException.
                return Weighting.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<Weighting?> {
                return arrayOfNulls(size)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Weighting> = Creator()
        }
    }

    /**
     * Static CREATOR field that Android looks up by reflection to rebuild an MFRoute from a
     * Parcel.
     */
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<MFRoute> = Creator()
    }

    class Creator : Parcelable.Creator<MFRoute> {
        /**
         * Reads in the order MFRoute.writeToParcel wrote: summary, overview block, legs, distance,
         * duration, snapped block.
         */
        override fun createFromParcel(source: Parcel): MFRoute {
            val summary = source.readString()
            // Overview length prefix; a value of 0 yields an empty array and no coordinates are
            // read.
            val size = source.readInt()
            // Elements are kept as read, null ones included
            @Suppress("UNCHECKED_CAST")
            val overviewCoordinates: Array<MFLocationCoordinate> =
                Array<MFLocationCoordinate?>(size) {
                    source.readParcelable<MFLocationCoordinate>(
                        MFRoute::class.java.classLoader
                    )
                } as Array<MFLocationCoordinate>

            // Legs were written inline, so each one is rebuilt by calling Leg.CREATOR directly
            // rather than through readParcelable.
            val legCount = source.readInt()
            val legs: Array<Leg> = Array(legCount) {
                Leg.CREATOR.createFromParcel(source)
            }

            // Distance and duration each start with their presence flag; the Info body is read
            // only when the flag is non-zero.
            var distance: Info? = null
            if (source.readInt() != 0) {
                distance = Info.CREATOR.createFromParcel(source)
            }

            var duration: Info? = null
            if (source.readInt() != 0) {
                duration = Info.CREATOR.createFromParcel(source)
            }

            // The snapped coordinates are built the same way as the overview coordinates, null
            // elements included.
            val snappedCoordinateCount = source.readInt()
            @Suppress("UNCHECKED_CAST")
            val snappedCoordinates: Array<MFLocationCoordinate> =
                Array<MFLocationCoordinate?>(snappedCoordinateCount) {
                    source.readParcelable<MFLocationCoordinate>(
                        MFRoute::class.java.classLoader
                    )
                } as Array<MFLocationCoordinate>

            return MFRoute(
                summary,
                overviewCoordinates,
                legs,
                distance,
                duration,
                snappedCoordinates
            )
        }

        /**
         * Allocates a typed MFRoute array for Parcel; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MFRoute?> {
            return arrayOfNulls(size)
        }

    }
}

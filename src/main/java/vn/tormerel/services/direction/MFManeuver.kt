package vn.tormerel.services.direction

import android.os.Parcel
import android.os.Parcelable

/**
 * rawValue is the string form that fromValue accepts. Parcels use the constant name instead, so
 * the two forms are independent.
 */
enum class MFManeuver(val rawValue: String) : Parcelable {

    /**
     * The maneuver makes no turns in either direction.
     */
    STRAIGHT("straight"),

    /**
     * The maneuver slightly curves to the right, continuing on the same road.
     */
    KEEP_RIGHT("keep-right"),

    /**
     * The maneuver slightly curves to the left, continuing on the same road.
     */
    KEEP_LEFT("keep-left"),

    /**
     * The maneuver turns sharply to the right.
     */
    TURN_SHARP_RIGHT("turn-sharp-right"),
    TURN_SHARP_LEFT("turn-sharp-left"),

    /**
     * The maneuver turns to the right and continues onto another road.
     */
    TURN_RIGHT("turn-right"),
    TURN_LEFT("turn-left"),

    /**
     * The maneuver turns slightly to the right and continues onto another road.
     */
    TURN_SLIGHT_RIGHT("turn-slight-right"),
    TURN_SLIGHT_LEFT("turn-slight-left"),

    /**
     * The maneuver exits/enters a roundabout to the right.
     */
    ROUND_ABOUT_RIGHT("roundabout-right"),
    ROUND_ABOUT_LEFT("roundabout-left"),
    FINISH("finish"),

    /**
     * The maneuver reaches a waypoint
     */
    REACHED_VIA("reached-via");

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MFManeuver> = object : Parcelable.Creator<MFManeuver> {
            override fun createFromParcel(source: Parcel): MFManeuver {
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<MFManeuver?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps a raw string to a constant, returning null for null or unrecognised input instead
         * of throwing like valueOf. A new constant needs a branch here matching its rawValue.
         */
        fun fromValue(maneuver: String?): MFManeuver? {
            return when (maneuver) {
                "straight" -> STRAIGHT
                "keep-right" -> KEEP_RIGHT
                "keep-left" -> KEEP_LEFT
                "turn-sharp-right" -> TURN_SHARP_RIGHT
                "turn-sharp-left" -> TURN_SHARP_LEFT
                "turn-right" -> TURN_RIGHT
                "turn-left" -> TURN_LEFT
                "turn-slight-right" -> TURN_SLIGHT_RIGHT
                "turn-slight-left" -> TURN_SLIGHT_LEFT
                "roundabout-right" -> ROUND_ABOUT_RIGHT
                "roundabout-left" -> ROUND_ABOUT_LEFT
                "finish" -> FINISH
                "reached-via" -> REACHED_VIA
                else -> null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, not rawValue, because CREATOR reads it back with valueOf.
        dest.writeString(this.name)
    }
}

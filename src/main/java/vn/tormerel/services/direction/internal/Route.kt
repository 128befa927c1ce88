/*
 * Turns a route object from a directions JSON response into nested mutable models and then into
 * the public MFRoute leg and step types. Parsing goes from the top down: Route.fromJson builds
 * each Leg, each Leg builds its Steps, and every level reads its distance and duration through
 * InfoDataModel and its points through LatLng. Conversion follows the same nesting through the leg
 * and step properties, which fill in missing coordinates with zero. LatLng can also travel through
 * an Android Parcel, so its reader must consume values in exactly the order its writer emits them.
 */
package vn.tormerel.services.direction.internal

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import vn.tormerel.services.MFTravelMode
import vn.tormerel.services.direction.MFManeuver
import vn.tormerel.services.direction.MFRoute
import vn.tormerel.services.internal.JsonParser
import vn.tormerel.types.MFLocationCoordinate
import vn.tormerel.utils.Polyline

/**
 * Holds the parsed top-level route; every field is nullable, but fromJson always supplies arrays
 * for legs and snappedWaypoints, which are empty when the JSON key is absent.
 */
internal class Route(var legs: Array<Leg>?,
            var overviewPolyline: String?,
            var summary: String?,
            var distance: InfoDataModel?,
            var duration: InfoDataModel?,
            var snappedWaypoints: Array<LatLng>?) {

    companion object {
        fun fromJson(jsonObject: JSONObject): Route {
            val legs = mutableListOf<Leg>()
            val legsJson = JsonParser.getJsonArray("legs", jsonObject)
            if (legsJson != null) {
                // With a length of 0 the range is 0..-1, which is empty, so no element is read;
                // the legs keep the order they have in the JSON array.
                for (i in 0..(legsJson.length() - 1)) {
                    legs.add(Leg.fromJson(legsJson.getJSONObject(i)))
                }
            }
            val overviewPolyline = JsonParser.getString("overviewPolyline", jsonObject)
            val summary = JsonParser.getString("summary", jsonObject)
            val distance = InfoDataModel.fromJson(JsonParser.getJsonObject("distance", jsonObject))
            val duration = InfoDataModel.fromJson(JsonParser.getJsonObject("duration", jsonObject))
            val snappedWaypoints = mutableListOf<LatLng>()
            val snappedWaypointsJson = JsonParser.getJsonArray("snappedWaypoints", jsonObject)
            if (snappedWaypointsJson != null) {
                for (i in 0..(snappedWaypointsJson.length() - 1)) {
                    snappedWaypoints.add(LatLng.fromJson(snappedWaypointsJson.getJSONObject(i)))
                }
            }
            // The lists are turned into arrays here, so the constructor never receives null for
            // legs or snappedWaypoints from this path.
            return Route(legs.toTypedArray(),
                    overviewPolyline,
                    summary,
                    distance,
                    duration,
                    snappedWaypoints.toTypedArray())
        }
    }

    /**
     * The constructor lists endAddress and endLocation before their start counterparts, and any
     * positional call has to follow that order.
     */
    data class Leg(var distance: InfoDataModel?,
                   var duration: InfoDataModel?,
                   var endAddress: String?,
                   var startAddress: String?,
                   var endLocation: LatLng?,
                   var startLocation: LatLng?,
                   var steps: Array<Step>?) {

        companion object {
            /**
             * Each field is read independently, so a missing key affects only that field and not
             * the rest of the leg.
             */
            fun fromJson(jsonObject: JSONObject): Leg {
                val distance = InfoDataModel.fromJson(JsonParser.getJsonObject("distance", jsonObject))
                val duration = InfoDataModel.fromJson(JsonParser.getJsonObject("duration", jsonObject))
                val startAddress = JsonParser.getString("startAddress", jsonObject)
                val endAddress = JsonParser.getString("endAddress", jsonObject)
                val startLocation = LatLng.fromJson(JsonParser.getJsonObject("startLocation", jsonObject))
                val endLocation = LatLng.fromJson(JsonParser.getJsonObject("endLocation", jsonObject))
                val steps = mutableListOf<Step>()
                val stepsJson = JsonParser.getJsonArray("steps", jsonObject)
                if (stepsJson != null) {
                    for (i in 0..(stepsJson.length() - 1)) {
                        steps.add(Step.fromJson(stepsJson.getJSONObject(i)))
                    }
                }
                // Arguments follow the constructor order, with end before start, not the order in
                // which the values were read above.
                return Leg(distance,
                        duration,
                        endAddress,
                        startAddress,
                        endLocation,
                        startLocation,
                        steps.toTypedArray())
            }
        }

        /**
         * Builds a new MFRoute.Leg on every access, converting each step in order; null steps give
         * an empty array. MFRoute.Leg takes start values before end values, the reverse of this
         * class.
         */
        val leg: MFRoute.Leg
            get() {
                val steps = mutableListOf<MFRoute.Step>()
                if (this.steps != null) {
                    for (step in this.steps!!) {
                        steps.add(step.step)
                    }
                }
                val distance = distance?.copy()?.toInfoDomainModel()
                val duration = duration?.copy()?.toInfoDomainModel()
                // Gives null when the location itself is null, but a LatLng with a null component
                // becomes a coordinate with 0.0 in that place.
                val startLocation = startLocation?.toLocationCoordinate()
                val endLocation = endLocation?.toLocationCoordinate()
                return MFRoute.Leg(distance,
                        duration,
                        startAddress,
                        endAddress,
                        startLocation,
                        endLocation,
                        steps.toTypedArray())
            }
    }

    /**
     * Holds one parsed step; maneuver and travel mode are kept as enum values mapped from their
     * JSON strings through fromValue.
     */
    data class Step(var distance: InfoDataModel?,
                    var duration: InfoDataModel?,
                    var endLocation: LatLng?,
                    var startLocation: LatLng?,
                    var htmlInstructions: String?,
                    var maneuver: MFManeuver?,
                    var polyline: String?,
                    var travelMode: MFTravelMode?,
                    var streetName: String?) {

        companion object {
            fun fromJson(jsonObject: JSONObject): Step {
                val distance = InfoDataModel.fromJson(JsonParser.getJsonObject("distance", jsonObject))
                val duration = InfoDataModel.fromJson(JsonParser.getJsonObject("duration", jsonObject))
                val startLocation = LatLng.fromJson(JsonParser.getJsonObject("startLocation", jsonObject))
                val endLocation = LatLng.fromJson(JsonParser.getJsonObject("endLocation", jsonObject))
                val htmlInstructions = JsonParser.getString("htmlInstructions", jsonObject)
                val maneuver = MFManeuver.fromValue(JsonParser.getString("maneuver", jsonObject))
                val polyline = JsonParser.getString("polyline", jsonObject)
                val travelMode = MFTravelMode.fromValue(JsonParser.getString("travelMode", jsonObject))
                val streetName = JsonParser.getString("streetName", jsonObject)
                return Step(distance,
                        duration,
                        endLocation,
                        startLocation,
                        htmlInstructions,
                        maneuver,
                        polyline,
                        travelMode,
                        streetName)
            }
        }

        // A missing travel mode falls back to car.
        val step: MFRoute.Step
            get() = MFRoute.Step(htmlInstructions,
                    maneuver,
                    distance?.copy()?.toInfoDomainModel(),
                    duration?.copy()?.toInfoDomainModel(),
                    startLocation?.toLocationCoordinate(),
                    endLocation?.toLocationCoordinate(),
                    Polyline.decode(polyline
                            ?: "").toTypedArray(),
                    streetName, travelMode ?: MFTravelMode.CAR)
    }

    /**
     * A coordinate whose components may each be absent; the rest of this file relies on both
     * nullability levels.
     */
    data class LatLng(var lat: Double?,
                      var lng: Double?) : Parcelable {

        companion object {
            /**
             * A null object gives a LatLng with both values null instead of a null LatLng, so
             * callers always get an instance.
             */
            fun fromJson(jsonObject: JSONObject?): LatLng {
                if (jsonObject == null) {
                    return LatLng(null, null)
                }
                return LatLng(JsonParser.getDouble("lat", jsonObject),
                        JsonParser.getDouble("lng", jsonObject))
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<LatLng> {
                override fun createFromParcel(source: Parcel): LatLng {
                    // Reads a flag and then a double only when the flag is nonzero, lat first and
                    // then lng; for example the ints and doubles 1, 10.5, 0 rebuild LatLng(10.5,
                    // null).
                    val lat = if (source.readInt() != 0) source.readDouble() else null
                    val lng = if (source.readInt() != 0) source.readDouble() else null
                    return LatLng(lat, lng)
                }

                override fun newArray(size: Int): Array<LatLng?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * No file descriptors are written, so the contents mask is 0.
         */
        override fun describeContents(): Int = 0

        // Each nullable value is preceded by a presence flag.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeInt returns Unit, which is not null, so the run branch runs only when lat is
            // null and never after the let branch.
            lat?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: kotlin.run {
                dest.writeInt(0)
            }
            lng?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: kotlin.run {
                dest.writeInt(0)
            }
        }

        /**
         * Each missing component becomes 0.0; for example LatLng(21.0, null) gives the coordinate
         * (21.0, 0.0).
         */
        fun toLocationCoordinate(): MFLocationCoordinate {
            return MFLocationCoordinate(lat ?: 0.0, lng
                    ?: 0.0)
        }
    }
}

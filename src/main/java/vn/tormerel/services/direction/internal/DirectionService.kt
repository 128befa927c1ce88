/*
 * Sends a route request and turns the reply into public route models. enqueueCall collects query
 * parameters from the options and the access key, builds the URL, and starts a JSON fetch task
 * signed with the base options' signature. The parsed DirectionResponse is then mapped to MFRoute
 * objects and handed to the caller's callback. A reply that is not "ok" and a transport failure
 * both end in onError. The caller gets back an MFServiceTask that wraps the running fetch.
 */
package vn.tormerel.services.direction.internal

import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFRoute
import vn.tormerel.services.internal.Callback
import vn.tormerel.services.internal.JsonFetcherAsyncTask
import vn.tormerel.services.internal.MFServiceTaskImp
import vn.tormerel.services.internal.MFServicesImp
import vn.tormerel.services.internal.Map4dServices
import vn.tormerel.services.internal.RequestParams
import vn.tormerel.types.MFLocationCoordinate
import vn.tormerel.utils.Polyline

internal object DirectionService : Map4dServices<DirectionResponse>() {

    override val url: String = "/sdk/route"

    fun enqueueCall(
        baseOptions: MFServicesImp,
        options: MFDirectionOptions,
        callback: MFServiceCallback<Array<MFRoute>>
    ): MFServiceTask {
        val params = RequestParams()
        // Coordinates are sent as "lat,lng", so an origin at 10.5, 106.7 becomes "10.5,106.7". A
        // null origin or destination leaves its key out entirely.
        options.origin?.also { origin ->
            params["origin"] = origin.latitude.toString() + "," + origin.longitude.toString()
        }
        options.destination?.also { destination ->
            params["destination"] = destination.latitude.toString() + "," + destination.longitude.toString()
        }
        // Waypoints are joined with ";", so two points give "10.0,106.0;10.1,106.1".
        options.waypoints?.also { waypoints ->
            params["points"] = waypoints.joinToString(separator =";",
                transform = { waypoint -> waypoint.coordinate.latitude.toString() + "," + waypoint.coordinate.longitude.toString()})
        }
        options.language?.also { language -> params["language"] = language }
        params["key"] = baseOptions.accessKey
        params["mode"] = options.mode.rawValue
        params["weighting"] = options.weighting.rawValue.toString()
        // The URL is built only after every parameter has been set, so any parameter added after
        // this line would not be sent.
        val callUrl = getUrl(params)
        val task = JsonFetcherAsyncTask<DirectionResponse>(
            baseOptions.context,
            DirectionResponse::class.java,
            object : Callback<DirectionResponse> {

                override fun onSuccess(data: DirectionResponse?) {
                    val routes = data?.result
                    // Success needs the exact code "ok" and a routes array. An "ok" reply whose
                    // result failed to parse goes to onError with code "ok".
                    if (data?.code == "ok" && routes != null) {
                        val routeModels = mutableListOf<MFRoute>()
                        for (route in routes) {
                            val points = route.overviewPolyline ?: ""
                            val overviewCoordinates = Polyline.decode(points)
                            val summary = route.summary

                            val distance = route.distance?.let {
                                return@let MFRoute.Info(it.text, it.value)
                            }

                            val duration = route.duration?.let {
                                return@let MFRoute.Info(it.text, it.value)
                            }

                            val snappedWaypoints = mutableListOf<MFLocationCoordinate>()
                            for (point in route.snappedWaypoints ?: emptyArray()) {
                                // A missing lat or lng becomes 0.0 rather than dropping the point,
                                // so the list keeps one entry per snapped waypoint in the reply.
                                val lat = point.lat ?: 0.0
                                val lng = point.lng ?: 0.0
                                val coordinate = MFLocationCoordinate(lat, lng)
                                snappedWaypoints.add(coordinate)
                            }

                            val slices = mutableListOf<MFRoute.Leg>()
                            for (leg in route.legs ?: emptyArray()) {
                                slices.add(leg.leg)
                            }

                            val routeModel = MFRoute(
                                summary, overviewCoordinates.toTypedArray(), slices.toTypedArray(),
                                distance, duration, snappedWaypoints.toTypedArray()
                            )
                            routeModels.add(routeModel)
                        }
                        callback.onSuccess(routeModels.toTypedArray())
                    } else {
                        val code = data?.code ?: "error"
                        val message = data?.message ?: "Something went wrong!"
                        callback.onError(code, message)
                    }
                }

                override fun onFailure(code: Int?, error: String?) {
                    // A null status code shows up as "Error: null".
                    callback.onError("Error: $code", error ?: "Something went wrong!")
                }

            })
        // The fetch starts here, with the URL and the signature as its arguments.
        task.execute(callUrl, baseOptions.signature)
        return MFServiceTaskImp(task)
    }
}

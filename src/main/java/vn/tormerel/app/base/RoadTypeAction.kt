/*
 * Callback that receives the selected road type, which may be null.
 */
package vn.tormerel.app.base

import vn.tormerel.remote.response.road.road_type.RoadType

interface RoadTypeAction {
    fun onRoadTypeSelected(roadType: RoadType?)
}

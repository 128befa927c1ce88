/*
 * Identifies a road segment by an id and two end coordinates; isValid defaults to true.
 */
package vn.tormerel.app.models

import vn.tormerel.types.MFLocationCoordinate

data class RoadSegment(
    var segmentId: String,
    var segmentStartNode: MFLocationCoordinate,
    var segmentEndNode: MFLocationCoordinate,
    var isValid: Boolean = true
)

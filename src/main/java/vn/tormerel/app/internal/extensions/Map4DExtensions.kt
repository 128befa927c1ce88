/*
 * Reads or sets a Map4D's mapType to test for, or switch between, the 3D and road-map types.
 */
package vn.tormerel.app.internal.extensions

import vn.tormerel.map.core.MFMapType
import vn.tormerel.map.core.Map4D

internal fun Map4D.isInMap3DType(): Boolean {
    return this.mapType == MFMapType.MAP3D
}

internal fun Map4D.switchToRoadMapType() {
    this.mapType = MFMapType.ROADMAP
}

internal fun Map4D.switchToMap3DType() {
    this.mapType = MFMapType.MAP3D
}

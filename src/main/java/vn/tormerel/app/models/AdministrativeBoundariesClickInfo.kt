/*
 * Pairs a clicked administrative boundary's name with its map coordinate.
 */
package vn.tormerel.app.models

import vn.tormerel.types.MFLocationCoordinate

data class AdministrativeBoundariesClickInfo(
    val name: String,
    val location: MFLocationCoordinate
)

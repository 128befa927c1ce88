/*
 * A parcelable road made of a name, a type and a list of node coordinates, all reassignable.
 */
package vn.tormerel.app.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.tormerel.types.MFLocationCoordinate

/**
 * Parcelize supplies the CREATOR that this lint check looks for.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RoadModel(
    var roadName: String,
    var roadType: String,
    var roadNodes: List<MFLocationCoordinate>
): Parcelable

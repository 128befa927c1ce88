/*
 * Gives a user POI marker's drawing data: labels, position, icon and title-color resources, type,
 * and a z-index that defaults to 102.
 */
package vn.tormerel.app.models

import vn.tormerel.app.R
import vn.tormerel.types.MFLocationCoordinate

data class UserPOIDrawInfo(
    val title: String = "",
    val subTitle: String = "",
    val position: MFLocationCoordinate,
    var iconResId: Int = R.drawable.ic_poi_selected,
    var titleColorResId: Int = R.color.home_selected_poi_title_color,
    var type: String = "",
    var zIndex: Float = 102f,
)

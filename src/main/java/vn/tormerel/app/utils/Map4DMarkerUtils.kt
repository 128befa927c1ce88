package vn.tormerel.app.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import vn.tormerel.app.R
import vn.tormerel.map.annotations.MFMarker
import vn.tormerel.map.annotations.MFMarkerOptions
import vn.tormerel.map.core.Map4D
import vn.tormerel.types.MFLocationCoordinate

object Map4DMarkerUtils {

    /**
     * Add marker to the Map4D
     * @param context
     * @param map4D
     * @param resId resource id of the marker icon
     * @param latLng location of the marker
     * @param anchorU horizontal (u) position of the anchor,
     *      specified as a ratio from 0 to 1 ({@code 0.5} is centered).
     * @param anchorV vertical (v) position of the anchor,
     *      specified as a ratio from 0 to 1 ({@code 0.5} is centered).
     * @return the Map4D marker
     */
    fun addMarker(
        context: Context,
        map4D: Map4D,
        @DrawableRes resId: Int,
        latLng: MFLocationCoordinate,
        anchorU: Float? = null,
        anchorV: Float? = null
    ): MFMarker? {
        // A new ImageView is built on each call, so every marker has its own icon view.
        val myLocationView = ImageView(context)
        myLocationView.setImageResource(resId)

        val options = MFMarkerOptions()
        options.position(latLng)
            .iconView(myLocationView)

        // The anchor is set only when both ratios are given. A single ratio is dropped and the
        // marker keeps its default anchor.
        if (anchorU != null && anchorV != null) {
            options.anchor(anchorU, anchorV)
        }

        // The own-location icon ignores taps and sits at z-index 0, so markers with a higher
        // z-index draw above it.
        if (resId == R.drawable.ic_my_location_marker) {
            options.touchable(false)
            options.zIndex(0f)
        }

        return map4D.addMarker(options)
    }

}

/*
 * Fills one turn-by-turn step row by handing the step and a maneuver icon to the data-binding
 * layout, which renders its text fields itself. The companion factory creates holders from the
 * parent list, and StepDetailAdapter calls bind for every row that is not a direction point. The
 * icon is resolved locally from the step's maneuver before the binding is flushed.
 */
package vn.tormerel.app.ui.direction.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.R
import vn.tormerel.app.databinding.LayoutRouterItemStepBinding
import vn.tormerel.services.direction.MFManeuver
import vn.tormerel.services.direction.MFRoute

class RouterStepViewHolder(val viewDataBinding : LayoutRouterItemStepBinding)
    : RecyclerView.ViewHolder(viewDataBinding.root){
    companion object {
        fun from(parent: ViewGroup): RouterStepViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutRouterItemStepBinding.inflate(layoutInflater, parent, false)
            return RouterStepViewHolder(binding)
        }
    }

    /**
     * Both binding variables are set before executePendingBindings, so the layout shows the step
     * and its icon together.
     */
    fun bind(step : MFRoute.Step){
        viewDataBinding.step = step
        viewDataBinding.iconResId = getIconNavigationFromManeuver(step.maneuver)
        // Forces the binding to run now rather than on the next frame. Without this, a recycled
        // row could briefly show the previous step.
        viewDataBinding.executePendingBindings()
    }

    @DrawableRes
    private fun getIconNavigationFromManeuver(maneuver: MFManeuver?): Int {
        // Each listed maneuver maps to its own arrow drawable. Null or any unlisted maneuver falls
        // to the else branch and gets the reached-via icon.
        return when(maneuver){
            MFManeuver.STRAIGHT -> R.drawable.ic_navigation_straight
            MFManeuver.TURN_LEFT -> R.drawable.ic_navigation_turn_left
            MFManeuver.TURN_RIGHT -> R.drawable.ic_navigation_turn_right
            MFManeuver.KEEP_LEFT -> R.drawable.ic_navigation_keep_left
            MFManeuver.KEEP_RIGHT -> R.drawable.ic_navigation_keep_right
            MFManeuver.TURN_SHARP_LEFT -> R.drawable.ic_navigation_turn_sharp_left
            MFManeuver.TURN_SHARP_RIGHT -> R.drawable.ic_navigation_turn_sharp_right
            MFManeuver.TURN_SLIGHT_LEFT -> R.drawable.ic_navigation_turn_slight_left
            MFManeuver.TURN_SLIGHT_RIGHT -> R.drawable.ic_navigation_turn_slight_right
            MFManeuver.ROUND_ABOUT_LEFT -> R.drawable.ic_navigation_roundabout_left
            MFManeuver.ROUND_ABOUT_RIGHT -> R.drawable.ic_navigation_roundabout_right
            else -> R.drawable.ic_navigation_reached_via
        }
    }
}

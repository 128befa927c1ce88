/*
 * Fills one direction-point row of the route list by picking a label and an icon from the point's
 * selection type, then shows or hides the row's bottom divider. The companion factory inflates the
 * row layout into a fresh holder. The adapter in this package calls bind for each row that holds a
 * DirectionPoint.
 */
package vn.tormerel.app.ui.direction.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.R
import vn.tormerel.app.databinding.LayoutRouterItemDirectionPointBinding
import vn.tormerel.app.internal.enums.DirectionPointSelectionTypeEnum
import vn.tormerel.app.models.DirectionPoint
import vn.tormerel.app.utils.inVisible
import vn.tormerel.app.utils.visible

class RouterDirectionPointViewHolder(val viewDataBinding: LayoutRouterItemDirectionPointBinding)
    : RecyclerView.ViewHolder(viewDataBinding.root){
    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row view itself when
         * it lays out the holder.
         */
        fun from(parent: ViewGroup): RouterDirectionPointViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutRouterItemDirectionPointBinding.inflate(layoutInflater, parent, false)
            return RouterDirectionPointViewHolder(binding)
        }
    }

    /**
     * Hiển thị tên và icon theo loại điểm; ẩn đường phân cách nếu là điểm đích
     */
    fun bind(directionPoint: DirectionPoint,isDestinationPoint: Boolean)
    {
        // Only SELECTED_PLACE takes its label from the point's data. MY_LOCATION and PIN_LOCATION
        // use fixed string resources, and EMPTY clears the label, so a recycled row never keeps
        // the previous point's name.
        when(directionPoint.selectionType)
        {
            DirectionPointSelectionTypeEnum.SELECTED_PLACE-> {
                viewDataBinding.directionPointName.text = directionPoint.place?.name.toString()
                viewDataBinding.directionPointIcon.setImageResource(R.drawable.ic_router_place_point)
            }
            DirectionPointSelectionTypeEnum.MY_LOCATION-> {
                viewDataBinding.directionPointName.text = viewDataBinding.root.resources.getString(R.string.your_location)
                viewDataBinding.directionPointIcon.setImageResource(R.drawable.ic_router_my_location_point)
            }
            // Pinned points reuse the place icon and get a fixed label instead of a name.
            DirectionPointSelectionTypeEnum.PIN_LOCATION-> {
                viewDataBinding.directionPointName.text = viewDataBinding.root.resources.getString(R.string.pin_position)
                viewDataBinding.directionPointIcon.setImageResource(R.drawable.ic_router_place_point)
            }

            DirectionPointSelectionTypeEnum.EMPTY-> {
                viewDataBinding.directionPointName.text = ""
                viewDataBinding.directionPointIcon.setImageResource(R.drawable.ic_router_place_point)
            }
        }
        // StepDetailAdapter passes position != 0 here. As a result, only the row at position 0
        // keeps its bottom divider visible.
        with(viewDataBinding.bottomSplitView)
        {
            if(isDestinationPoint) inVisible()
            else visible()
        }
    }
}

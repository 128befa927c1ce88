/*
 * Wraps an inflated direction-button layout in a RecyclerView holder whose click reports DIRECTION
 * to a callback passed in from outside. from builds the holder, and bind must run afterwards,
 * because no click listener is set before bind.
 */
package vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.PlaceDetailBottomsheetDirectionButtonLayoutBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.ui.home.bottom_sheet.adapter.BottomSheetHeaderButtonAdapter

class DirectionButtonViewHolder(val viewBinding: PlaceDetailBottomsheetDirectionButtonLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * A view holds only one click listener, so rebinding a recycled holder replaces the old
     * callback instead of adding a second one.
     */
    fun bind(onItemClick: BottomSheetHeaderButtonAdapter.OnPlaceDetailButtonClick) {
        viewBinding.placeDirectionButton.setOnClickListener {
            onItemClick.onClick(PlaceDetailsBottomSheetHeaderButtonEnum.DIRECTION)
        }
    }

    companion object {
        fun from(parent: ViewGroup): DirectionButtonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val layoutBinding =
                PlaceDetailBottomsheetDirectionButtonLayoutBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            return DirectionButtonViewHolder(layoutBinding)
        }
    }
}

/*
 * Wraps the start-direction button layout in a RecyclerView holder that reports START to a
 * callback when the button is tapped. from inflates the layout into a new holder; bind then
 * installs the listener, and until then a tap forwards nothing.
 */
package vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.PlaceDetailBottomsheetStartDirectionButtonLayoutBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.ui.home.bottom_sheet.adapter.BottomSheetHeaderButtonAdapter

class StartDirectionButtonViewHolder(val viewBinding: PlaceDetailBottomsheetStartDirectionButtonLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Each bind replaces the previous listener, so a recycled holder reports only to the callback
     * from its most recent bind.
     */
    fun bind(onItemClick: BottomSheetHeaderButtonAdapter.OnPlaceDetailButtonClick) {
        viewBinding.placeStartDirectionButton.setOnClickListener {
            onItemClick.onClick(PlaceDetailsBottomSheetHeaderButtonEnum.START)
        }
    }

    companion object {
        fun from(parent: ViewGroup): StartDirectionButtonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val layoutBinding =
                PlaceDetailBottomsheetStartDirectionButtonLayoutBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            return StartDirectionButtonViewHolder(layoutBinding)
        }
    }
}

/*
 * Holds the saved-button layout for a RecyclerView row; tapping it sends SAVED to the caller's
 * callback. from inflates the layout, and bind then sets the listener, so taps before bind reach
 * no callback from this code.
 */
package vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.PlaceDetailBottomsheetSavedButtonLayoutBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.ui.home.bottom_sheet.adapter.BottomSheetHeaderButtonAdapter

class SavedButtonViewHolder(val viewBinding: PlaceDetailBottomsheetSavedButtonLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * The constant is fixed per holder type, so the callback can tell this button from the SAVE
     * button by value alone.
     */
    fun bind(onItemClick: BottomSheetHeaderButtonAdapter.OnPlaceDetailButtonClick) {
        viewBinding.placeSavedButton.setOnClickListener {
            onItemClick.onClick(PlaceDetailsBottomSheetHeaderButtonEnum.SAVED)
        }
    }

    companion object {
        fun from(parent: ViewGroup): SavedButtonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val layoutBinding =
                PlaceDetailBottomsheetSavedButtonLayoutBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            return SavedButtonViewHolder(layoutBinding)
        }
    }
}

/*
 * Holds the inflated save-button layout for a RecyclerView row and turns a tap on it into SAVE
 * passed to the caller's callback. The holder is created through from, and taps reach the callback
 * only after bind has set the listener.
 */
package vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.PlaceDetailBottomsheetSaveButtonLayoutBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.ui.home.bottom_sheet.adapter.BottomSheetHeaderButtonAdapter

class SaveButtonViewHolder(val viewBinding: PlaceDetailBottomsheetSaveButtonLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * The listener captures onItemClick, and a later bind call replaces the listener along with
     * that callback.
     */
    fun bind(onItemClick: BottomSheetHeaderButtonAdapter.OnPlaceDetailButtonClick) {
        viewBinding.placeSaveButton.setOnClickListener {
            onItemClick.onClick(PlaceDetailsBottomSheetHeaderButtonEnum.SAVE)
        }
    }

    companion object {
        fun from(parent: ViewGroup): SaveButtonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val layoutBinding =
                PlaceDetailBottomsheetSaveButtonLayoutBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            return SaveButtonViewHolder(layoutBinding)
        }
    }
}

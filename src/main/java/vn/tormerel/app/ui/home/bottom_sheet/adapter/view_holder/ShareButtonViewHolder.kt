/*
 * Wraps the share-button layout in a RecyclerView holder; each tap passes SHARE to the callback
 * given to bind. from creates the holder from the parent's context, and bind must follow before
 * the button forwards any tap.
 */
package vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.PlaceDetailBottomsheetShareButtonLayoutBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.ui.home.bottom_sheet.adapter.BottomSheetHeaderButtonAdapter

class ShareButtonViewHolder(val viewBinding: PlaceDetailBottomsheetShareButtonLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Calling bind again on a reused holder overwrites the listener, so only the latest callback
     * is invoked.
     */
    fun bind(onItemClick: BottomSheetHeaderButtonAdapter.OnPlaceDetailButtonClick) {
        viewBinding.placeShareButton.setOnClickListener {
            onItemClick.onClick(PlaceDetailsBottomSheetHeaderButtonEnum.SHARE)
        }
    }

    companion object {
        fun from(parent: ViewGroup): ShareButtonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val layoutBinding =
                PlaceDetailBottomsheetShareButtonLayoutBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            return ShareButtonViewHolder(layoutBinding)
        }
    }
}

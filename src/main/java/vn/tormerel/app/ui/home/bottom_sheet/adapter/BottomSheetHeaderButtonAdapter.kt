/*
 * Shows the bottom sheet's header buttons in a RecyclerView, using each button enum's value as the
 * view type. onCreateViewHolder turns that type into the matching holder, and onBindViewHolder
 * hands every holder the same click callback. updateButtonList swaps in a whole new list and
 * redraws it.
 */
package vn.tormerel.app.ui.home.bottom_sheet.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder.DirectionButtonViewHolder
import vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder.SaveButtonViewHolder
import vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder.SavedButtonViewHolder
import vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder.ShareButtonViewHolder
import vn.tormerel.app.ui.home.bottom_sheet.adapter.view_holder.StartDirectionButtonViewHolder

class BottomSheetHeaderButtonAdapter(
    private var buttonList: List<PlaceDetailsBottomSheetHeaderButtonEnum>,
    private val onItemClick: OnPlaceDetailButtonClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any value other than SHARE, SAVE, SAVED or START falls through to
        // DirectionButtonViewHolder; the mapping relies on the enum values being distinct.
        return if (viewType == PlaceDetailsBottomSheetHeaderButtonEnum.SHARE.value) {
            ShareButtonViewHolder.from(parent)
        } else if (viewType == PlaceDetailsBottomSheetHeaderButtonEnum.SAVE.value) {
            SaveButtonViewHolder.from(parent)
        } else if (viewType == PlaceDetailsBottomSheetHeaderButtonEnum.SAVED.value) {
            SavedButtonViewHolder.from(parent)
        } else if (viewType == PlaceDetailsBottomSheetHeaderButtonEnum.START.value) {
            StartDirectionButtonViewHolder.from(parent)
        } else {
            DirectionButtonViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding ignores position: each holder type only receives the shared callback, and a
        // holder of any other type is left unbound.
        if (holder is DirectionButtonViewHolder) {
            holder.bind(onItemClick)
        } else if (holder is ShareButtonViewHolder) {
            holder.bind(onItemClick)
        } else if (holder is SaveButtonViewHolder) {
            holder.bind(onItemClick)
        } else if (holder is SavedButtonViewHolder) {
            holder.bind(onItemClick)
        } else if (holder is StartDirectionButtonViewHolder) {
            holder.bind(onItemClick)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return buttonList[position].value
    }

    override fun getItemCount(): Int {
        return buttonList.size
    }

    fun updateButtonList(buttonList: List<PlaceDetailsBottomSheetHeaderButtonEnum>) {
        this.buttonList = buttonList
        // A full reset rebinds every item, since no diff is computed between the old and new
        // lists.
        notifyDataSetChanged()
    }

    interface OnPlaceDetailButtonClick {
        /**
         * The empty default body lets implementers leave onClick out.
         */
        fun onClick(buttonType: PlaceDetailsBottomSheetHeaderButtonEnum) {

        }
    }
}

/*
 * Binds one saved place group into a list row. The companion from inflates the row layout, and
 * bind pushes the group, the end-of-list flag, the click handler and a computed place count into
 * the data binding.
 */
package vn.tormerel.app.ui.save.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.ItemSavedPlaceGroupBinding
import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse

class SavePlaceItemViewHolder(private val viewDataBinding: ItemSavedPlaceGroupBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {
    fun bind(saveGroupResponse: SaveGroupResponse?, isEndItem: Boolean, placeGroupClick : SavedAdapter.PlaceGroupClick) {
        viewDataBinding.savedGroupResponse = saveGroupResponse
        viewDataBinding.isEndItem = isEndItem
        viewDataBinding.placeGroupClick = placeGroupClick
        // The shown count is locationInfos plus places, each taken as zero when null: a group with
        // 2 places and 3 location infos shows "5", and a null group shows "0".
        val numberOfPlaces = saveGroupResponse?.locationInfos?.size ?: 0
        viewDataBinding.numberPlace = ((saveGroupResponse?.places?.size ?: 0) + numberOfPlaces).toString()
        // Applies the new values now rather than on a later frame, so a reused row does not keep
        // showing the previous group.
        viewDataBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): SavePlaceItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row to its parent itself.
            val binding = ItemSavedPlaceGroupBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return SavePlaceItemViewHolder(binding)
        }
    }
}

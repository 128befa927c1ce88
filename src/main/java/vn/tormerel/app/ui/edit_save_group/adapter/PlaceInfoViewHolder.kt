/*
 * Inflates and binds one PlaceInfo row of the edit list. It works like the LocationInfo holder but
 * sets no computed display name.
 */
package vn.tormerel.app.ui.edit_save_group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.databinding.ItemPlaceInfoEditSaveGroupBinding
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo

class PlaceInfoViewHolder(private val viewDataBinding: ItemPlaceInfoEditSaveGroupBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        fun from(parent: ViewGroup): PlaceInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPlaceInfoEditSaveGroupBinding.inflate(layoutInflater, parent, false)
            return PlaceInfoViewHolder(binding)
        }
    }

    fun bind(placeInfo: PlaceInfo?, position: Int, editSaveGroupClick: EditSaveGroupAdapter.EditSaveGroupClick) {
        viewDataBinding.placeInfo = placeInfo
        viewDataBinding.editSaveGroupClick = editSaveGroupClick
        // Registered again on every bind so that a recycled holder reports its current placeInfo.
        // Registering also makes the button clickable again after an earlier tap disabled it.
        viewDataBinding.deletePlaceGroup.setOnClickListener {
            editSaveGroupClick.onDeleteItemPlaceGroup(placeInfo as PlaceInfo)
            viewDataBinding.deletePlaceGroup.isClickable = false
        }

        // Gives the layout the adapter position at the time of binding.
        viewDataBinding.position = position
    }
}

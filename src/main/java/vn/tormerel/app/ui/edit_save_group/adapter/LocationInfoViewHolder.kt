/*
 * Inflates and binds one LocationInfo row of the edit list through its data-binding layout. from
 * builds the holder, and bind fills the layout variables, connects the delete button to the
 * adapter callback and chooses the name to display.
 */
package vn.tormerel.app.ui.edit_save_group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemLocationInfoEditSaveGroupBinding
import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.response.place_group.save_group.LocationInfo

class LocationInfoViewHolder(private val viewDataBinding: ItemLocationInfoEditSaveGroupBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        fun from(parent: ViewGroup): LocationInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemLocationInfoEditSaveGroupBinding.inflate(layoutInflater, parent, false)
            return LocationInfoViewHolder(binding)
        }
    }

    fun bind(locationInfo: LocationInfo?, position: Int, editSaveGroupClick: EditSaveGroupAdapter.EditSaveGroupClick) {
        viewDataBinding.locationInfo = locationInfo
        viewDataBinding.editSaveGroupClick = editSaveGroupClick
        // setOnClickListener also makes the view clickable again, so a recycled row whose button
        // was disabled works again after each bind.
        viewDataBinding.deletePlaceGroup.setOnClickListener {
            editSaveGroupClick.onDeleteItemPlaceGroup(locationInfo as LocationInfo)
            // After the first tap the button stops reacting, so the same item is not reported for
            // deletion twice.
            viewDataBinding.deletePlaceGroup.isClickable = false
        }
        // Only a type equal to INTERPOLATION, ignoring case, shows the item's own name, or an
        // empty string if that name is null; any other type shows the generic pinned-position
        // string.
        var saveLocationName = if (locationInfo?.type.equals(SaveLocationTypeEnum.INTERPOLATION.value, true)) {
            locationInfo?.name ?: ""
        } else {
            itemView.context.getString(R.string.saved_screen_pin_position)
        }

        viewDataBinding.saveLocationName = saveLocationName
        viewDataBinding.position = position
    }
}

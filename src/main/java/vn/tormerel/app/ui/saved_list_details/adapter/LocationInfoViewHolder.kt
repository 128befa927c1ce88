/*
 * Inflates and fills one saved-list detail row for a LocationInfo item through data binding: from
 * inflates the layout without attaching it to the parent, then bind pushes the item, a display
 * name, its formatted location, the click handler and the end-of-list flag.
 */
package vn.tormerel.app.ui.saved_list_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemLocationListDetailBinding
import vn.tormerel.app.internal.toDisplayString
import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.response.place_group.save_group.LocationInfo

class LocationInfoViewHolder(private val viewDataBinding: ItemLocationListDetailBinding): RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        fun from(parent: ViewGroup): LocationInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemLocationListDetailBinding.inflate(layoutInflater, parent, false)
            return LocationInfoViewHolder(binding)
        }
    }

    fun bind(locationInfo: LocationInfo?, isEndItem: Boolean,
             locationInfoClick: SaveListDetailAdapter.SaveItemClick
    ) {
        // bind data to xml
        viewDataBinding.locationInfo = locationInfo
        // Only a type matching the INTERPOLATION value, ignoring case, shows the item's own name,
        // or an empty string if the name is null; any other type shows the pin-position string.
        viewDataBinding.saveLocationName = if (locationInfo?.type.equals(SaveLocationTypeEnum.INTERPOLATION.value, true))
            locationInfo?.name.orEmpty()
        else
            itemView.context.getString(R.string.saved_screen_pin_position)

        viewDataBinding.location = locationInfo?.location?.toDisplayString()
        viewDataBinding.locationInfoClick = locationInfoClick
        viewDataBinding.isEndItem = isEndItem
        // Applies the bindings now so a recycled row does not show the previous item's data.
        viewDataBinding.executePendingBindings()
    }
}

/*
 * Holds one place-type row backed by a data-binding layout; the adapter calls from to inflate it
 * and bind to push the item and click listener into the layout.
 */
package vn.tormerel.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.databinding.ItemPlaceTypeViewBinding
import vn.tormerel.app.models.PlaceType

class PlaceTypesViewHolder(val viewDataBinding: ItemPlaceTypeViewBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(
        placeType: PlaceType,
        onItemClick: PlaceTypeAdapter.OnPlaceTypeClick
    ) {
        viewDataBinding.placeTypeItem = placeType
        viewDataBinding.onItemClick = onItemClick
        // Applies the variables now rather than on the next frame, so a recycled row never briefly
        // shows the previous item.
        viewDataBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): PlaceTypesViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPlaceTypeViewBinding.inflate(layoutInflater, parent, false)
            return PlaceTypesViewHolder(binding)
        }
    }
}

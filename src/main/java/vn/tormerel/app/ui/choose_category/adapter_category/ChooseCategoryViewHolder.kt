/*
 * Holds one inflated ItemPlaceTypeOnlineBinding row and pushes a PlaceType and its click callback
 * into the layout's data-binding variables.
 */
package vn.tormerel.app.ui.choose_category.adapter_category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.databinding.ItemPlaceTypeOnlineBinding
import vn.tormerel.remote.response.place.place_types.PlaceType

class ChooseCategoryViewHolder(private val viewDataBinding: ItemPlaceTypeOnlineBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(placeType: PlaceType, placeTypeClick: ChooseCategoryAdapter.PlaceTypeClick) {

        viewDataBinding.also {
            it.data = placeType
            it.placeTypeCallBack = placeTypeClick
            // Applies the new variables at once rather than on the next frame, so a recycled row
            // shows the right item when RecyclerView measures it.
            it.executePendingBindings()
        }
    }

    companion object {
        fun from(parent: ViewGroup): ChooseCategoryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passes false for attaching to the parent because RecyclerView adds the row itself.
            val binding = ItemPlaceTypeOnlineBinding.inflate(layoutInflater, parent, false)
            return ChooseCategoryViewHolder(
                binding
            )
        }
    }
}

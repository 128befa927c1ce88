/*
 * Holds one building row backed by ItemBuildingBinding, whose variables carry the item, the
 * last-row flag and the click callback.
 */
package vn.tormerel.app.ui.choose_building.adapter_building

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.databinding.ItemBuildingBinding
import vn.tormerel.remote.response.place.search_object.SearchObject

class ChooseBuildingViewHolder(private val viewDataBinding: ItemBuildingBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(searchObject: SearchObject, isEndItem: Boolean, buildingClick: ChooseBuildingAdapter.BuildingOnClick) {
        viewDataBinding.searchObject = searchObject
        viewDataBinding.isEndItem = isEndItem
        viewDataBinding.buildingCallBack = buildingClick
        // Applies the bindings at once so a recycled row does not keep showing the previous item
        // until the next frame.
        viewDataBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ChooseBuildingViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row itself.
            return ChooseBuildingViewHolder(ItemBuildingBinding.inflate(layoutInflater, parent, false))
        }
    }
}

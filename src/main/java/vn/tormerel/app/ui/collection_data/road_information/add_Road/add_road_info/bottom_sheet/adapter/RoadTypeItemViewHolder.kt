/*
 * Inflates one road type row and fills its data binding variables with the road type, its display
 * text and the tap callback.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.R
import vn.tormerel.app.databinding.LayoutRoadTypeItemBinding
import vn.tormerel.remote.response.road.road_type.RoadType

class RoadTypeItemViewHolder(val viewDataBinding: LayoutRoadTypeItemBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        fun from(parent: ViewGroup): RoadTypeItemViewHolder {
            return RoadTypeItemViewHolder(
                LayoutRoadTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(roadType: RoadType?, roadTypeItemAction: RoadTypeAdapter.RoadTypeItemAction) {
        viewDataBinding.roadType = roadType
        // A null roadType, such as the adapter's trailing entry, shows the empty_road_type_name
        // string instead of a description.
        viewDataBinding.description = roadType?.description ?: itemView.resources.getString(R.string.empty_road_type_name)
        // This class sets up no click listener itself; the callback is only handed to the binding.
        viewDataBinding.roadTypeItemAction = roadTypeItemAction
    }

}

/*
 * Binds one traffic sign type row by passing the type and the shared click callback to the
 * data-binding layout and loading the type's icon with Glide. The companion factory inflates the
 * item layout unattached to its parent.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemTrafficSignsTypeBinding
import vn.tormerel.remote.response.traffic_signs.TrafficSignType

class ChooseTrafficSignsTypeViewHolder(val viewBinding: ItemTrafficSignsTypeBinding)
    : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        trafficSignsType: TrafficSignType,
        onChooseTrafficSignsTypeAdapterAction: ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction
    ) {
        viewBinding.trafficSignsType = trafficSignsType
        viewBinding.imageTrafficSigns
        viewBinding.onChooseTrafficSignsTypeAdapterAction = onChooseTrafficSignsTypeAdapterAction

        // The icon value goes to Glide as is, unlike the sign row, which builds its address from
        // iconName. The default drawable covers both loading and failure.
        Glide.with(viewBinding.imageTrafficSigns)
            .load(trafficSignsType.icon)
            .placeholder(R.drawable.image_search_item_default)
            .error(R.drawable.image_search_item_default)
            .into(viewBinding.imageTrafficSigns)

        viewBinding.executePendingBindings()
    }

    companion object{
        fun from(parent: ViewGroup): ChooseTrafficSignsTypeViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemTrafficSignsTypeBinding.inflate(inflater, parent, false)
            return ChooseTrafficSignsTypeViewHolder(binding)
        }
    }
}

/*
 * Binds one traffic sign row in the sign-choosing list by handing the sign and the shared click
 * callback to the data-binding layout, then loading the sign's icon with Glide. The companion
 * factory inflates the item layout unattached to its parent, and the adapter calls bind whenever a
 * sign position is shown.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemTrafficSignBinding
import vn.tormerel.remote.response.traffic_signs.TrafficSign

class ChooseTrafficSignViewHolder(val viewBinding: ItemTrafficSignBinding)
    :RecyclerView.ViewHolder(viewBinding.root){

    fun bind(
        trafficSign: TrafficSign,
        onChooseTrafficSignsTypeAdapterAction: ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction
    ){
        viewBinding.trafficSign = trafficSign
        viewBinding.imageTrafficSign
        viewBinding.onChooseTrafficSignsTypeAdapterAction = onChooseTrafficSignsTypeAdapterAction

        // The icon address is a fixed remote folder plus the sign's iconName, and one default
        // drawable shows both while loading and on failure.
        Glide.with(viewBinding.imageTrafficSign)
            .load("https://hcm01.vstorage.vngcloud.vn/v1/AUTH_YOUR_PROJECT_ID/sdk/icons/SignsIcon/${trafficSign.iconName}")
            .placeholder(R.drawable.image_search_item_default)
            .error(R.drawable.image_search_item_default)
            .into(viewBinding.imageTrafficSign)

        viewBinding.executePendingBindings()
    }

    companion object{
        fun from(parent: ViewGroup): ChooseTrafficSignViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemTrafficSignBinding.inflate(inflater, parent, false)
            return ChooseTrafficSignViewHolder(binding)
        }
    }
}

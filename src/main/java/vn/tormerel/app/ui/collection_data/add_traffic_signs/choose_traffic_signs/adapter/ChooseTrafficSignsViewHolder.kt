/*
 * Shows one traffic sign row: from inflates the row binding once per new holder, and bind, run on
 * every reuse, hands the sign and the click callback to the layout's data-binding variables, then
 * loads the icon named by iconName into the image view, with a default image while loading and on
 * failure.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemTrafficSignsBinding
import vn.tormerel.remote.response.traffic_signs.TrafficSign

class ChooseTrafficSignsViewHolder(val viewBinding: ItemTrafficSignsBinding)
    : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(trafficSign: TrafficSign,
             onChooseTrafficSignClickAdapterAction: ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction) {
        viewBinding.trafficSign = trafficSign
        viewBinding.onChooseTrafficSignsClickAdapterAction = onChooseTrafficSignClickAdapterAction
        Glide.with(viewBinding.imageTrafficSigns)
            .load("https://hcm01.vstorage.vngcloud.vn/v1/AUTH_PROJECT_ID_PLACEHOLDER/sdk/icons/SignsIcon/" + trafficSign.iconName)
            .placeholder(R.drawable.image_search_item_default)
            .error(R.drawable.image_search_item_default)
            .into(viewBinding.imageTrafficSigns)
        // Applies the new variables now rather than on the next frame, so a reused row does not
        // briefly show its previous sign.
        viewBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ChooseTrafficSignsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewBinding = ItemTrafficSignsBinding.inflate(layoutInflater, parent, false)
            return ChooseTrafficSignsViewHolder(viewBinding)
        }
    }
}

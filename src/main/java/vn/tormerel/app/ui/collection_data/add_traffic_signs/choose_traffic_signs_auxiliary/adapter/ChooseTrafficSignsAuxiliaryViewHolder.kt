/*
 * Binds one auxiliary sign row: sets the data-binding variables, loads the icon with Glide, sets
 * the checkbox from the selection state and routes row taps to the adapter's action. New holders
 * come from the companion factory.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemChooseTrafficSignsAuxiliaryBinding
import vn.tormerel.remote.response.traffic_signs.TrafficSign

class ChooseTrafficSignsAuxiliaryViewHolder(val viewBinding: ItemChooseTrafficSignsAuxiliaryBinding):
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        trafficSign: TrafficSign,
        onChooseTrafficSignsAuxiliaryAdapterAction: ChooseTrafficSignsAuxiliaryAdapter.OnChooseTrafficSignsAuxiliaryAdapterAction,
        isChoose: Boolean
    ) {
        viewBinding.trafficSignAuxiliary = trafficSign
        // Label joins name and code, e.g. name "A" and code "B1" give "A (B1)".
        viewBinding.name = "${trafficSign.name} (${trafficSign.signCode})"
        viewBinding.onChooseTrafficSignsAuxiliaryAdapterAction = onChooseTrafficSignsAuxiliaryAdapterAction
        Glide.with(viewBinding.imageChooseTrafficSignsAuxiliary)
            .load("https://hcm01.vstorage.vngcloud.vn/v1/AUTH_PLACEHOLDER_ACCOUNT_ID/sdk/icons/SignsIcon/" + trafficSign.iconName)
            .placeholder(R.drawable.image_search_item_default)
            .error(R.drawable.image_search_item_default)
            .into(viewBinding.imageChooseTrafficSignsAuxiliary)
        viewBinding.checkboxChooseTrafficSigns.isChecked = isChoose
        // Set on every bind, so a recycled row reports the sign it currently shows.
        viewBinding.layoutChooseTrafficAuxiliary.setOnClickListener {
            onChooseTrafficSignsAuxiliaryAdapterAction.onChooseTrafficSignsAuxiliary(trafficSign)
        }
        // Applies bindings now rather than on the next frame, so a recycled row does not briefly
        // show the previous sign.
        viewBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ChooseTrafficSignsAuxiliaryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemChooseTrafficSignsAuxiliaryBinding.inflate(layoutInflater, parent, false)
            return ChooseTrafficSignsAuxiliaryViewHolder(binding)
        }
    }
}

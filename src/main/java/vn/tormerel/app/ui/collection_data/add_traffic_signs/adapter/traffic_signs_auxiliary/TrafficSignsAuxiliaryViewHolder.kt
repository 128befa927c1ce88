/*
 * Binds one auxiliary sign row: it sets the sign and the action on the layout binding, builds a
 * nested TrafficSignPropertiesAdapter for the sign's properties and loads the sign's icon with
 * Glide. The nested adapter's callbacks turn each property edit into onPropertyValueChange, tagged
 * with this sign's signCode. A number value is forwarded as it is, and a start and end time pair
 * is wrapped in a TrafficSignTimeValue.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_signs_auxiliary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemAuxiliaryTrafficSignBinding
import vn.tormerel.app.models.EditingTrafficSign
import vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignPropertiesAdapter
import vn.tormerel.remote.request.add_traffic.TrafficSignTimeValue

class TrafficSignsAuxiliaryViewHolder(val viewBinding: ItemAuxiliaryTrafficSignBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Replaced on every bind, before the RecyclerView receives it.
     */
    private lateinit var trafficSignPropertiesAdapter: TrafficSignPropertiesAdapter
    fun bind(
        trafficSign: EditingTrafficSign,
        trafficSignsAuxiliaryAction: TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction
    ) {
        viewBinding.trafficSignAuxiliary = trafficSign
        viewBinding.onTrafficSignsAuxiliaryAdapterAction = trafficSignsAuxiliaryAction
        // A fresh adapter on each bind keeps a recycled holder from showing the previous sign's
        // properties. Null properties give an empty list.
        trafficSignPropertiesAdapter = TrafficSignPropertiesAdapter(
            trafficSign.properties ?: listOf(),
            object : TrafficSignPropertiesAdapter.TrafficSignPropertyAction {
                override fun onTrafficSignNumberPropertyValueChange(
                    propertyIndex: Int,
                    trafficSignPropertyNumberValue: Double?
                ) {
                    // A null signCode is sent as an empty string.
                    trafficSignsAuxiliaryAction.onPropertyValueChange(
                        trafficSign.signCode ?: "",
                        propertyIndex,
                        trafficSignPropertyNumberValue
                    )
                }

                override fun onTrafficSignTimePropertyValueChange(
                    propertyIndex: Int,
                    startTime: String?,
                    endTime: String?
                ) {
                    // Combines the two strings, either of which may be null, into the one value
                    // type the outer callback receives.
                    trafficSignsAuxiliaryAction.onPropertyValueChange(
                        trafficSign.signCode ?: "",
                        propertyIndex,
                        TrafficSignTimeValue(startTime, endTime)
                    )
                }
            }
        )
        viewBinding.auxiliaryPropertiesRecyclerView.adapter = trafficSignPropertiesAdapter
        // The icon address is a fixed folder followed by iconName. The default drawable is shown
        // while the image loads and if loading fails.
        Glide.with(viewBinding.imageTrafficSignsAuxiliary).load("https://hcm01.vstorage.vngcloud.vn/v1/AUTH_PROJECT_ID_PLACEHOLDER/sdk/icons/SignsIcon/" + trafficSign.iconName).placeholder(R.drawable.image_search_item_default).error(R.drawable.image_search_item_default).into(viewBinding.imageTrafficSignsAuxiliary)
        // Applies the sign and action bindings at once, so the reused row shows this sign
        // immediately.
        viewBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): TrafficSignsAuxiliaryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemAuxiliaryTrafficSignBinding.inflate(layoutInflater, parent, false)
            return TrafficSignsAuxiliaryViewHolder(binding)
        }
    }
}

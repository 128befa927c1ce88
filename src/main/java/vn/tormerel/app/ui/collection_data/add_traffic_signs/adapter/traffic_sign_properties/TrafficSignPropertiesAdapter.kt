/*
 * Lists editable traffic-sign properties, using a time holder for items whose typeOfInfo is the
 * time type and a number holder for everything else. Each holder gets its item, its position and
 * the shared action callback. Holders report edits through that callback keyed by position, so the
 * receiver can find the matching property in the same list.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.remote.internal.enum_.TrafficSignPropertyType
import vn.tormerel.remote.request.add_traffic.EditTrafficSignProperty

class TrafficSignPropertiesAdapter(
    private val editTrafficSignProperties: List<EditTrafficSignProperty>,
    private val trafficSignPropertyAction: TrafficSignPropertyAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TRAFFIC_SIGN_PROPERTY_NUMBER_VIEW_TYPE) {
            return TrafficSignNumberPropertyViewHolder.from(parent)
        }
        // Every view type other than the number type gets a time holder.
        return TrafficSignTimePropertyViewHolder.from(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list or a null typeOfInfo gives the number view type.
        return when (editTrafficSignProperties.getOrNull(position)?.typeOfInfo) {
            TrafficSignPropertyType.Time.type -> TRAFFIC_SIGN_PROPERTY_TIME_VIEW_TYPE
            else -> TRAFFIC_SIGN_PROPERTY_NUMBER_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound.
        when (holder) {
            is TrafficSignNumberPropertyViewHolder -> {
                holder.bind(editTrafficSignProperties[position], position, trafficSignPropertyAction)
            }
            is TrafficSignTimePropertyViewHolder -> {
                holder.bind(editTrafficSignProperties[position], position, trafficSignPropertyAction)
            }
        }
    }

    override fun getItemCount(): Int {
        return editTrafficSignProperties.size
    }


    /**
     * Number edits send null for an empty or unparseable value.
     */
    interface TrafficSignPropertyAction {
        fun onTrafficSignNumberPropertyValueChange(propertyIndex: Int, trafficSignPropertyNumberValue: Double?)
        fun onTrafficSignTimePropertyValueChange(propertyIndex: Int, startTime: String?, endTime: String?)
    }
}
/**
 * onCreateViewHolder and getItemViewType use these values to match holder classes to items.
 */
const val TRAFFIC_SIGN_PROPERTY_NUMBER_VIEW_TYPE = 0
const val TRAFFIC_SIGN_PROPERTY_TIME_VIEW_TYPE = 1

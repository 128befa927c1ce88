/*
 * Feeds a RecyclerView one flat list that mixes TrafficSignType rows and TrafficSign rows, and
 * picks the row kind at each position from the item's runtime class. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree: an item that is not a TrafficSignType gets
 * the sign view type, the sign holder and a cast to TrafficSign. Both holder kinds receive the
 * same callback object.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.remote.response.traffic_signs.TrafficSignType

class ChooseTrafficSignsTypeAdapter(
    private val listTrafficSignsType: MutableList<Any>,
    private val onChooseTrafficSignsTypeAdapterAction: OnChooseTrafficSignsTypeAdapterAction
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnChooseTrafficSignsTypeAdapterAction {
        fun onChooseTrafficSignsType(trafficSignType: TrafficSignType)
        fun onChooseTrafficSign(trafficSign: TrafficSign)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == TRAFFIC_SIGN_TYPE_VIEW_TYPE) {
            ChooseTrafficSignsTypeViewHolder.from(parent)
        } else {
            ChooseTrafficSignViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ChooseTrafficSignsTypeViewHolder) {
            holder.bind(listTrafficSignsType[position] as TrafficSignType, onChooseTrafficSignsTypeAdapterAction)
        }else if (holder is ChooseTrafficSignViewHolder){
            holder.bind(listTrafficSignsType[position] as TrafficSign, onChooseTrafficSignsTypeAdapterAction)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any value that is not a TrafficSignType, such as a TrafficSign, maps to
        // TRAFFIC_SIGN_VIEW_TYPE (1).
        return if (listTrafficSignsType[position] !is TrafficSignType)
            TRAFFIC_SIGN_VIEW_TYPE
        else
            TRAFFIC_SIGN_TYPE_VIEW_TYPE
    }

    override fun getItemCount(): Int = listTrafficSignsType.size

    fun setListTrafficSignsType(listTrafficSignType: List<Any>){
        this.listTrafficSignsType.clear()
        this.listTrafficSignsType.addAll(listTrafficSignType)
        // Redraws every row because no per-item change is tracked.
        notifyDataSetChanged()
    }
}

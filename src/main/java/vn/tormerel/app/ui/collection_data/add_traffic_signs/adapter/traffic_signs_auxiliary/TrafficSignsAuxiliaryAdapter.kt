/*
 * Feeds a RecyclerView with one auxiliary traffic sign per row, from a mutable list that it holds
 * and changes in place. Every row is bound with the same TrafficSignsAuxiliaryAction, through
 * which rows report a deletion or a property value edit keyed by sign code.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_signs_auxiliary

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.models.EditingTrafficSign

class TrafficSignsAuxiliaryAdapter(
    private val listTrafficSignsAuxiliary: MutableList<EditingTrafficSign>,
    private val trafficSignsAuxiliaryAction: TrafficSignsAuxiliaryAction
) :
    RecyclerView.Adapter<TrafficSignsAuxiliaryViewHolder>() {

    /**
     * onPropertyValueChange receives a Double? for number properties or a TrafficSignTimeValue for
     * time properties.
     */
    interface TrafficSignsAuxiliaryAction {
        fun onDeleteTrafficSignsAuxiliary(trafficSign: EditingTrafficSign)
        fun onPropertyValueChange(signCode: String, propertyIndex: Int, value: Any?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficSignsAuxiliaryViewHolder {
        return TrafficSignsAuxiliaryViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TrafficSignsAuxiliaryViewHolder, position: Int) {
        holder.bind(
            listTrafficSignsAuxiliary[position],
            trafficSignsAuxiliaryAction
        )
    }

    override fun getItemCount(): Int {
        return listTrafficSignsAuxiliary.size
    }

    /**
     * Clears and refills the list given to the constructor, so any outside holder of that list
     * sees the new contents. All rows are then rebound, because no finer change is signalled.
     */
    fun setListTrafficSignsAuxiliary(listTrafficSigns: List<EditingTrafficSign>){
        this.listTrafficSignsAuxiliary.clear()
        this.listTrafficSignsAuxiliary.addAll(listTrafficSigns)
        notifyDataSetChanged()
    }
}

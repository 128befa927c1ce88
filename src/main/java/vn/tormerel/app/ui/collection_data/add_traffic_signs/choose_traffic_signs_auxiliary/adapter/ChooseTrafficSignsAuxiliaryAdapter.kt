/*
 * Feeds a RecyclerView with auxiliary signs and checks the selected ones. It keeps the signs
 * shown, refilled in place inside the list passed at construction, and the selected signs, each
 * replaced wholesale by its setter and followed by a full rebind. The checked state is worked out
 * per row at bind time, and row clicks go straight to the action interface, so a click shows only
 * after a new selected list is set.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.remote.response.traffic_signs.TrafficSign

class ChooseTrafficSignsAuxiliaryAdapter(
    private val listTrafficSignsAuxiliary: MutableList<TrafficSign>,
    private val onChooseTrafficSignsAuxiliaryAdapterAction: OnChooseTrafficSignsAuxiliaryAdapterAction
) : RecyclerView.Adapter<ChooseTrafficSignsAuxiliaryViewHolder>() {

    private val listTrafficSignsAuxiliarySelected = mutableListOf<TrafficSign>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseTrafficSignsAuxiliaryViewHolder {
        return ChooseTrafficSignsAuxiliaryViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ChooseTrafficSignsAuxiliaryViewHolder, position: Int) {
        holder.bind(
            trafficSign = listTrafficSignsAuxiliary[position],
            onChooseTrafficSignsAuxiliaryAdapterAction = onChooseTrafficSignsAuxiliaryAdapterAction,
            isChoose = checkIsTrafficSignsAuxiliaryContainListTrafficSignsAuxiliary(listTrafficSignsAuxiliary[position])
        )
    }

    override fun getItemCount(): Int {
        return listTrafficSignsAuxiliary.size
    }

    /**
     * Clears and refills the very list object given to the constructor, so a caller still holding
     * it sees the change.
     */
    fun setListTrafficSignsAuxiliary(listTrafficSignAuxiliary: List<TrafficSign>) {
        listTrafficSignsAuxiliary.clear()
        listTrafficSignsAuxiliary.addAll(listTrafficSignAuxiliary)
        notifyDataSetChanged()
    }

    fun setListTrafficSignsAuxiliarySelected(listTrafficSignAuxiliary: List<TrafficSign>) {
        listTrafficSignsAuxiliarySelected.clear()
        listTrafficSignsAuxiliarySelected.addAll(listTrafficSignAuxiliary)
        notifyDataSetChanged()
    }

    /**
     * Matches by equals, so an equal but different instance still counts as selected.
     */
    private fun checkIsTrafficSignsAuxiliaryContainListTrafficSignsAuxiliary(trafficSign: TrafficSign): Boolean {
        return listTrafficSignsAuxiliarySelected.any {
            it == trafficSign
        }
    }

    interface OnChooseTrafficSignsAuxiliaryAdapterAction {
        fun onChooseTrafficSignsAuxiliary(trafficSign: TrafficSign)
    }
}

/*
 * Feeds a RecyclerView with road suggestions held in a mutable list, building each row through
 * ChooseRoadViewHolder.from and binding it to its suggestion and one shared click callback.
 * setListRoads swaps the contents and redraws every row.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse

class ChooseRoadAdapter(
    private val listRoads: MutableList<PlaceSuggestionResponse>,
    private val onChooseSuggestionRoadAdapterAction: OnChooseSuggestionRoadAdapterAction
) :
    RecyclerView.Adapter<ChooseRoadViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseRoadViewHolder {
        return ChooseRoadViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ChooseRoadViewHolder, position: Int) {
        holder.bind(listRoads[position],onChooseSuggestionRoadAdapterAction)
    }

    override fun getItemCount(): Int {
        return listRoads.count()
    }

    /**
     * Clears and refills the same list object passed to the constructor, so anyone else holding
     * that list sees the change; notifyDataSetChanged redraws all rows because no per-item diff is
     * worked out.
     */
    fun setListRoads(listRoads: List<PlaceSuggestionResponse>) {
        this.listRoads.clear()
        this.listRoads.addAll(listRoads)
        notifyDataSetChanged()
    }

    interface OnChooseSuggestionRoadAdapterAction {
        fun onChooseSuggestionRoad(roadItem: PlaceSuggestionResponse)
    }

}

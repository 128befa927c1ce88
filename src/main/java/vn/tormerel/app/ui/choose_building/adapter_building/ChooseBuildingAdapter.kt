/*
 * Shows a list of SearchObject rows, building each row through ChooseBuildingViewHolder and
 * passing it the click callback plus whether it is the last row; setBuildingData replaces the
 * whole list and redraws every row.
 */
package vn.tormerel.app.ui.choose_building.adapter_building

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.remote.response.place.search_object.SearchObject

class ChooseBuildingAdapter(private val callback: BuildingOnClick) : RecyclerView.Adapter<ChooseBuildingViewHolder>() {

    private var buildingList: ArrayList<SearchObject> = arrayListOf()

    interface BuildingOnClick {
        fun onClick(building: SearchObject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseBuildingViewHolder {
        return ChooseBuildingViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ChooseBuildingViewHolder, position: Int) {
        // The last row is flagged, e.g. with 3 items only position 2 gets true.
        holder.bind(buildingList[position], position == buildingList.size - 1, callback)
    }

    override fun getItemCount() = buildingList.size

    fun setBuildingData(building: List<SearchObject>) {
        buildingList.clear()
        buildingList.addAll(building)
        notifyDataSetChanged()
    }
}

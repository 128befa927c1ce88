/*
 * Feeds a RecyclerView with the given road types plus one trailing null entry, and hands the same
 * tap callback to every row. The list is copied into dataList once in init, so later changes to
 * the source list do not show.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.remote.response.road.road_type.RoadType

class RoadTypeAdapter(private val roadType: List<RoadType>, private val roadTypeItemAction: RoadTypeItemAction) :
    RecyclerView.Adapter<RoadTypeItemViewHolder>() {

    interface RoadTypeItemAction {
        fun onRoadTypeSelected(roadType: RoadType?)
    }

    private val dataList = mutableListOf<RoadType?>()

    init {
        processRoadTypeData(roadType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoadTypeItemViewHolder {
        return RoadTypeItemViewHolder.from(parent)
    }

    /**
     * Always one more than the input list, so an empty list still gives one row, the empty entry.
     */
    override fun getItemCount(): Int = dataList.size

    private fun processRoadTypeData(roadTypes: List<RoadType>) {
        dataList.clear()
        dataList.addAll(roadTypes)
        dataList.add(null)// Trailing null entry is shown as the empty road type.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RoadTypeItemViewHolder, position: Int) {
        // getOrNull returns null for a position past the end, which binds as the empty entry.
        holder.bind(dataList.getOrNull(position), roadTypeItemAction)
    }

}

/*
 * Shows saved place groups as a list, keeping its own copy of the groups passed to
 * setPlaceGroupData and creating a SavePlaceItemViewHolder for each row. Every row gets the one
 * PlaceGroupClick given at construction, and only the last row is flagged as the end item.
 */
package vn.tormerel.app.ui.save.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse

class SavedAdapter(private val callBack: PlaceGroupClick) :
    RecyclerView.Adapter<SavePlaceItemViewHolder>() {
    private val placeGroupList = mutableListOf<SaveGroupResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavePlaceItemViewHolder {
        return SavePlaceItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SavePlaceItemViewHolder, position: Int) {
        // The end flag is true only at the last index. Because setPlaceGroupData redraws every
        // row, a former last row loses the flag after the list grows.
        holder.bind(placeGroupList[position],position == placeGroupList.size - 1, callBack)
    }

    override fun getItemCount(): Int {
        return placeGroupList.size
    }

    /**
     * Replaces the whole content rather than appending, and an empty list empties the view. Later
     * changes to the caller's list do not show until the next call.
     */
    fun setPlaceGroupData(placeGroup: List<SaveGroupResponse>) {
        placeGroupList.clear()
        placeGroupList.addAll(placeGroup)
        notifyDataSetChanged()
    }
    interface PlaceGroupClick {

        fun onClick(placeGroup: SaveGroupResponse)
        fun openOptionGroupDialog(placeGroup: SaveGroupResponse)
    }

}

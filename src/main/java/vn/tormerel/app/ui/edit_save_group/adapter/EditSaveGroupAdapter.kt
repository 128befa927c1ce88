/*
 * Shows a mixed list of PlaceInfo and LocationInfo rows for editing a saved group and removes rows
 * on request. getItemViewType picks the row kind from each element's runtime type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the element back to
 * that type. Delete taps go from the holders to the EditSaveGroupClick callback, and
 * deletePlaceType drops a row from the list and animates its removal.
 */
package vn.tormerel.app.ui.edit_save_group.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.internal.enums.SavedItemDetailTypeEnum
import vn.tormerel.remote.response.place_group.save_group.LocationInfo
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo

class EditSaveGroupAdapter(private val callback: EditSaveGroupClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds PlaceInfo or LocationInfo elements.
     */
    private var savePlaceList = mutableListOf<Any>()

    interface EditSaveGroupClick {
        fun onDeleteItemPlaceGroup(item: Any)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SavedItemDetailTypeEnum.PLACE_INFO.value) {
            PlaceInfoViewHolder.from(parent)
        } else LocationInfoViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pinLocation = savePlaceList[position]
        if (holder is PlaceInfoViewHolder) {
            holder.bind(pinLocation as PlaceInfo, position, callback)
        } else if (holder is LocationInfoViewHolder) {
            holder.bind(pinLocation as LocationInfo, position, callback)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any element that is not a PlaceInfo maps to LOCATION_INFO, so onBindViewHolder will cast
        // it to LocationInfo.
        return when (savePlaceList[position]) {
            is PlaceInfo -> SavedItemDetailTypeEnum.PLACE_INFO.value
            else -> SavedItemDetailTypeEnum.LOCATION_INFO.value
        }
    }

    override fun getItemCount(): Int {
        return savePlaceList.size
    }

    fun setPlaceGroupData(savePlaceList: MutableList<Any>) {
        // Keeps the caller's list object itself, so later changes made through either reference
        // change what the adapter shows.
        this.savePlaceList = savePlaceList
        notifyDataSetChanged()
    }

    fun deletePlaceType(item: Any) {
        // indexOf compares with equals, so with duplicate entries the earliest equal element is
        // the one removed.
        val indexItem = savePlaceList.indexOf(item)
        savePlaceList.removeAt(indexItem)
        notifyItemRemoved(indexItem)
    }
}

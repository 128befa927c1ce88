/*
 * Feeds a RecyclerView with a list of PlaceType entries. It creates rows through
 * ChooseCategoryViewHolder.from and hands each row its item together with the one PlaceTypeClick
 * callback given at construction, so every row reports clicks to the same receiver.
 */
package vn.tormerel.app.ui.choose_category.adapter_category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.remote.response.place.place_types.PlaceType

class ChooseCategoryAdapter(private val callBack: PlaceTypeClick) :
    RecyclerView.Adapter<ChooseCategoryViewHolder>() {

    private var placeTypeList = mutableListOf<PlaceType>()

    interface PlaceTypeClick {
        fun onClick(placeType: PlaceType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseCategoryViewHolder {
        return ChooseCategoryViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ChooseCategoryViewHolder, position: Int) {
        val placeType: PlaceType = placeTypeList[position]
        holder.bind(placeType, callBack)
    }

    override fun getItemCount(): Int {
        return placeTypeList.size
    }

    /**
     * Replaces the whole list in place and redraws every row; nothing shows until this runs,
     * because the list starts empty.
     */
    fun setPlaceTypeData(placeType: List<PlaceType>) {
        placeTypeList.clear()
        placeTypeList.addAll(placeType)
        notifyDataSetChanged()
    }
}

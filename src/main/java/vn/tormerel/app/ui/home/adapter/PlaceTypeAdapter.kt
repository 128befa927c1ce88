/*
 * Shows place types in a RecyclerView: each row is built by PlaceTypesViewHolder and bound to its
 * item and one shared click listener.
 */
package vn.tormerel.app.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.models.PlaceType

class PlaceTypeAdapter(
    private val placeTypes: MutableList<PlaceType>,
    private val onItemClick: OnPlaceTypeClick
) :
    RecyclerView.Adapter<PlaceTypesViewHolder>() {

    interface OnPlaceTypeClick {
        fun onClick(placeType: PlaceType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceTypesViewHolder =
        PlaceTypesViewHolder.from(parent)

    override fun onBindViewHolder(holder: PlaceTypesViewHolder, position: Int) =
        holder.bind(placeTypes[position], onItemClick)

    override fun getItemCount(): Int = placeTypes.size

    /**
     * Mutates the list passed to the constructor in place, so the caller's list changes too; every
     * row is then redrawn.
     */
    fun setPlaceData(placeTypeList: List<PlaceType>) {
        placeTypes.clear()
        placeTypes.addAll(placeTypeList)
        notifyDataSetChanged()
    }
}

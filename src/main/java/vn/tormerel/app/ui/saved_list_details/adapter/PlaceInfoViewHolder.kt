/*
 * Inflates and fills one saved-list detail row for a PlaceInfo item through data binding. bind
 * first builds a comma-separated list of type names, looked up in the PlaceTypesRepository passed
 * in by the caller. It then sets the place, the click handler and the end-of-list flag, and
 * applies the bindings at once.
 */
package vn.tormerel.app.ui.saved_list_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.ItemPlaceListDetailBinding
import vn.tormerel.app.internal.extensions.isAdministrativeBoundaries
import vn.tormerel.app.internal.extensions.isWay
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo
import vn.tormerel.repository.repositories.PlaceTypesRepository

class PlaceInfoViewHolder(private val viewDataBinding: ItemPlaceListDetailBinding): RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        fun from(parent: ViewGroup): PlaceInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemPlaceListDetailBinding.inflate(layoutInflater, parent, false)
            return PlaceInfoViewHolder(binding)
        }
    }

    fun bind(placeInfo: PlaceInfo?, isEndItem: Boolean,
             placeInfoClick: SaveListDetailAdapter.SaveItemClick,
             placeTypesRepository: PlaceTypesRepository
    ) {
        // bind data to xml
        val isWayPlace = placeInfo != null && placeInfo.isWay()
        // Ways and administrative boundaries show no type list, so their label is set to empty.
        if (isWayPlace || (placeInfo != null && placeInfo.isAdministrativeBoundaries())) {
            viewDataBinding.listTypeString = ""
        } else {
            var listTypeString: String? = ""
            if (placeInfo != null) {
                placeInfo.types?.forEach { typeId ->
                    val typeName = placeTypesRepository.getPlaceTypeNameById(typeId)

                    // An id with no known name falls back to the raw id; for types [a, b] where
                    // only a maps to Cafe, the result is "Cafe, b".
                    val displayTypeName = typeName.ifEmpty { typeId }
                    // The first entry is added without a separator because the string is still
                    // empty.
                    listTypeString =
                        if (listTypeString?.isEmpty() == true) "$listTypeString$displayTypeName"
                        else "$listTypeString, $displayTypeName"
                }
            }
            viewDataBinding.listTypeString = listTypeString
        }
        viewDataBinding.placeInfo = placeInfo
        viewDataBinding.placeInfoClick = placeInfoClick
        viewDataBinding.isEndItem = isEndItem
        viewDataBinding.executePendingBindings()
    }
}

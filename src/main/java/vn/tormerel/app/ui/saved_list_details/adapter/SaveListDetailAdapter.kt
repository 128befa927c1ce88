package vn.tormerel.app.ui.saved_list_details.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.koin.java.KoinJavaComponent

import vn.tormerel.app.internal.enums.SavedItemDetailTypeEnum
import vn.tormerel.remote.response.place_group.save_group.LocationInfo
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo
import vn.tormerel.repository.repositories.PlaceTypesRepository

/**
 * SaveListDetailAdapter adapter
 *
 * @property placeTypeList is list place of save place list
 * @property placeTypeRepository is repository that provide place type
 */
class SaveListDetailAdapter(
    private var placeTypeList: List<Any>, private val callBack: SaveItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Resolved lazily from Koin, so the lookup happens on the first PlaceInfo bind, not at
     * construction.
     */
    private val placeTypeRepository: PlaceTypesRepository by KoinJavaComponent.inject(PlaceTypesRepository::class.java)

    /**
     * Create the view holder for the view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These values must match the ones returned by getItemViewType.
            SavedItemDetailTypeEnum.PLACE_INFO.value -> {
                PlaceInfoViewHolder.from(parent)
            }
            SavedItemDetailTypeEnum.LOCATION_INFO.value -> {
                LocationInfoViewHolder.from(parent)
            }
            else -> {
                // Unknown view types fall back to the LocationInfo row.
                LocationInfoViewHolder.from(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return placeTypeList.size
    }

    /**
     * Get the view type of the item at the position
     */
    override fun getItemViewType(position: Int): Int {
        // Anything that is not a PlaceInfo maps to LOCATION_INFO, so every other item must be a
        // LocationInfo or the cast in onBindViewHolder throws ClassCastException.
        return when (placeTypeList[position]) {
            is PlaceInfo -> {
                SavedItemDetailTypeEnum.PLACE_INFO.value
            }
            else -> {
                SavedItemDetailTypeEnum.LOCATION_INFO.value
            }
        }
    }

    /**
     * Bind the item as PlaceInfo or LocationInfo depending on the view holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val placeItem = placeTypeList[position]
        when (holder) {
            is PlaceInfoViewHolder -> {
                // The end flag is true only for the last position. With 3 items, only position 2
                // gets it.
                holder.bind(placeItem as PlaceInfo,
                    position == placeTypeList.size - 1,
                    callBack,
                    placeTypeRepository)
            }
            is LocationInfoViewHolder -> {
                holder.bind(placeItem as LocationInfo,
                    position == placeTypeList.size - 1,
                    callBack)
            }
        }
    }

    /**
     * Reset the place location data
     *
     * @param placeType is list of place type
     */
    fun updateAdapterData(placeType: List<Any>) {
        this.placeTypeList = placeType
        // The caller's list is kept by reference. Change its contents only by passing it back
        // here, so the item count and the rows are refreshed together.
        notifyDataSetChanged()
    }

    /**
     * Item event clicked if click place of save place list
     */
    interface SaveItemClick {
        fun onClick(placeItem: Any)
    }
}

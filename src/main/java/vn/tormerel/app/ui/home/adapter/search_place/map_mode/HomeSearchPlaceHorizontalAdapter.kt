/*
 * Pages search-result places into a horizontal list for the map mode, diffing items by id and by
 * content. Each row is bound with the place, the current user location for a distance label, the
 * shared action callback and a place-type repository for the type name.
 */
package vn.tormerel.app.ui.home.adapter.search_place.map_mode

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import org.koin.java.KoinJavaComponent
import vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.types.MFLocationCoordinate

class HomeSearchPlaceHorizontalAdapter(
    var myLocation: MFLocationCoordinate?,
    private val callBack: SearchPlaceAction
) : PagingDataAdapter<Place, HomeSearchPlaceHorizontalItemViewHolder>(COMPARATOR) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Place>() {
            override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean =
                (oldItem.id == newItem.id)

            override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean =
                (oldItem == newItem)
        }
    }

    /**
     * Resolved lazily from Koin's global container on first bind.
     */
    private val placeTypeRepository: PlaceTypesRepository by KoinJavaComponent.inject(PlaceTypesRepository::class.java)

    override fun onBindViewHolder(holder: HomeSearchPlaceHorizontalItemViewHolder, position: Int) {
        // getItem returns null for paging placeholders, and such positions are left unbound.
        getItem(position)?.let { place ->
            holder.bind(
                place, myLocation, callBack, placeTypeRepository
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HomeSearchPlaceHorizontalItemViewHolder {
        return HomeSearchPlaceHorizontalItemViewHolder.from(parent)
    }

    fun updateMyLocation(myLocation: MFLocationCoordinate?) {
        // Every row is redrawn because each distance depends on this location.
        this.myLocation = myLocation
        notifyDataSetChanged()
    }
}

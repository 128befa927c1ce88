/*
 * Feeds paged Place items into a RecyclerView list and builds each row from its parent. Each row
 * is bound with its place, the current user location, the action callback, an end-of-list flag and
 * a place-type repository obtained from Koin. Paging updates are diffed by id first and then by
 * full equality, so only changed rows rebind. A location change goes through updateMyLocation,
 * which redraws every row so its distance is recomputed.
 */
package vn.tormerel.app.ui.home.adapter.search_place.map_mode.list_mode

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import org.koin.java.KoinJavaComponent.inject
import vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.types.MFLocationCoordinate

class HomeSearchPlaceListAdapter(
    var myLocation: MFLocationCoordinate?,
    private val callBack: SearchPlaceAction
) :
    PagingDataAdapter<Place, HomeSearchPlaceListItemViewHolder>(COMPARATOR) {

    /**
     * Resolved lazily on first access, which is the first bind, and then shared by all rows.
     */
    private val placeTypeRepository by inject<PlaceTypesRepository>(PlaceTypesRepository::class.java)

    override fun onBindViewHolder(holder: HomeSearchPlaceListItemViewHolder, position: Int) {
        // getItem returns null for a placeholder row; such rows are left unbound. The last flag
        // counts placeholders, so with 20 items only position 19 is the end item.
        getItem(position)?.let {
            holder.bind(
                it,
                myLocation,
                callBack,
                position == (itemCount - 1),
                placeTypeRepository
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeSearchPlaceListItemViewHolder {
        return HomeSearchPlaceListItemViewHolder.from(parent)
    }

    fun updateMyLocation(myLocation: MFLocationCoordinate?) {
        this.myLocation = myLocation
        // Every row is refreshed rather than diffed, because the location is not part of Place and
        // DiffUtil would see no change.
        notifyDataSetChanged()
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Place>() {
            override fun areItemsTheSame(
                oldItem: Place,
                newItem: Place,
            ): Boolean =
                oldItem.id == newItem.id

            // Uses Place.equals, so any differing field counts as changed content.
            override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean =
                oldItem == newItem
        }
    }
}

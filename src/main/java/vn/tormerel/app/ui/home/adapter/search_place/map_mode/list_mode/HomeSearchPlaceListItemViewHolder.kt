/*
 * Renders one search-result row by filling a data-binding layout with the place, its first photo,
 * a distance label, the click action, an end-of-list flag and a readable type label. bind
 * overwrites every bound value, so a recycled holder shows nothing from its previous place.
 * executePendingBindings applies those values at once rather than on the next frame. Holders are
 * built only through from, which inflates the layout without attaching it, because RecyclerView
 * attaches row views itself.
 */
package vn.tormerel.app.ui.home.adapter.search_place.map_mode.list_mode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.tormerel.app.R
import vn.tormerel.app.databinding.HomeSearchPlaceListItemBinding
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction
import vn.tormerel.app.utils.MapUtils
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.types.MFLocationCoordinate

class HomeSearchPlaceListItemViewHolder(
    private val viewDataBinding: HomeSearchPlaceListItemBinding,
) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(
        place: Place,
        myLocation: MFLocationCoordinate? = null,
        placeClick: SearchPlaceAction,
        isEndItem: Boolean,
        placeTypeRepository: PlaceTypesRepository
    ) {
        viewDataBinding.place = place

        // A place without photos loads an empty model; the same default drawable is shown while
        // loading and when a load fails.
        Glide.with(viewDataBinding.placeImage)
            .load(place.photos?.firstOrNull()?.url ?: "")
            .placeholder(R.drawable.image_search_item_default)
            .error(R.drawable.image_search_item_default)
            .into(viewDataBinding.placeImage)

        // Blank when either location is missing, so a reused row never keeps an old distance.
        viewDataBinding.distanceString = calculateDistance(place.location, myLocation)
        viewDataBinding.searchPlaceAction = placeClick
        viewDataBinding.isEndItem = isEndItem

        // Only the first type is shown, and a null or empty type list gives an empty id.
        val placeType = place.types?.getOrNull(0) ?: ""
        val placeTypeName = placeTypeRepository.getPlaceTypeNameById(placeType)
        // Falls back to the raw type id when the repository has no name for it.
        viewDataBinding.placeType = if (placeTypeName.isEmpty()) placeType else placeTypeName
        viewDataBinding.executePendingBindings()
    }

    private fun calculateDistance(
        placeLocation: Location?,
        myLocation: MFLocationCoordinate?
    ):
            String {
        // Null when the place has no location, which makes the distance label empty.
        val restaurantLocation = placeLocation?.toLocationCoordinate()

        return if (restaurantLocation != null && myLocation != null) {
            // The distance between the two coordinates is turned into display text by
            // MapUtils.formatDistance.
            MapUtils.formatDistance(restaurantLocation.distance(myLocation))
        } else ""
    }

    companion object {
        fun from(parent: ViewGroup): HomeSearchPlaceListItemViewHolder {
            val viewDataBinding =
                HomeSearchPlaceListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return HomeSearchPlaceListItemViewHolder(viewDataBinding)
        }
    }
}

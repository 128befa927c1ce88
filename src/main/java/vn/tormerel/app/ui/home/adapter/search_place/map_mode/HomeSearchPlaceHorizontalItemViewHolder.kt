/*
 * Binds one place card in the horizontal map-mode search list. bind fills the layout with the
 * place, its first photo via Glide, a distance from the user's location, the action callback and a
 * readable type name, then flushes the bindings. from inflates the card and caps its width to fit
 * the screen.
 */
package vn.tormerel.app.ui.home.adapter.search_place.map_mode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.tormerel.app.R
import vn.tormerel.app.databinding.HomeSearchPlaceItemBinding
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction
import vn.tormerel.app.utils.MapUtils
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.types.MFLocationCoordinate

class HomeSearchPlaceHorizontalItemViewHolder(
    private val viewDataBinding: HomeSearchPlaceItemBinding
) : RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(
        place: Place,
        myLocation: MFLocationCoordinate? = null,
        placeClick: SearchPlaceAction,
        placeTypeRepository: PlaceTypesRepository
    ) {
        viewDataBinding.place = place
        // Without photos an empty string is loaded, and the same default drawable serves as both
        // placeholder and error image.
        Glide.with(viewDataBinding.placeImage)
            .load(place.photos?.getOrNull(0)?.url ?: "")
            .placeholder(R.drawable.image_search_item_default)
            .error(R.drawable.image_search_item_default)
            .into(viewDataBinding.placeImage)
        viewDataBinding.distanceString = calculateDistance(place.location, myLocation)
        viewDataBinding.searchPlaceAction = placeClick
        // Only the first type is shown; when the repository has no name for it, the raw type id is
        // displayed instead.
        val placeType = place.types?.getOrNull(0) ?: ""
        placeTypeRepository.getPlaceTypeNameById(placeType)
            .apply { viewDataBinding.placeType = if (isEmpty()) placeType else this }
        viewDataBinding.executePendingBindings()
    }

    private fun calculateDistance(
        placeLocation: Location?, myLocation: MFLocationCoordinate?
    ): String {
        // Returns an empty label unless both the place and the user location are known.
        val placeCoordinate = placeLocation?.toLocationCoordinate()
        return if (placeCoordinate != null && myLocation != null) {
            MapUtils.formatDistance(placeCoordinate.distance(myLocation))
        } else {
            ""
        }
    }

    companion object {
        fun from(parent: ViewGroup): HomeSearchPlaceHorizontalItemViewHolder {
            val viewDataBinding = HomeSearchPlaceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Caps the card at 80 percent of screen width, for example 1080 px gives 864.
            // MATCH_PARENT and WRAP_CONTENT are negative, so only fixed widths over the cap are
            // shrunk.
            val widthSize = parent.context.resources.displayMetrics.widthPixels * 80 / 100
            if (viewDataBinding.root.layoutParams.width > widthSize) {
                viewDataBinding.root.layoutParams = viewDataBinding.root.layoutParams.apply {
                    width = widthSize
                }
            }
            return HomeSearchPlaceHorizontalItemViewHolder(viewDataBinding)
        }
    }
}

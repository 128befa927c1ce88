package vn.tormerel.app.ui.search.text.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.R
import vn.tormerel.app.databinding.ItemPlaceSuggestionBinding
import vn.tormerel.app.internal.extensions.isAdministrativeBoundaries
import vn.tormerel.app.internal.extensions.isWay
import vn.tormerel.app.utils.TextUtils
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse

class PlaceSuggestionViewHolder(private val viewDataBinding: ItemPlaceSuggestionBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    /**
     * [placeItem] the [PlaceSuggestionResponse] represented by this view holder.
     * [onclick] an implementation of [PlaceSuggestionAdapter.OnSuggestionPlaceClick] to be called
     * when the [PlaceSuggestionResponse] in this [PlaceSuggestionViewHolder] is clicked
     * [isEndItem] whether this is last item of List
     */
    fun bind(
        placeItem: PlaceSuggestionResponse,
        onclick: PlaceSuggestionAdapter.OnSuggestionPlaceClick,
        isEndItem: Boolean,
        searchText: String,
    ) {

        viewDataBinding.isEndItem = isEndItem
        viewDataBinding.onItemClick = onclick
        viewDataBinding.placeItem = placeItem
        viewDataBinding.iconTypePlace = getIconForItemView(placeItem)
        // A null name or address becomes "", which then matches nothing and shows as plain empty
        // text.
        viewDataBinding.placeName = formatPlaceInfo(
            searchText,
            placeItem.name ?: ""
        )
        viewDataBinding.placeAddress = formatPlaceInfo(
            searchText,
            placeItem.address ?: ""
        )
        // This applies the bindings now rather than on the next frame, so a recycled row never
        // shows the previous item's data.
        viewDataBinding.executePendingBindings()
    }

    /**
     * formatPlaceInfo
     *
     * @param searchText the String to search
     * @param placeInfo the String that may contain [searchText], not yet styled
     *
     * @return [SpannableString] of [placeInfo] with the match of [searchText] styled
     */
    private fun formatPlaceInfo(
        searchText: String,
        placeInfo: String
    ): SpannableString {
        // The match is found on accent-stripped, lowercased text, so a query without diacritics
        // still matches an accented name. The offsets are then applied to the original placeInfo,
        // so they line up only where stripping keeps character positions. For example, with "noi"
        // in "ha noi" the index is 3 and the styled range is 3 to 6.
        val indexOfSearch = TextUtils.stripAccents(placeInfo).lowercase()
            .indexOf(searchText.lowercase())
        // Only the first occurrence is styled. An empty searchText matches at 0, giving an empty
        // range.
        return if (indexOfSearch > -1) {
            TextUtils.createSpannableString(
                placeInfo,
                indexOfSearch,
                indexOfSearch + searchText.length
            )
        } else {
            SpannableString(placeInfo)
        }
    }

    /**
     *  [placeItem] the [PlaceSuggestionResponse] represented by this view holder.
     * [getIconForItemView] return the [Int] type drawable res icon of [placeItem]
     */
    private fun getIconForItemView(placeItem: PlaceSuggestionResponse) = when {
        // Order matters here: an item with a non-empty objectId gets the building icon even if it
        // is also a boundary or a way.
        !placeItem.objectId.isNullOrEmpty() -> {
            R.drawable.ic_building
        }
        placeItem.isAdministrativeBoundaries() -> R.drawable.ic_cadastral_boundary
        placeItem.isWay() -> R.drawable.ic_way
        else -> {
            R.drawable.ic_place_suggestion
        }
    }


    companion object {
        /**
         * return a PlaceSuggestionViewHolder and inflates binding with [ItemPlaceSuggestionBinding].
         */
        fun from(parent: ViewGroup): PlaceSuggestionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row view itself.
            val viewDataBinding = ItemPlaceSuggestionBinding.inflate(layoutInflater, parent, false)
            return PlaceSuggestionViewHolder(viewDataBinding)

        }
    }
}

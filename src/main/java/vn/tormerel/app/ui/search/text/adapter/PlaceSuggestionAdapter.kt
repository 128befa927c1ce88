/*
 * Shows place suggestions in a RecyclerView and diffs each new list by id and content, so only
 * changed rows are rebound. Each row receives the click listener, a flag for whether it is the
 * last row, and the current searchText. updateSearchText stores the query trimmed and with accents
 * stripped, then redraws every row.
 */
package vn.tormerel.app.ui.search.text.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import vn.tormerel.app.utils.TextUtils
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse

class PlaceSuggestionAdapter(val onSuggestionPlaceClick: OnSuggestionPlaceClick) :
    ListAdapter<PlaceSuggestionResponse, PlaceSuggestionViewHolder>(COMPARATOR) {
    var searchText: String = ""

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<PlaceSuggestionResponse>() {
            override fun areItemsTheSame(
                oldItem: PlaceSuggestionResponse,
                newItem: PlaceSuggestionResponse
            ): Boolean {
                // Two suggestions with the same id count as the same row, even if other fields
                // changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PlaceSuggestionResponse,
                newItem: PlaceSuggestionResponse
            ): Boolean {
                // Uses the response's equals, and a false result makes the row rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceSuggestionViewHolder {
        return PlaceSuggestionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PlaceSuggestionViewHolder, position: Int) {
        val current = getItem(position)
        // Only the final position gets true, e.g. with 5 items only position 4.
        holder.bind(current, onSuggestionPlaceClick, position == itemCount - 1, searchText)
    }

    fun updateSearchText(searchText: String) {
        this.searchText = TextUtils.stripAccents(searchText.trim())
        // Every row is redrawn because a new query changes no list item, so list diffing would not
        // rebind any row.
        notifyDataSetChanged()
    }

    interface OnSuggestionPlaceClick {
        fun onClick(placeItem: PlaceSuggestionResponse)
    }
}

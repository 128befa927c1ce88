/*
 * Feeds paged PlaceContribution items into item view holders and passes a shared click callback to
 * each bound row. Paging diffs incoming pages with COMPARATOR to decide which rows to move or
 * rebind.
 */
package vn.tormerel.app.ui.content_contribution.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution

class ContentContributionAdapter(private val onItemClick: PlaceContributionClick) :
    PagingDataAdapter<PlaceContribution, ContentContributionItemViewHolder>(COMPARATOR) {

    interface PlaceContributionClick {
        fun onClick(placeEdit: PlaceContribution)
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<PlaceContribution>() {
            // Rows count as the same item when their ids match, so an edited contribution is
            // rebound in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: PlaceContribution, newItem: PlaceContribution) =
                oldItem.id == newItem.id

            // Uses ==, so the row rebinds only when the object's equals reports a difference.
            override fun areContentsTheSame(oldItem: PlaceContribution, newItem: PlaceContribution) =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ContentContributionItemViewHolder, position: Int) {
        val currentItem = getItem(position)
        // getItem yields null for a position whose page is not loaded yet, and that holder is left
        // unbound.
        if (currentItem != null) {
            holder.bind(currentItem, onItemClick)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentContributionItemViewHolder {
        return ContentContributionItemViewHolder.from(parent)
    }
}

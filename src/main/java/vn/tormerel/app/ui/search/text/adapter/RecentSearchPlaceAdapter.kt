/*
 * Shows recent search places from the local database in a RecyclerView. Each row is bound with the
 * click listener and a flag for whether it is the last row. Lists are diffed by updateTime for row
 * identity and by equality for content.
 */
package vn.tormerel.app.ui.search.text.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity

class RecentSearchPlaceAdapter(
    private val onRecentSearchPlaceClick: OnRecentSearchPlaceClick
) :
    ListAdapter<SearchPlaceRecentEntity, RecentSearchTextViewHolder>(COMPARATOR) {
    var searchText: String = ""

    interface OnRecentSearchPlaceClick {
        fun onClick(placeRecentEntity: SearchPlaceRecentEntity)
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SearchPlaceRecentEntity>() {
            override fun areItemsTheSame(
                oldItem: SearchPlaceRecentEntity,
                newItem: SearchPlaceRecentEntity
            ): Boolean {
                // Row identity comes from updateTime rather than an id, so two entries with the
                // same updateTime count as one row.
                return oldItem.updateTime == newItem.updateTime
            }

            override fun areContentsTheSame(
                oldItem: SearchPlaceRecentEntity,
                newItem: SearchPlaceRecentEntity
            ): Boolean {
                // An entry equal to its old version keeps its row without rebinding.
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecentSearchTextViewHolder {
        return RecentSearchTextViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecentSearchTextViewHolder, position: Int) {
        val current = getItem(position)
        // Passes true only for the final row, e.g. position 2 when there are 3 items.
        holder.bind(current, onRecentSearchPlaceClick, position == itemCount - 1)
    }
}

package vn.tormerel.app.ui.search.text.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.databinding.RecentSearchTextItemBinding
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity

class RecentSearchTextViewHolder(private val viewDataBinding: RecentSearchTextItemBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {


    /**
     * [recentSearchTextItem] the [SearchPlaceRecentEntity] represented by this view holder.
     * [onclick] an implementation of [RecentSearchPlaceAdapter.OnRecentSearchPlaceClick] to be called when the [SearchPlaceRecentEntity]
     * in this [RecentSearchTextViewHolder] is clicked
     * [isEndItem] whether this is last item of List
     */
    fun bind(
        recentSearchTextItem: SearchPlaceRecentEntity,
        onclick: RecentSearchPlaceAdapter.OnRecentSearchPlaceClick,
        isEndItem: Boolean
    ) {

        viewDataBinding.isEndItem = isEndItem
        viewDataBinding.onItemClick = onclick
        viewDataBinding.recentItem = recentSearchTextItem
        // This binds immediately so a recycled row does not briefly show the previous entry.
        viewDataBinding.executePendingBindings()
    }


    companion object {
        /**
         * return a RecentSearchTextViewHolder and inflates binding with [RecentSearchTextItemBinding].
         */
        fun from(
            parent: ViewGroup
        ): RecentSearchTextViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false since RecyclerView attaches the view when it lays out the
            // row.
            val viewDataBinding = RecentSearchTextItemBinding.inflate(layoutInflater, parent, false)
            return RecentSearchTextViewHolder(viewDataBinding)

        }
    }


}

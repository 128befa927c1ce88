package vn.tormerel.app.ui.content_contribution.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header or footer row of the contribution list, showing the load state with a retry.
 */
class ContentContributionHeaderFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<ContentContributionHeaderFooterItemViewHolder>() {

    override fun onBindViewHolder(holder: ContentContributionHeaderFooterItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ContentContributionHeaderFooterItemViewHolder {
        return ContentContributionHeaderFooterItemViewHolder.from(parent, retry)
    }
}

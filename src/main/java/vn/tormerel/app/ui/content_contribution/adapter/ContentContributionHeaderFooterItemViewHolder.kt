/*
 * Defines the view holder for load-state header and footer rows, which toggles an error layout
 * with a retry action. from inflates the binding and wires the retry text to the given callback
 * once, at creation. bind then only flips the isError binding variable for each new LoadState.
 */
package vn.tormerel.app.ui.content_contribution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.databinding.LayoutContentContributionHeaderFooterItemBinding

class ContentContributionHeaderFooterItemViewHolder(private val viewDataBinding: LayoutContentContributionHeaderFooterItemBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {
    companion object {
        fun from(
            parent: ViewGroup,
            retry: () -> Unit
        ): ContentContributionHeaderFooterItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutContentContributionHeaderFooterItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            binding.contentContributionError.retryTextView.setOnClickListener { retry.invoke() }
            return ContentContributionHeaderFooterItemViewHolder(binding)
        }
    }

    fun bind(loadState: LoadState) {
        // Only LoadState.Error sets true; Loading and NotLoading both hide the error layout.
        viewDataBinding.isError = loadState is LoadState.Error
        // Applies the binding immediately so a recycled row does not briefly show the previous
        // state.
        viewDataBinding.executePendingBindings()
    }
}

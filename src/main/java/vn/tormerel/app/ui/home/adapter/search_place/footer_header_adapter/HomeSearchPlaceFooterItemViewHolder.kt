/*
 * Renders the paging footer for search results: a loader row that switches to an error message
 * with a retry button when loading fails.
 */
package vn.tormerel.app.ui.home.adapter.search_place.footer_header_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.R
import vn.tormerel.app.databinding.HomeSearchPlaceFooterLoaderItemBinding
import vn.tormerel.remote.internal.NoConnectivityException

class HomeSearchPlaceFooterItemViewHolder(
    private val viewDataBinding: HomeSearchPlaceFooterLoaderItemBinding
) : RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(loadState: LoadState) {
        // The error text depends on the cause: NoConnectivityException gets the no-internet
        // string, and any other failure gets the generic connect-data one.
        if (loadState is LoadState.Error) {
            viewDataBinding.errorMessage = if (loadState.error is NoConnectivityException) viewDataBinding.root.context.resources.getString(
                R.string.no_internet_connectivity_error
            ) else viewDataBinding.root.context.resources.getString(R.string.connect_data_error)
            viewDataBinding.isError = true
        } else viewDataBinding.isError = false
        viewDataBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup, retry: () -> Unit): HomeSearchPlaceFooterItemViewHolder {
            val viewDataBinding = HomeSearchPlaceFooterLoaderItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Retry is wired once here, since it is the same for every load state.
            viewDataBinding.retryButton.setOnClickListener { retry() }
            return HomeSearchPlaceFooterItemViewHolder(viewDataBinding)
        }
    }
}

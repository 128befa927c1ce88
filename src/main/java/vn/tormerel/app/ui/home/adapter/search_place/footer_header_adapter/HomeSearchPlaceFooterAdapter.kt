package vn.tormerel.app.ui.home.adapter.search_place.footer_header_adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header or footer row of the search results: a spinner while loading, the error and retry on an
 * error.
 */
class HomeSearchPlaceFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<HomeSearchPlaceFooterItemViewHolder>() {

    override fun onBindViewHolder(holder: HomeSearchPlaceFooterItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): HomeSearchPlaceFooterItemViewHolder {
        return HomeSearchPlaceFooterItemViewHolder.from(parent, retry)
    }
}

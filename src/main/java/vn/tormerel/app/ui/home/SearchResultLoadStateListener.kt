/*
 * Reacts to paging load-state changes of the home search results shown in map mode. It passes a
 * loading refresh to the footer adapter and shows or hides the results RecyclerView. It reports
 * refresh errors to the fragment's view model and, once loading has settled, tells the view model
 * whether any results exist. Each call reads HomeFragment's binding, viewModel and search adapter.
 */
package vn.tormerel.app.ui.home

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.R
import vn.tormerel.app.ui.home.adapter.search_place.footer_header_adapter.HomeSearchPlaceFooterAdapter
import vn.tormerel.app.utils.gone
import vn.tormerel.app.utils.visible

class SearchResultLoadStateListener(
    private val headerLoadStateAdapter: HomeSearchPlaceFooterAdapter,
    private val fragment: HomeFragment
) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadState: CombinedLoadStates) {
        // Branches are checked in order, so a refresh that is Loading or Error takes priority over
        // the append check.
        when {
            loadState.source.refresh is LoadState.Loading -> {
                headerLoadStateAdapter.loadState = LoadState.Loading
                fragment.binding.searchResultInMapModeLayout
                    .findViewById<RecyclerView>(R.id.searchPlaceResultRecyclerView).visible()
            }
            loadState.source.refresh is LoadState.Error -> {
                (loadState.source.refresh as LoadState.Error).error.apply {
                    fragment.viewModel.onCallSearchPlaceAPIError(this)
                }
                fragment.binding.searchResultInMapModeLayout
                    .findViewById<RecyclerView>(R.id.searchPlaceResultRecyclerView).gone()
            }
            loadState.source.append is LoadState.NotLoading -> {
                // The list counts as settled only once the prepend side has reached the end of
                // pagination.
                if (loadState.source.prepend.endOfPaginationReached) {
                    fragment.onSearchPlaceDataChange()
                    val searchPlaceList = fragment.homeSearchPlaceInMapModeAdapter.snapshot()
                    // Example: append has reached its end and the snapshot holds 0 items, so
                    // onEmptySearchResult runs. With 3 items, haveSearchPlaceData runs instead.
                    if (loadState.append.endOfPaginationReached && searchPlaceList.size < 1) {
                        fragment.viewModel.onEmptySearchResult()
                    } else {
                        fragment.viewModel.haveSearchPlaceData()
                    }
                }
            }
        }
    }
}

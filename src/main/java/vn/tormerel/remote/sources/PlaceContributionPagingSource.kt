/*
 * Pages place contributions from the authorized map API for the Paging library, newest update
 * first. Paging hands loadSingle a page number key, and the service call runs on the IO scheduler.
 * toLoadResult then turns the response into a page whose previous and next keys are neighbouring
 * page numbers. Failed calls come back as LoadResult.Error instead of an Rx error, and
 * getRefreshKey maps the anchor position back to a page number for reloads.
 */
package vn.tormerel.remote.sources

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.remote.response.place.place_contribution.PlaceContributionResponse
import vn.tormerel.remote.services.AuthorizationMapApiService

class PlaceContributionPagingSource(
    private val authorizationMapApiService: AuthorizationMapApiService,
    private val pageSize: Int
) : RxPagingSource<Int, PlaceContribution>() {

    override fun getRefreshKey(state: PagingState<Int, PlaceContribution>): Int? {
        // Keys are page numbers: the page holding the anchor item is one after its prevKey.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, PlaceContribution>> {
        // The first load has no key, so paging starts at page 0.
        val position = params.key ?: 0
        return authorizationMapApiService.getPlaceContributionList(
            "updatedDate",
            "desc",
            position,
            pageSize
        )
            .subscribeOn(Schedulers.io())
            .map { toLoadResult(it, position) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    private fun toLoadResult(
        data: ApiResponse<PlaceContributionResponse>,
        position: Int
    ): LoadResult<Int, PlaceContribution> {
        // This counts the items before this page and assumes every earlier page was full; for
        // example, pageSize 20 at page 2 gives 40.
        val offset = pageSize * position
        val totalItemCount = offset + (data.result?.listPlaceContribution?.size ?: 0)
        return LoadResult.Page(
            data = data.result?.listPlaceContribution ?: listOf(),
            prevKey = if (position == 0) null else position - 1,
            nextKey = if (totalItemCount < (data.result?.total ?: 0)) position + 1 else null
        )
    }
}

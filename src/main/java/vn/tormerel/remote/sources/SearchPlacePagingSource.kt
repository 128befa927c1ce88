/*
 * Pages place search results from the map API for the Paging library, sending the optional text,
 * location and types filters with each page request. loadSingle runs the search on the IO
 * scheduler, and toLoadResult builds the page. Any failure is returned as LoadResult.Error, and
 * keys are page numbers starting at 0.
 */
package vn.tormerel.remote.sources

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.place.search_place.PlaceSearchResponse
import vn.tormerel.remote.services.MapApiService
import kotlin.math.ceil
import kotlin.math.roundToInt

class SearchPlacePagingSource(
    private val mapApiService: MapApiService,
    private val text: String? = null,
    private val location: String? = null,
    private val types: Array<String>? = null,
    private val pageSize: Int
) : RxPagingSource<Int, Place>() {

    override fun getRefreshKey(state: PagingState<Int, Place>): Int? {
        // Keys are page numbers: the page holding the anchor item is one after its prevKey.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Place>> {
        // There is no key on the first load, so the search starts at page 0.
        val position = params.key ?: 0
        return mapApiService.searchPlaceByText(
            text,
            location,
            types,
            position,
            pageSize
        )
            .subscribeOn(Schedulers.io())
            .map { toLoadResult(it, position) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    private fun toLoadResult(
        data: ApiResponse<PlaceSearchResponse>,
        position: Int
    ): LoadResult<Int, Place> {
        return LoadResult.Page(
            data = data.result?.data ?: listOf(),
            prevKey = if (position == 0) null else position - 1,
            nextKey = if (data.result?.count == null || data.result?.count == 0 ||
                position == ceil((data.result?.count ?: 0).toFloat() / pageSize).roundToInt() - 1
            ) null else position + 1
        )
    }
}

package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.road.RoadSuggestionResponse
import vn.tormerel.remote.services.CollectionDataApiService
import vn.tormerel.repository.base.NetworkDataFetching
import vn.tormerel.repository.base.Resource

class CollectionDataRepositoryImpl(
    val collectionDataApiService: CollectionDataApiService
) : CollectionDataRepository {

    override fun getRoadAutoSuggest(
        compositeDisposable: CompositeDisposable,
        location: String?
    ): ReplaySubject<Resource<ApiResponse<List<RoadSuggestionResponse>>>> {
        // There is no processCallResult override, so responses are not checked for invalid
        // authentication. location, null included, goes to the service unchanged.
        return object : NetworkDataFetching<ApiResponse<List<RoadSuggestionResponse>>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<List<RoadSuggestionResponse>>> {
                return collectionDataApiService.getRoadAutoSuggestion(location)
            }
        }.build()
    }
}

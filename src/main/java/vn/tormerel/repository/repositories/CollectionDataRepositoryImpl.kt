/*
 * Implements road auto-suggestion by wrapping CollectionDataApiService.getRoadAutoSuggestion in a
 * NetworkDataFetching bound to the caller's CompositeDisposable and returning the ReplaySubject
 * from build().
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.services.CollectionDataApiService
import vn.tormerel.repository.base.NetworkDataFetching
import vn.tormerel.repository.base.Resource

class CollectionDataRepositoryImpl(
    val collectionDataApiService: CollectionDataApiService
) : CollectionDataRepository {

    override fun getRoadAutoSuggest(
        compositeDisposable: CompositeDisposable,
        location: String?
    ): ReplaySubject<Resource<ApiResponse<List<PlaceSuggestionResponse>>>> {
        return object : NetworkDataFetching<ApiResponse<List<PlaceSuggestionResponse>>>(
            compositeDisposable
        ) {
            /**
             * processCallResult is not overridden here, so unlike the map repository calls these
             * responses get only the base handling and no authentication check; a null location is
             * forwarded as is.
             */
            override fun createCall(): Single<ApiResponse<List<PlaceSuggestionResponse>>> {
                return collectionDataApiService.getRoadAutoSuggestion(location)
            }
        }.build()
    }
}

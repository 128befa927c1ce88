/*
 * Declares the single collection-data lookup, road suggestions for a location that may be null,
 * returned as a ReplaySubject of Resource-wrapped responses tied to the caller's
 * CompositeDisposable.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.repository.base.Resource

interface CollectionDataRepository {
    fun getRoadAutoSuggest(
        compositeDisposable: CompositeDisposable,
        location: String?
    ): ReplaySubject<Resource<ApiResponse<List<PlaceSuggestionResponse>>>>
}

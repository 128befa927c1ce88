/*
 * Declares the place lookups: one paged text search and a set of one-shot detail, geocode,
 * suggestion and boundary requests. The paged search returns a Flowable of PagingData and takes no
 * disposable. Every other method takes the caller's CompositeDisposable and returns a
 * ReplaySubject of Resource-wrapped ApiResponse values.
 */
package vn.tormerel.repository.repositories

import androidx.paging.PagingData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.address_component_suggestion.AddressComponent
import vn.tormerel.remote.response.place.place_details.geocode_detail.GeocodeDetails
import vn.tormerel.remote.response.place.place_details.interpolation_place_detail.InterpolationPlaceDetail
import vn.tormerel.remote.response.place.place_details.object_detail.ObjectDetails
import vn.tormerel.remote.response.place.place_details.place_detail.PlaceDetails
import vn.tormerel.remote.response.place.place_details.save_location_detail.SaveLocationDetail
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.place.search_place.PlaceSearchResponse
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.response.place_group.save_group.LocationInfo
import vn.tormerel.repository.base.Resource

interface PlaceRepository {
    /**
     * types defaults to null here, and because Kotlin forbids overrides from redeclaring defaults,
     * every implementation inherits that default. pageSize has no default, so each caller chooses
     * it, and text and location may be null.
     */
    fun searchPlace(
        text: String?,
        location: String?,
        types: Array<String>? = null,
        pageSize: Int
    ): Flowable<PagingData<Place>>

    fun getPlaceDetails(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<PlaceDetails>>>

    fun getSaveLocationDetails(
        compositeDisposable: CompositeDisposable,
        locationInfo: LocationInfo?
    ): ReplaySubject<Resource<ApiResponse<SaveLocationDetail>>>

    /**
     * lat and lng are nullable here, whereas getGeocodeDetails requires both coordinates.
     */
    fun getAddressComponentFromLocation(
        compositeDisposable: CompositeDisposable,
        lat: Double?,
        lng: Double?
    ): ReplaySubject<Resource<ApiResponse<List<AddressComponent>>>>

    fun getPlaceFromTextUseGeocode(
        compositeDisposable: CompositeDisposable,
        address: String,
        location: String?
    ): ReplaySubject<Resource<ApiResponse<List<PlaceSuggestionResponse>>>>

    fun getGeocodeDetails(
        compositeDisposable: CompositeDisposable,
        lat: Double,
        lng: Double
    ): ReplaySubject<Resource<ApiResponse<GeocodeDetails>>>

    fun getObjectDetails(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<ObjectDetails>>>

    fun getPlaceAutoSuggest(
        compositeDisposable: CompositeDisposable,
        text: String,
        location: String?
    ): ReplaySubject<Resource<ApiResponse<List<PlaceSuggestionResponse>>>>

    /**
     * place is nullable, so implementations have to accept a call without a place.
     */
    fun getInterpolationPlaceDetail(
        compositeDisposable: CompositeDisposable,
        place: Place?
    ): ReplaySubject<Resource<ApiResponse<InterpolationPlaceDetail>>>

    /**
     * Both administrative arguments are non-null Strings, and unlike the other detail calls, the
     * result is a PlaceSearchResponse rather than a dedicated detail type.
     */
    fun getAdministrativeBoundariesInfo(
        compositeDisposable: CompositeDisposable,
        administrativeName: String,
        administrativeLocation: String
    ): ReplaySubject<Resource<ApiResponse<PlaceSearchResponse>>>
}

/*
 * Serves map place data as reactive streams: one paged search built on the Paging library, and
 * single-result lookups returned as ReplaySubjects of Resource-wrapped ApiResponse values. Each
 * network lookup creates an anonymous NetworkDataFetching whose createCall supplies the
 * MapApiService request and whose build produces the subject handed back. The caller's
 * CompositeDisposable goes to that helper's constructor. Two lookups make no request and instead
 * wrap a locally converted object in an ok response.
 */
package vn.tormerel.repository.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.flowable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.local.db.AppDataBase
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
import vn.tormerel.remote.services.MapApiService
import vn.tormerel.remote.sources.SearchPlacePagingSource
import vn.tormerel.repository.base.NetworkDataFetching
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.base.extensions.success
import vn.tormerel.repository.base.extensions.toInterpolationPlaceDetail
import vn.tormerel.repository.base.extensions.toSaveLocationItemInfo

class PlaceRepositoryImpl constructor(
    val mapApiService: MapApiService,
    val db: AppDataBase
) : PlaceRepository {
    /**
     * Returns a cold Flowable of paging snapshots. The query values are captured by the factory,
     * so a new search needs a new call here rather than a change to an existing stream.
     */
    override fun searchPlace(
        text: String?,
        location: String?,
        types: Array<String>?,
        pageSize: Int
    ): Flowable<PagingData<Place>> {
        // The prefetch distance is half the page size, using integer division: with pageSize 20
        // the next page is requested when 10 unseen items remain, and with pageSize 1 it becomes
        // 0. The factory builds a fresh SearchPlacePagingSource on each call because a
        // PagingSource cannot be reused once it is invalidated, for example on refresh.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize / 2,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                SearchPlacePagingSource(
                    mapApiService = mapApiService,
                    text = text,
                    location = location,
                    types = types,
                    pageSize = pageSize
                )
            }
        ).flowable
    }

    /**
     * Each call builds a new fetcher, so two calls with the same text give two independent
     * subjects.
     */
    override fun getPlaceAutoSuggest(
        compositeDisposable: CompositeDisposable,
        text: String,
        location: String?
    ): ReplaySubject<Resource<ApiResponse<List<PlaceSuggestionResponse>>>> {
        return object : NetworkDataFetching<ApiResponse<List<PlaceSuggestionResponse>>>(
            compositeDisposable
        ) {
            /**
             * Only the request differs between these fetchers. A null location is passed to the
             * service unchanged.
             */
            override fun createCall() =
                mapApiService.getPlaceAutoSuggestion(text, location)
        }.build()
    }

    /**
     * Unlike getGeocodeDetails, both coordinates are nullable here and are forwarded unchanged, so
     * a missing coordinate reaches the service as null.
     */
    override fun getAddressComponentFromLocation(
        compositeDisposable: CompositeDisposable,
        lat: Double?,
        lng: Double?
    ): ReplaySubject<Resource<ApiResponse<List<AddressComponent>>>> {
        return object : NetworkDataFetching<ApiResponse<List<AddressComponent>>>(
            compositeDisposable
        ) {
            override fun createCall() =
                mapApiService.getAddressComponentFromLocation(lat, lng)
        }.build()
    }

    /**
     * Returns the same suggestion shape as getPlaceAutoSuggest, but sends a free-text address to
     * the geocode endpoint.
     */
    override fun getPlaceFromTextUseGeocode(
        compositeDisposable: CompositeDisposable,
        address: String,
        location: String?
    ): ReplaySubject<Resource<ApiResponse<List<PlaceSuggestionResponse>>>> {
        return object : NetworkDataFetching<ApiResponse<List<PlaceSuggestionResponse>>>(
            compositeDisposable
        ) {
            override fun createCall() =
                mapApiService.getPlaceFromTextUseGeocode(address, location)
        }.build()
    }

    override fun getPlaceDetails(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<PlaceDetails>>> {
        return object : NetworkDataFetching<ApiResponse<PlaceDetails>>(
            compositeDisposable
        ) {
            override fun createCall() =
                mapApiService.getPlaceDetails(id)
        }.build()
    }

    override fun getObjectDetails(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<ObjectDetails>>> {
        return object : NetworkDataFetching<ApiResponse<ObjectDetails>>(
            compositeDisposable
        ) {
            override fun createCall() =
                mapApiService.getObjectDetails(id)
        }.build()
    }

    override fun getGeocodeDetails(
        compositeDisposable: CompositeDisposable,
        lat: Double,
        lng: Double
    ): ReplaySubject<Resource<ApiResponse<GeocodeDetails>>> {
        return object : NetworkDataFetching<ApiResponse<GeocodeDetails>>(
            compositeDisposable
        ) {
            override fun createCall() =
                mapApiService.getGeocodeDetails(lat, lng)
        }.build()
    }

    // Built locally from the given location, no network call
    override fun getSaveLocationDetails(
        compositeDisposable: CompositeDisposable,
        locationInfo: LocationInfo?
    ): ReplaySubject<Resource<ApiResponse<SaveLocationDetail>>> {
        // The subject is filled before it is returned, so a subscriber that arrives later still
        // gets the value, because a ReplaySubject keeps every item it was given. A null
        // locationInfo gives an ok response with a null result.
        return ReplaySubject.create<Resource<ApiResponse<SaveLocationDetail>>>().apply {
            success(
                ApiResponse(
                    "ok",
                    "",
                    locationInfo?.toSaveLocationItemInfo()
                )
            )
        }
    }

    /**
     * Looks up an administrative area through the general text search, passing the name and
     * location with the same three trailing arguments on every call, and returns the raw
     * PlaceSearchResponse.
     */
    override fun getAdministrativeBoundariesInfo(
        compositeDisposable: CompositeDisposable,
        administrativeName: String,
        administrativeLocation: String
    ): ReplaySubject<Resource<ApiResponse<PlaceSearchResponse>>> {
        return object : NetworkDataFetching<ApiResponse<PlaceSearchResponse>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<PlaceSearchResponse>> {
                return mapApiService.searchPlaceByText(
                    administrativeName,
                    administrativeLocation,
                    null,
                    0,
                    1
                )
            }
        }.build()
    }

    // Built locally from the given place, no network call
    override fun getInterpolationPlaceDetail(
        compositeDisposable: CompositeDisposable,
        place: Place?
    ): ReplaySubject<Resource<ApiResponse<InterpolationPlaceDetail>>> {
        // As with getSaveLocationDetails, the value is pushed into a new ReplaySubject before it
        // is returned, and a null place yields an ok response with a null result.
        return ReplaySubject.create<Resource<ApiResponse<InterpolationPlaceDetail>>>().apply {
            success(
                ApiResponse(
                    "ok",
                    "",
                    place?.toInterpolationPlaceDetail()
                )
            )
        }
    }
}

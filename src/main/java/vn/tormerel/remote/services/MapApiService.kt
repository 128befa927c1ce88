/*
 * Declares the Retrofit contract for public map lookups built through ServiceBuilder.buildService:
 * place autosuggest, details for places, objects and geocodes, address components for a position,
 * text geocoding, paged place search and place types. Each method returns an RxJava Single that
 * issues its GET on subscription and yields one parsed response or an error.
 */
package vn.tormerel.remote.services

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.address_component_suggestion.AddressComponent
import vn.tormerel.remote.response.place.place_details.geocode_detail.GeocodeDetails
import vn.tormerel.remote.response.place.place_details.object_detail.ObjectDetails
import vn.tormerel.remote.response.place.place_details.place_detail.PlaceDetails
import vn.tormerel.remote.response.place.place_types.PlaceType
import vn.tormerel.remote.response.place.search_place.PlaceSearchResponse
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.utils.ServiceBuilder

interface MapApiService {

    /**
     * A null location is dropped from the query string, while text is required.
     */
    @GET("/map/autosuggest")
    fun getPlaceAutoSuggestion(
        @Query("text") text: String,
        @Query("location") location: String?
    ): Single<ApiResponse<List<PlaceSuggestionResponse>>>

    @GET("/map/place/detail/{id}")
    fun getPlaceDetails(@Path("id") id: String): Single<ApiResponse<PlaceDetails>>

    @GET("/map/object/detail/{id}")
    fun getObjectDetails(@Path("id") id: String): Single<ApiResponse<ObjectDetails>>

    @GET("/map/geocode")
    fun getGeocodeDetails(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Single<ApiResponse<GeocodeDetails>>

    /**
     * Unlike getGeocodeDetails, lat and lng are nullable here, and a null value is left out of the
     * request.
     */
    @GET("/map/geocode/suggest-address-component")
    fun getAddressComponentFromLocation(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Single<ApiResponse<List<AddressComponent>>>


    @GET("/map/v2/geocode")
    fun getPlaceFromTextUseGeocode(
        @Query("address") text: String,
        @Query("location") location: String?
    ): Single<ApiResponse<List<PlaceSuggestionResponse>>>

    /**
     * Each element of types becomes its own types parameter; for example, arrayOf("a", "b") gives
     * types=a&types=b. A null value for types, text, location, pageNumber or pageSize is omitted
     * entirely.
     */
    @GET("/map/v2/search/place")
    fun searchPlaceByText(
        @Query("text") text: String?,
        @Query("location") location: String?,
        @Query("types") types: Array<String>? = null,
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ApiResponse<PlaceSearchResponse>>

    @GET("/map/place/types")
    fun getPlaceTypes(): Single<ApiResponse<List<PlaceType>>>

    companion object {
        operator fun invoke(): MapApiService = ServiceBuilder.buildService(
            MapApiService::class.java,
            "https://service.geo-platform.example/"
        )
    }
}

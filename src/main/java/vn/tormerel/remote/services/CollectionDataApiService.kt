/*
 * Declares one Retrofit call, built through ServiceBuilder.buildService instead of the authorizing
 * builder, that asks for route suggestions near a location and returns them as an RxJava Single.
 */
package vn.tormerel.remote.services

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.utils.ServiceBuilder

interface CollectionDataApiService {
    /**
     * A null location is dropped from the query, and radius defaults to 50.
     */
    @GET("/map/place/search-route")
    fun getRoadAutoSuggestion(
        @Query("location") location: String?,
        @Query("radius") radius: Int = 50
    ): Single<ApiResponse<List<PlaceSuggestionResponse>>>

    companion object {
        operator fun invoke(): CollectionDataApiService = ServiceBuilder.buildService(
            CollectionDataApiService::class.java,
            "https://service.geo-platform.example/"
        )
    }
}

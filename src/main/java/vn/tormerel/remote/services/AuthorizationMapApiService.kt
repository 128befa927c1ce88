/*
 * Declares the Retrofit contract for signed-in user features built through
 * ServiceBuilder.buildServiceWithAuthorization: uploading photos, searching objects, managing
 * saved place groups, reading the user's profile, and submitting or listing place contributions.
 * The companion's invoke operator builds the implementation. Each method returns an RxJava Single
 * that sends its request on subscription and yields one parsed result or an error. saveLocation
 * and savePlace both answer with a list of groups rather than a single group.
 */
package vn.tormerel.remote.services

import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import vn.tormerel.remote.request.CreateGroupRequestBody
import vn.tormerel.remote.request.CreatePlaceRequestBody
import vn.tormerel.remote.request.save_place_location.SaveLocationRequestBody
import vn.tormerel.remote.request.save_place_location.SavePlaceRequestBody
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.place_contribution.PlaceContributionResponse
import vn.tormerel.remote.response.place.search_object.SearchObject
import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse
import vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails
import vn.tormerel.remote.response.user_info.UserInfo
import vn.tormerel.remote.update.UpdateEntiretyPlaceGroup
import vn.tormerel.remote.utils.ServiceBuilder

interface AuthorizationMapApiService {

    /**
     * Each MultipartBody.Part becomes one part of a single multipart request. The path has no
     * leading slash, so it is resolved against the base URL's path rather than the host root;
     * because the base URL below has a root path, both forms reach the same address.
     */
    @Multipart
    @POST("map/file/list-images")
    fun uploadImages(@Part files: List<MultipartBody.Part>): Single<ApiResponse<List<Photo>>>

    /**
     * A null lat or lng is left out of the query string, and radius defaults to 2000 when the
     * caller omits it.
     */
    @GET("/map/object/search")
    fun searchObjects(
        @Query("keyword") text: String,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("radius") radius: Int = 2000
    ): Single<ApiResponse<List<SearchObject>>>

    @POST("/map/place-group")
    fun requestAddNewGroupByUser(
        @Body placeGroup: CreateGroupRequestBody
    ): Single<ApiResponse<Any>>

    @GET("/map/place-group")
    fun getAllSavePlaceGroup(): Single<ApiResponse<List<SaveGroupResponse>>>

    /**
     * The id is URL-encoded into the path, and the answer is typed as one SaveGroupResponse rather
     * than a list.
     */
    @DELETE("/map/place-group/{id}")
    fun deleteSavePlaceGroup(@Path("id") id: String): Single<ApiResponse<SaveGroupResponse>>

    @POST("/map/place-group/save-location")
    fun saveLocation(
        @Body saveLocationRequestBody: SaveLocationRequestBody
    ): Single<ApiResponse<List<SaveGroupResponse>>>

    @POST("/map/place-group/save-place-to-list-group")
    fun savePlace(
        @Body savePlaceRequestBody: SavePlaceRequestBody
    ): Single<ApiResponse<List<SaveGroupResponse>>>

    /**
     * The request and the response share the UpdateEntiretyPlaceGroup type.
     */
    @POST("/map/place-group/update-entirety-place-group")
    fun updateEntiretyPlaceGroup(
        @Body updateEntiretyPlaceGroup: UpdateEntiretyPlaceGroup
    ): Single<ApiResponse<UpdateEntiretyPlaceGroup>>

    @GET("/map/place-group/detail/{id}")
    fun getAllPlaceInPlaceGroup(@Path("id") id: String): Single<ApiResponse<PlaceGroupDetails>>

    @GET("/map/user/info")
    fun getUserInfo(): Single<ApiResponse<UserInfo>>

    @POST("/map/place-edit")
    fun requestAddNewPlaceByUser(
        @Body createPlaceRequestBody: CreatePlaceRequestBody
    ): Single<ApiResponse<Any>>

    /**
     * All four values are non-null, so every request carries both sorting and paging parameters.
     */
    @GET("/map/place-edit/my-list")
    fun getPlaceContributionList(
        @Query("sortColumn") sortColumn: String,
        @Query("sortType") sortType: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<ApiResponse<PlaceContributionResponse>>

    companion object {
        operator fun invoke(): AuthorizationMapApiService = ServiceBuilder.buildServiceWithAuthorization(
            AuthorizationMapApiService::class.java,
            "https://service.geo-platform.example/"
        )
    }
}

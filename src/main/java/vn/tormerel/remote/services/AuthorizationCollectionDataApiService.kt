/*
 * Declares the Retrofit contract for map-editing calls built through
 * ServiceBuilder.buildServiceWithAuthorization: reading traffic sign and road types, and
 * submitting road, sign and place changes. Calling AuthorizationCollectionDataApiService() through
 * the companion builds an implementation. Each method returns an RxJava Single that sends its HTTP
 * request when subscribed and delivers one parsed response or an error. No state is kept between
 * calls, so the methods can be called in any order.
 */
package vn.tormerel.remote.services

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.tormerel.remote.request.UpdatePlaceVerifiedRequestBody
import vn.tormerel.remote.request.add_road.CreateRoadRequestBody
import vn.tormerel.remote.request.add_traffic.CreateTrafficSignRequestBody
import vn.tormerel.remote.request.collection_data.ClosePlaceRequestBody
import vn.tormerel.remote.request.collection_data.DeletePlaceRequestBody
import vn.tormerel.remote.request.collection_data.ReportPlaceRequestBody
import vn.tormerel.remote.request.collection_data.SkipVerifyPlaceRequestBody
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.verify_place.VerifyPlace
import vn.tormerel.remote.response.road.road_type.RoadType
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.remote.response.traffic_signs.TrafficSignTypeListResponse
import vn.tormerel.remote.utils.ServiceBuilder

interface AuthorizationCollectionDataApiService {

    /**
     * The signsTypeId value is URL-encoded into the path, so an id holding a slash cannot add path
     * segments.
     */
    @GET("/map/manage/signs/main-signs/{signsTypeId}")
    fun getAllMainTrafficSignsById(@Path("signsTypeId") signsTypeId: String): Single<ApiResponse<List<TrafficSign>>>

    @GET("/map/manage/signs/signs-type")
    fun getAllMainTrafficSignType(): Single<ApiResponse<TrafficSignTypeListResponse>>

    /**
     * The trailing slash is part of the requested path exactly as written.
     */
    @GET("/map/manage/signs/auxiliary-signs/")
    fun getAllAuxiliaryTrafficSigns(): Single<ApiResponse<List<TrafficSign>>>

    @GET("/map/manage/road-edit/road-type")
    fun getRoadType(): Single<ApiResponse<List<RoadType>>>

    /**
     * Write calls declare ApiResponse<Any>, so the payload arrives untyped and callers read
     * results from the wrapper.
     */
    @POST("/map/manage/road-edit")
    fun requestCreateRoad(
        @Body createAddRoadRequestBody: CreateRoadRequestBody
    ): Single<ApiResponse<Any>>

    @POST("/map/manage/signs-edit/traffic-signs")
    fun requestAddNewTrafficSignsByUser(
        @Body createTrafficSignRequestBody: CreateTrafficSignRequestBody
    ): Single<ApiResponse<Any>>

    @POST("/map/place-edit/delete-place")
    fun requestDeletePlace(
        @Body deletePlaceRequestBody: DeletePlaceRequestBody
    ): Single<ApiResponse<Any>>

    /**
     * Unlike the delete, verify and report place calls, this one is sent as PUT.
     */
    @PUT("/map/place-edit/close-place")
    fun requestUpdatePlaceClosed(
        @Body closePlaceRequestBody: ClosePlaceRequestBody
    ): Single<ApiResponse<Any>>

    @POST("/map/place-edit/v2")
    fun requestUpdatePlaceEditVerified(
        @Body updatePlaceVerifiedRequestBody: UpdatePlaceVerifiedRequestBody
    ): Single<ApiResponse<Any>>

    @POST("/map/manage/place-report")
    fun requestReportStatePlace(
        @Body reportPlaceRequestBody: ReportPlaceRequestBody
    ): Single<ApiResponse<Any>>

    /**
     * Both values go in the query string, and callers that omit radius send radius=2000.
     */
    @GET("/map/manage/place-report/place-verify")
    fun getPlacesToVerify(
        @Query("location") location: String,
        @Query("radius") radius: Int = 2000
    ): Single<ApiResponse<List<VerifyPlace>>>

    @POST("/map/manage/place-report/tracking-verify")
    fun requestSkipVerifyPlace(
        @Body skipVerifyPlaceRequestBody: SkipVerifyPlaceRequestBody
    ): Single<ApiResponse<Any>>

    /**
     * The invoke operator lets callers write AuthorizationCollectionDataApiService() like a
     * constructor call; each call delegates to ServiceBuilder with this interface and the shared
     * service host.
     */
    companion object {
        operator fun invoke(): AuthorizationCollectionDataApiService = ServiceBuilder.buildServiceWithAuthorization(
            AuthorizationCollectionDataApiService::class.java,
            "https://service.geo-platform.example/"
        )
    }
}

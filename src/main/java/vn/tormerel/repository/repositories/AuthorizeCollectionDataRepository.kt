/*
 * Declares the repository for collected map data: listing places to verify near a location,
 * verifying, skipping, closing, deleting and reporting places, adding traffic signs and roads, and
 * reading road types and traffic sign lists. Every operation takes a CompositeDisposable and
 * returns a ReplaySubject of Resource wrapping an ApiResponse, the same subject shape that
 * NetworkDataFetching.build() produces. Write operations are typed ApiResponse<Any>, so their
 * payload type is not fixed.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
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
import vn.tormerel.repository.base.Resource

/**
 * Callers pass the CompositeDisposable that should hold the request's subscription, then observe
 * the returned subject; because it is a ReplaySubject, a subscriber that attaches late still
 * receives every Resource already emitted. Traffic signs are read in three ways: the main sign
 * types as one TrafficSignTypeListResponse, one main sign with its sub-signs by id, and all
 * auxiliary signs as a list. getPlacesToVerify takes its location as a String rather than as a
 * coordinate object.
 */
interface AuthorizeCollectionDataRepository {
    /**
     *  Lấy ra danh sách POI cần xác minh
     */
    fun getPlacesToVerify(
        compositeDisposable: CompositeDisposable,
        location: String
    ): ReplaySubject<Resource<ApiResponse<List<VerifyPlace>>>>

    /**
     * Xác thực POI
     */
    fun updatePlaceEditVerified(
        compositeDisposable: CompositeDisposable,
        updatePlaceVerifiedRequestBody: UpdatePlaceVerifiedRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>

    /**
     * Bỏ qua xác thực cập nhật địa điểm
     */
    fun skipVerifyPlace(
        compositeDisposable: CompositeDisposable,
        skipVerifyPlaceRequestBody: SkipVerifyPlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>

    /**
     * API Thêm biển báo giao thông
     */
    fun createTrafficSign(
        compositeDisposable: CompositeDisposable,
        createTrafficSignRequestBody: CreateTrafficSignRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>

    /**
     * API Thêm đường
     */
    fun createRoad(
        compositeDisposable: CompositeDisposable,
        createRoadRequestBody: CreateRoadRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>

    /**
     * API update closed Place
     */
    fun requestUpdatePlaceClosed(
        compositeDisposable: CompositeDisposable,
        closePlaceRequestBody: ClosePlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>


    /**
     * API xoá Place
     */
    fun requestDeletePlace(
        compositeDisposable: CompositeDisposable,
        deletePlaceRequestBody: DeletePlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>


    /**
     * get Road type
     */
    fun getRoadType(
        compositeDisposable: CompositeDisposable
    ): ReplaySubject<Resource<ApiResponse<List<RoadType>>>>


    /**
     * Get main traffic sign type
     */
    fun getMainTrafficSignsType(
        compositeDisposable: CompositeDisposable
    ): ReplaySubject<Resource<ApiResponse<TrafficSignTypeListResponse>>>

    /**
     * Get traffic sign and all it's sub
     */
    fun getAllMainTrafficSignsById(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<List<TrafficSign>>>>

    /**
     * Get all auxiliary traffic sign
     */
    fun getAllAuxiliaryTrafficSign(
        compositeDisposable: CompositeDisposable
    ):ReplaySubject<Resource<ApiResponse<List<TrafficSign>>>>

    /**
     *  Report state place info
     */
    fun reportStatePlaceInfo(
        compositeDisposable: CompositeDisposable,
        reportPlaceRequestBody: ReportPlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>
}

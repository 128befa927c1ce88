/*
 * Declares the authorized map operations that an implementation must provide. Most methods take
 * the caller's CompositeDisposable and return a ReplaySubject of Resource-wrapped ApiResponse
 * values. getPlaceContributionList differs: it takes no arguments and returns a Flowable of
 * PagingData.
 */
package vn.tormerel.repository.repositories

import androidx.paging.PagingData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.remote.request.CreateGroupRequestBody
import vn.tormerel.remote.request.CreatePlaceRequestBody
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.remote.response.place.search_object.SearchObject
import vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails
import vn.tormerel.repository.base.Resource

interface AuthorizeMapRepository {
    /**
     * uriList holds URIs as strings; the response payload is a list of Photo objects.
     */
    fun uploadImages(
        compositeDisposable: CompositeDisposable,
        uriList: List<String>
    ): ReplaySubject<Resource<ApiResponse<List<Photo>>>>
    fun createPlace(
        compositeDisposable: CompositeDisposable,
        createPlaceRequestBody: CreatePlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>
    fun createPlaceGroup(
        compositeDisposable: CompositeDisposable,
        createPlaceGroupRequestBody: CreateGroupRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>>
    fun getAllPlaceInPlaceGroup(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<PlaceGroupDetails>>>
    /**
     * No CompositeDisposable parameter here; the returned Flowable's subscription is held by
     * whoever subscribes to it.
     */
    fun getPlaceContributionList(
    ): Flowable<PagingData<PlaceContribution>>
    /**
     * lat and lng are nullable, so a search can be requested without coordinates; how that is
     * handled is left to the implementation.
     */
    fun searchObject(
        compositeDisposable: CompositeDisposable,
        keyword: String,
        lat: Double?,
        lng: Double?
    ): ReplaySubject<Resource<ApiResponse<List<SearchObject>>>>
}

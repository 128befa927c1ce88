/*
 * Declares user account operations. Request-style methods take the caller's CompositeDisposable
 * and return ReplaySubjects of Resource values, while login state and user info are exposed
 * through BehaviorSubjects that hold their latest value.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.remote.request.GetTokenInfoFromCodeRequestBody
import vn.tormerel.remote.request.save_place_location.SaveLocationRequestBody
import vn.tormerel.remote.request.save_place_location.SavePlaceRequestBody
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.login.TokenInfoResponse
import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse
import vn.tormerel.remote.response.user_info.UserInfo
import vn.tormerel.remote.update.UpdateEntiretyPlaceGroup
import vn.tormerel.repository.base.Resource

interface UserRepository {

    fun getUserInfo(): BehaviorSubject<UserInfo>

    /**
     * Unlike the other requests, the token result is not wrapped in ApiResponse.
     */
    fun getTokenInfoFromCode(
        compositeDisposable: CompositeDisposable,
        bodyRequest: GetTokenInfoFromCodeRequestBody
    ): ReplaySubject<Resource<TokenInfoResponse>>

    fun isLoginError(): BehaviorSubject<Boolean>

    fun logout()

    fun getSavedGroup(compositeDisposable: CompositeDisposable): ReplaySubject<Resource<ApiResponse<List<SaveGroupResponse>>>>

    /**
     * Returns nothing, unlike deleteSavePlaceGroup below, so callers get no result stream from it.
     */
    fun deleteSavedGroup(id: String)

    fun checkPlaceIsSaved(id: String): Flowable<Boolean>

    /**
     * This overload returns nothing and shares its name with the subject getter above. A call with
     * no arguments resolves to that getter, not to this one with isSilent defaulted, so reaching
     * this one needs an explicit argument such as getUserInfo(false).
     */
    fun getUserInfo(isSilent: Boolean = true)

    fun deleteSavePlaceGroup(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<SaveGroupResponse>>>

    fun saveLocation(
        compositeDisposable: CompositeDisposable,
        saveLocationRequestBody: SaveLocationRequestBody
    ): ReplaySubject<Resource<ApiResponse<List<SaveGroupResponse>>>>

    fun savePlace(
        compositeDisposable: CompositeDisposable,
        savePlaceRequestBody: SavePlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<List<SaveGroupResponse>>>>

    fun updateEntiretyPlaceGroup(
        compositeDisposable: CompositeDisposable,
        updateEntiretyPlaceGroup: UpdateEntiretyPlaceGroup
    ): ReplaySubject<Resource<ApiResponse<UpdateEntiretyPlaceGroup>>>
}

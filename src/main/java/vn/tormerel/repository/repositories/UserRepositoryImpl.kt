/*
 * Handles sign-in token exchange, loading the current user, logout and saved place or location
 * groups, and copies the server's group lists into a local database table. Each remote call is an
 * anonymous NetworkDataFetching subclass: createCall supplies the request, and the
 * processCallResult and onFetchFailed hooks push results into two BehaviorSubjects (a login-error
 * flag and the current UserInfo) or into the local table. A code exchange saves the tokens and
 * then calls getUserInfo, which reads the saved access token and, when the response is not an
 * authentication failure, fetches the saved groups. Any response whose authentication is invalid
 * triggers logout, which wipes the tokens, the user and the saved rows.
 */
package vn.tormerel.repository.repositories

import android.webkit.CookieManager

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject

import vn.tormerel.local.db.AppDataBase
import vn.tormerel.local.db.entities.SavedPlaceEntity
import vn.tormerel.local.db.entities.model.SavedPlaceItem
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.local.providers.UserProvider
import vn.tormerel.remote.request.GetTokenInfoFromCodeRequestBody
import vn.tormerel.remote.request.LogoutRequestBody
import vn.tormerel.remote.request.save_place_location.SaveLocationRequestBody
import vn.tormerel.remote.request.save_place_location.SavePlaceRequestBody
import vn.tormerel.remote.request.toMap
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.base.isAuthenticationInvalid
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.remote.response.login.TokenInfoResponse
import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse
import vn.tormerel.remote.response.user_info.UserInfo
import vn.tormerel.remote.services.AuthorizationMapApiService
import vn.tormerel.remote.services.LoginService
import vn.tormerel.remote.update.UpdateEntiretyPlaceGroup
import vn.tormerel.repository.base.NetworkDataFetching
import vn.tormerel.repository.base.Resource

class UserRepositoryImpl(private val loginService: LoginService,
                         private val authorizationMapApiService: AuthorizationMapApiService,
                         private val userProvider: UserProvider,
                         private val db: AppDataBase): UserRepository {
    /**
     * Created with no default, so subscribers get nothing until the first emission, while userInfo
     * always starts with an empty UserInfo and so always has a value.
     */
    private val isLoginError: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val userInfo: BehaviorSubject<UserInfo> = BehaviorSubject.createDefault(UserInfo())

    private val userRepositoryCompositeDisposable = CompositeDisposable()
    /**
     * Holds the group fetches started from getUserInfo; it is separate from the container that
     * getUserInfo clears, so a later getUserInfo call does not cancel a group fetch already in
     * flight.
     */
    private val getSavedGroupCompositeDisposable = CompositeDisposable()
    /**
     * Holds the logout request so the clear() in getUserInfo does not cancel it.
     */
    private val logoutCompositeDisposable = CompositeDisposable()

    /**
     * Returns the shared subject itself, so callers can both observe it and push values into it.
     */
    override fun isLoginError(): BehaviorSubject<Boolean> {
        return isLoginError
    }

    override fun getUserInfo(): BehaviorSubject<UserInfo> {
        return userInfo
    }

    override fun getTokenInfoFromCode(
        compositeDisposable: CompositeDisposable,
        bodyRequest: GetTokenInfoFromCodeRequestBody
    ): ReplaySubject<Resource<TokenInfoResponse>> {
        // Passes true so that an error in the response is reported and the follow-up user-info
        // fetch is not silent.
        return getTokenInfo(compositeDisposable, bodyRequest.toMap(), true)
    }

    private fun getTokenInfo(compositeDisposable: CompositeDisposable,
                             bodyRequestFields: Map<String, String>,
                             isGetFromCode: Boolean = false
    ): ReplaySubject<Resource<TokenInfoResponse>> {
        return object :
            NetworkDataFetching<TokenInfoResponse>(compositeDisposable) {
            override fun createCall(): Single<TokenInfoResponse> {
                return loginService.getTokenInfo(bodyRequestFields)
            }

            override fun processCallResult(response: TokenInfoResponse) {
                super.processCallResult(response)
                // Tokens must be stored before getUserInfo runs, because it reads the access token
                // from userProvider; a response with no access token stores empty strings, so the
                // user fetch then publishes an empty user.
                saveTokenData(response)
                // True only when the response carries a non-empty error and this is a code
                // exchange; for example, error "x" with isGetFromCode false emits false.
                isLoginError().onNext(response.error.isNullOrEmpty().not()
                        && isGetFromCode)
                // Silence is the inverse of the code-exchange flag, so only a code exchange
                // reports a missing token or a failed user fetch as a login error.
                getUserInfo(isGetFromCode.not())
            }

            override fun onFetchFailed(throwable: Throwable) {
                super.onFetchFailed(throwable)
                // A network failure leaves the stored tokens untouched and raises the flag only
                // for a code exchange.
                if (isGetFromCode) {
                    isLoginError().onNext(true)
                }
            }
        }.build()
    }

    override fun logout() {
        // The refresh token must be read before saveTokenData(null) replaces it with an empty
        // string.
        val logoutRequestBody = LogoutRequestBody(userProvider.getRefreshAccessToken())
        saveTokenData(null)
        getUserInfo().onNext(UserInfo())
        // The saved rows are cleared on the database executor, not on the calling thread.
        db.queryExecutor.execute {
            db.savedPlacePlaceDao().clearAllSavedPlaceLocation()
        }

        // Local state is already cleared at this point, so the user stays signed out locally
        // whatever the server request returns.
        object :
            NetworkDataFetching<Any>(logoutCompositeDisposable) {
            override fun createCall(): Single<Any> {
                return loginService.logout(logoutRequestBody.toMap())
            }
        }.build()
    }

    override fun getUserInfo(isSilent: Boolean) {
        // Clearing cancels any user-info request still running, so only the latest call publishes.
        // Logout registers its request in its own container, so a pending logout call is not
        // dropped here.
        userRepositoryCompositeDisposable.clear()
        // With no stored token, no request is made: an empty user is published, and the error flag
        // is raised only when the call is not silent.
        val token = userProvider.getAccessToken()
        if (token.isNullOrEmpty()) {
            getUserInfo().onNext(UserInfo())
            if (isSilent.not()) {
                isLoginError().onNext(true)
            }
            return
        }
        object :
            NetworkDataFetching<ApiResponse<UserInfo>>(userRepositoryCompositeDisposable) {
            override fun createCall(): Single<ApiResponse<UserInfo>> {
                return authorizationMapApiService.getUserInfo()
            }

            override fun processCallResult(response: ApiResponse<UserInfo>) {
                super.processCallResult(response)
                // A missing result publishes an empty UserInfo instead of keeping the previous
                // user.
                getUserInfo().onNext(response.result ?: UserInfo())
                if (isSilent.not()) {
                    isLoginError().onNext(response.isSuccess().not())
                }
                // An authentication failure logs out instead of loading groups.
                if (checkAndHandleIfAuthenticationInvalid(response).not()) {
                    getSavedGroup(getSavedGroupCompositeDisposable)
                }
            }

            override fun onFetchFailed(throwable: Throwable) {
                super.onFetchFailed(throwable)
                getUserInfo().onNext(UserInfo())
                if (isSilent.not()) {
                    isLoginError().onNext(true)
                }
            }
        }.build()
    }

    /**
     * Passes no id to the database update, so every local saved row is replaced by the server's
     * list; a null result empties the table.
     */
    override fun getSavedGroup(
        compositeDisposable: CompositeDisposable
    ): ReplaySubject<Resource<ApiResponse<List<SaveGroupResponse>>>> {
        return object :
            NetworkDataFetching<ApiResponse<List<SaveGroupResponse>>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<List<SaveGroupResponse>>> {
                return authorizationMapApiService.getAllSavePlaceGroup()
            }

            override fun processCallResult(response: ApiResponse<List<SaveGroupResponse>>) {
                super.processCallResult(response)
                // The return value is ignored, so after a logout the result is still written to
                // the database.
                checkAndHandleIfAuthenticationInvalid(response)
                updateSavePlaceLocationIntoDataBase(response.result)
            }
        }.build()
    }

    override fun checkPlaceIsSaved(id: String): Flowable<Boolean> {
        // Delegates to the DAO lookup, which is given a single id for both places and locations.
        return db.savedPlacePlaceDao().isPlaceOrLocationSaved(id)
    }

    override fun deleteSavedGroup(id: String) {
        db.queryExecutor.execute {
            // The empty-id check runs inside the executor task, so an empty id still queues a task
            // that does nothing.
            if (id.isNotEmpty()) {
                db.savedPlacePlaceDao().clearPlaceGroups(id)
            }
        }
    }

    override fun savePlace(
        compositeDisposable: CompositeDisposable,
        savePlaceRequestBody: SavePlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<List<SaveGroupResponse>>>> {
        return object :
            NetworkDataFetching<ApiResponse<List<SaveGroupResponse>>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<List<SaveGroupResponse>>> {
                return authorizationMapApiService.savePlace(savePlaceRequestBody)
            }

            override fun processCallResult(response: ApiResponse<List<SaveGroupResponse>>) {
                super.processCallResult(response)
                checkAndHandleIfAuthenticationInvalid(response)
                // Passing the place id clears only the rows for that id rather than the whole
                // table before the returned groups are upserted.
                updateSavePlaceLocationIntoDataBase(response.result, savePlaceRequestBody.placeId)
            }
        }.build()
    }

    override fun saveLocation(
        compositeDisposable: CompositeDisposable,
        saveLocationRequestBody: SaveLocationRequestBody
    ): ReplaySubject<Resource<ApiResponse<List<SaveGroupResponse>>>> {
        return object :
            NetworkDataFetching<ApiResponse<List<SaveGroupResponse>>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<List<SaveGroupResponse>>> {
                return authorizationMapApiService.saveLocation(saveLocationRequestBody)
            }

            override fun processCallResult(response: ApiResponse<List<SaveGroupResponse>>) {
                super.processCallResult(response)
                checkAndHandleIfAuthenticationInvalid(response)
                // Same flow as savePlace, keyed by the location id.
                updateSavePlaceLocationIntoDataBase(response.result, saveLocationRequestBody.locationId)
            }
        }.build()
    }

    private fun saveTokenData(tokenInfoResponse: TokenInfoResponse?) {
        // A null response or an empty access token also removes all WebView cookies.
        if (tokenInfoResponse?.accessToken.isNullOrEmpty()) {
            CookieManager.getInstance().removeAllCookies(null)
        }

        // Each null field is stored as an empty string, so a null response blanks the access
        // token, the refresh token and the token type.
        userProvider.saveAccessToken(tokenInfoResponse?.accessToken ?: "")
        userProvider.saveRefreshAccessToken(tokenInfoResponse?.refreshToken ?: "")
        userProvider.saveTokenType(tokenInfoResponse?.tokenType ?: "")
    }

    override fun deleteSavePlaceGroup(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<SaveGroupResponse>>> {
        return object :
            NetworkDataFetching<ApiResponse<SaveGroupResponse>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<SaveGroupResponse>> {
                return authorizationMapApiService.deleteSavePlaceGroup(id)
            }

            override fun processCallResult(response: ApiResponse<SaveGroupResponse>) {
                super.processCallResult(response)
                checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    override fun updateEntiretyPlaceGroup(
        compositeDisposable: CompositeDisposable,
        updateEntiretyPlaceGroup: UpdateEntiretyPlaceGroup
    ): ReplaySubject<Resource<ApiResponse<UpdateEntiretyPlaceGroup>>> {
        return object :
            NetworkDataFetching<ApiResponse<UpdateEntiretyPlaceGroup>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<UpdateEntiretyPlaceGroup>> {
                return authorizationMapApiService.updateEntiretyPlaceGroup(updateEntiretyPlaceGroup)
            }

            override fun processCallResult(response: ApiResponse<UpdateEntiretyPlaceGroup>) {
                super.processCallResult(response)
                checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    /**
     * Returns true after calling logout when the response reports invalid authentication; a null
     * response returns false.
     */
    fun checkAndHandleIfAuthenticationInvalid(tokenInfoResponse: ApiResponse<Any>?): Boolean {
        if (tokenInfoResponse?.isAuthenticationInvalid() == true) {
            logout()
            return true
        }
        return false
    }

    /**
     * Flattens the groups into one entity per place and per location, each carrying its group's
     * id, name and description; for example, a group with 2 places and 1 location gives 3
     * entities, and null text fields become empty strings.
     */
    private fun updateSavePlaceLocationIntoDataBase(
        saveGroup: List<SaveGroupResponse>?,
        placeLocationId: String? = null
    ) {
        val listData = mutableListOf<SavedPlaceEntity>()

        // map is used only for its side effect of filling listData; the outer list it returns is
        // discarded.
        saveGroup?.map { saveGroupResponse ->
            saveGroupResponse.places?.map { place ->
                SavedPlaceEntity(
                    groupId = saveGroupResponse.id ?: "",
                    groupName = saveGroupResponse.name ?: "",
                    groupDescription = saveGroupResponse.description ?: "",
                    placeItem = SavedPlaceItem(
                        placeId = place.placeId ?: "",
                        placeDescription = place.description ?: "",
                        saveType = SavedPlaceType.PLACE.value
                    )
                )
            }?.let {
                listData.addAll(it)
            }
            saveGroupResponse.locationInfos?.map { location ->
                SavedPlaceEntity(
                    groupId = saveGroupResponse.id ?: "",
                    groupName = saveGroupResponse.name ?: "",
                    groupDescription = saveGroupResponse.description ?: "",
                    placeItem = SavedPlaceItem(
                        placeId = location.id ?: "",
                        placeDescription = location.description ?: "",
                        saveType = SavedPlaceType.LOCATION.value
                    )
                )
            }?.let {
                listData.addAll(it)
            }
        }

        // The list is built on the calling thread but written in one executor task, so the clear
        // always runs before the upsert.
        db.queryExecutor.execute {
            if (placeLocationId.isNullOrEmpty()) {
                db.savedPlacePlaceDao().clearAllSavedPlaceLocation()
            } else {
                db.savedPlacePlaceDao().clearSavedPlaceLocation(placeLocationId)
            }
            // An empty list skips the upsert, but the clear above has still run, so the matching
            // rows end up removed.
            if (listData.isNotEmpty()) {
                db.savedPlacePlaceDao().upsert(listData.toList())
            }
        }
    }
}

/*
 * Sends a signed-in user's map requests (place and group creation, object search, group contents
 * and image uploads) to AuthorizationMapApiService, and also exposes a paged stream of place
 * contributions. Each non-paged method builds an anonymous NetworkDataFetching bound to the
 * caller's CompositeDisposable. In it, createCall supplies the Single for one endpoint, and
 * processCallResult runs the base handling and then passes the response to userRepository's
 * authentication check. build() then returns the ReplaySubject the caller observes. The
 * contribution list instead goes through a Paging 3 Pager, which PagingRx turns into a Flowable.
 */
package vn.tormerel.repository.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.PagingRx
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.tormerel.remote.request.CreateGroupRequestBody
import vn.tormerel.remote.request.CreatePlaceRequestBody
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.remote.response.place.search_object.SearchObject
import vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails
import vn.tormerel.remote.services.AuthorizationMapApiService
import vn.tormerel.remote.sources.PlaceContributionPagingSource
import vn.tormerel.repository.base.NetworkDataFetching
import vn.tormerel.repository.base.Resource
import java.io.File

/**
 * userRepository is used only for its authentication check after each response, while
 * authorizationMapApiService issues every request here, including those made by the paging source.
 */
class AuthorizeMapRepositoryImpl(
    val userRepository: UserRepositoryImpl,
    val authorizationMapApiService: AuthorizationMapApiService
) : AuthorizeMapRepository {
    override fun createPlace(
        compositeDisposable: CompositeDisposable,
        createPlaceRequestBody: CreatePlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationMapApiService.requestAddNewPlaceByUser(createPlaceRequestBody)
            }

            /**
             * super runs first so the base result handling stays in place, and the authentication
             * check then sees the same response; every non-paged method below repeats this
             * two-step override.
             */
            override fun processCallResult(response: ApiResponse<Any>) {
                super.processCallResult(response)
                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    override fun searchObject(
        compositeDisposable: CompositeDisposable,
        keyword: String,
        lat: Double?,
        lng: Double?
    ): ReplaySubject<Resource<ApiResponse<List<SearchObject>>>> {
        return object : NetworkDataFetching<ApiResponse<List<SearchObject>>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<List<SearchObject>>> {
                // lat and lng are nullable and forwarded unchanged, so a search without a position
                // passes nulls through to the service.
                return authorizationMapApiService.searchObjects(keyword, lat, lng)
            }

            override fun processCallResult(response: ApiResponse<List<SearchObject>>) {
                super.processCallResult(response)
                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }

        }.build()
    }

    /**
     * With pageSize 20 and prefetchDistance 10, Paging loads the next page once the UI reads
     * within 10 items of the loaded end, and placeholders let the list report its size before
     * items arrive. The factory lambda builds a fresh PlaceContributionPagingSource each time
     * Paging asks, which it does again after a source is invalidated. The 20 given to the source
     * is a separate literal from pageSize, so the two must be changed together.
     */
    override fun getPlaceContributionList(): Flowable<PagingData<PlaceContribution>> {
        return PagingRx.getFlowable(Pager(PagingConfig(
            pageSize = 20,
            prefetchDistance = 10,
            enablePlaceholders = true
        ), pagingSourceFactory = {
            PlaceContributionPagingSource(
                authorizationMapApiService, 20
            )
        })
        )
    }

    override fun getAllPlaceInPlaceGroup(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<PlaceGroupDetails>>> {
        return object : NetworkDataFetching<ApiResponse<PlaceGroupDetails>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<PlaceGroupDetails>> {
                return authorizationMapApiService.getAllPlaceInPlaceGroup(id)
            }

            override fun processCallResult(response: ApiResponse<PlaceGroupDetails>) {
                super.processCallResult(response)
                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }

        }.build()
    }

    override fun createPlaceGroup(
        compositeDisposable: CompositeDisposable,
        createPlaceGroupRequestBody: CreateGroupRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationMapApiService.requestAddNewGroupByUser(
                    createPlaceGroupRequestBody
                )
            }

            override fun processCallResult(response: ApiResponse<Any>) {
                super.processCallResult(response)
                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }

        }.build()
    }

    override fun uploadImages(
        compositeDisposable: CompositeDisposable,
        uriList: List<String>
    ): ReplaySubject<Resource<ApiResponse<List<Photo>>>> {
        return object : NetworkDataFetching<ApiResponse<List<Photo>>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<List<Photo>>> {
                val imageUploadList = uriList.map { imageURI ->
                    val imageFile = File(imageURI)
                    val requestFile: RequestBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("files", imageFile.name, requestFile)
                }
                return authorizationMapApiService.uploadImages(imageUploadList)
            }

            override fun processCallResult(response: ApiResponse<List<Photo>>) {
                super.processCallResult(response)
                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }
}

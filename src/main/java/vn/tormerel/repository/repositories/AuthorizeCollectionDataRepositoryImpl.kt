/*
 * Wraps each collection-data endpoint of the authorized API service in an anonymous
 * NetworkDataFetching subclass and returns the ReplaySubject of Resource values that its build()
 * produces. Every method follows the same path: the caller's CompositeDisposable goes to the base
 * constructor, createCall returns the service's Single for the request, and build() yields the
 * subject the caller observes. The reads for traffic sign types, traffic signs and road types use
 * the base result handling unchanged. The methods that send a request body, and getPlacesToVerify,
 * also override processCallResult to run the base handling and then pass the same response to
 * UserRepositoryImpl's authentication check.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Single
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
import vn.tormerel.remote.services.AuthorizationCollectionDataApiService
import vn.tormerel.repository.base.NetworkDataFetching
import vn.tormerel.repository.base.Resource

/**
 * Both dependencies are public vals set through the constructor; userRepository is used only
 * inside processCallResult overrides, while authorizationCollectionDataApiService supplies the
 * Single for every request.
 */
class AuthorizeCollectionDataRepositoryImpl constructor(
    val userRepository: UserRepositoryImpl,
    val authorizationCollectionDataApiService: AuthorizationCollectionDataApiService
) : AuthorizeCollectionDataRepository {
    override fun getMainTrafficSignsType(compositeDisposable: CompositeDisposable): ReplaySubject<Resource<ApiResponse<TrafficSignTypeListResponse>>> {
        // A new anonymous fetcher is created on each call, so no fetcher object is shared between
        // calls or between methods.
        return object : NetworkDataFetching<ApiResponse<TrafficSignTypeListResponse>>(
            compositeDisposable
        ) {
            /**
             * createCall only returns the Single from the service; when it is subscribed and how
             * its result becomes a Resource is left to the base class.
             */
            override fun createCall(): Single<ApiResponse<TrafficSignTypeListResponse>> {
                return authorizationCollectionDataApiService.getAllMainTrafficSignType()
            }
        }.build()
    }

    override fun getAllMainTrafficSignsById(
        compositeDisposable: CompositeDisposable,
        id: String
    ): ReplaySubject<Resource<ApiResponse<List<TrafficSign>>>> {
        // The id is captured by the anonymous object and passed unchanged to the service when
        // createCall runs; no check for an empty id is made here.
        return object : NetworkDataFetching<ApiResponse<List<TrafficSign>>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<List<TrafficSign>>> {
                return authorizationCollectionDataApiService.getAllMainTrafficSignsById(id)
            }
        }.build()
    }

    /**
     * Takes no filter, unlike getAllMainTrafficSignsById, and like the other traffic sign reads it
     * does not override processCallResult, so no authentication check runs on its response.
     */
    override fun getAllAuxiliaryTrafficSign(compositeDisposable: CompositeDisposable): ReplaySubject<Resource<ApiResponse<List<TrafficSign>>>> {
        return object : NetworkDataFetching<ApiResponse<List<TrafficSign>>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<List<TrafficSign>>> {
                return authorizationCollectionDataApiService.getAllAuxiliaryTrafficSigns()
            }
        }.build()
    }

    /**
     * First of the write methods; the request body is captured by the anonymous object and handed
     * as is to requestAddNewTrafficSignsByUser.
     */
    override fun createTrafficSign(
        compositeDisposable: CompositeDisposable,
        createTrafficSignRequestBody: CreateTrafficSignRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationCollectionDataApiService.requestAddNewTrafficSignsByUser(
                    createTrafficSignRequestBody
                )
            }

            /**
             * The payload type is Any, so callers of the write methods can rely only on the
             * ApiResponse wrapper, not on a typed body.
             */
            override fun processCallResult(response: ApiResponse<Any>) {
                // super runs first so the base class handles the response before the
                // authentication check; leaving this call out would skip the base handling for
                // this response.
                super.processCallResult(response)

                // The same response object is given to UserRepositoryImpl; what counts as invalid
                // authentication and what happens then is decided there, not in this class.
                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    /**
     * Road types are fetched with no argument and without an authentication check on the result,
     * the same as the traffic sign reads above.
     */
    override fun getRoadType(compositeDisposable: CompositeDisposable): ReplaySubject<Resource<ApiResponse<List<RoadType>>>> {
        return object :
            NetworkDataFetching<ApiResponse<List<RoadType>>>(compositeDisposable) {
            override fun createCall(): Single<ApiResponse<List<RoadType>>> {
                return authorizationCollectionDataApiService.getRoadType()
            }
        }.build()
    }

    override fun createRoad(
        compositeDisposable: CompositeDisposable,
        createRoadRequestBody: CreateRoadRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationCollectionDataApiService.requestCreateRoad(
                    createRoadRequestBody
                )
            }

            /**
             * Same two-step handling as createTrafficSign: base processing first, then the
             * authentication check on the same response.
             */
            override fun processCallResult(response: ApiResponse<Any>) {
                super.processCallResult(response)

                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }


    /**
     * The body goes to requestUpdatePlaceEditVerified without being inspected or changed in this
     * class.
     */
    override fun updatePlaceEditVerified(
        compositeDisposable: CompositeDisposable,
        updatePlaceVerifiedRequestBody: UpdatePlaceVerifiedRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationCollectionDataApiService.requestUpdatePlaceEditVerified(
                    updatePlaceVerifiedRequestBody
                )
            }

            override fun processCallResult(response: ApiResponse<Any>) {
                super.processCallResult(response)

                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    /**
     * The location string is passed through as given; its format is whatever the service's
     * getPlacesToVerify accepts.
     */
    override fun getPlacesToVerify(
        compositeDisposable: CompositeDisposable,
        location: String
    ): ReplaySubject<Resource<ApiResponse<List<VerifyPlace>>>> {
        return object :
            NetworkDataFetching<ApiResponse<List<VerifyPlace>>>(
                compositeDisposable
            ) {
            override fun createCall(): Single<ApiResponse<List<VerifyPlace>>> {
                return authorizationCollectionDataApiService.getPlacesToVerify(
                    location
                )
            }

            /**
             * Of the reads in this class, only getPlacesToVerify overrides processCallResult, so
             * its list response also passes through the authentication check.
             */
            override fun processCallResult(response: ApiResponse<List<VerifyPlace>>) {
                super.processCallResult(response)

                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    /**
     * The public name differs from the service method it calls (requestReportStatePlace), so
     * search by the service name when tracing this endpoint.
     */
    override fun reportStatePlaceInfo(
        compositeDisposable: CompositeDisposable,
        reportPlaceRequestBody: ReportPlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationCollectionDataApiService.requestReportStatePlace(
                    reportPlaceRequestBody
                )
            }

            override fun processCallResult(response: ApiResponse<Any>) {
                super.processCallResult(response)

                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    /**
     * Like the other write methods, the response payload is untyped and goes through the base
     * handling and then the authentication check.
     */
    override fun skipVerifyPlace(
        compositeDisposable: CompositeDisposable,
        skipVerifyPlaceRequestBody: SkipVerifyPlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationCollectionDataApiService.requestSkipVerifyPlace(
                    skipVerifyPlaceRequestBody
                )
            }

            override fun processCallResult(response: ApiResponse<Any>) {
                super.processCallResult(response)

                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    /**
     * To add another write endpoint, copy this shape: createCall returns the service Single, and
     * processCallResult calls super before the authentication check.
     */
    override fun requestUpdatePlaceClosed(
        compositeDisposable: CompositeDisposable,
        closePlaceRequestBody: ClosePlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationCollectionDataApiService.requestUpdatePlaceClosed(
                    closePlaceRequestBody
                )
            }

            override fun processCallResult(response: ApiResponse<Any>) {
                super.processCallResult(response)

                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }

    /**
     * This builder overrides processCallResult, so the response goes through the base
     * handling and then the authentication check.
     */
    override fun requestDeletePlace(
        compositeDisposable: CompositeDisposable,
        deletePlaceRequestBody: DeletePlaceRequestBody
    ): ReplaySubject<Resource<ApiResponse<Any>>> {
        return object : NetworkDataFetching<ApiResponse<Any>>(
            compositeDisposable
        ) {
            override fun createCall(): Single<ApiResponse<Any>> {
                return authorizationCollectionDataApiService.requestDeletePlace(
                    deletePlaceRequestBody
                )
            }

            override fun processCallResult(response: ApiResponse<Any>) {
                super.processCallResult(response)

                userRepository.checkAndHandleIfAuthenticationInvalid(response)
            }
        }.build()
    }
}

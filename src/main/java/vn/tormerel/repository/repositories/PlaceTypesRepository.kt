/*
 * Declares place type name lookups in two forms, reactive streams and plain synchronous calls,
 * together with a network fetch of all types and a flag recording whether that fetch succeeded.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.place_types.PlaceType
import vn.tormerel.repository.base.Resource

interface PlaceTypesRepository {

    fun isFetchedPlaceTypeSuccess(): Boolean

    fun setFetchedPlaceTypeSuccess(isFetchedPlaceTypeSuccess: Boolean)

    fun getPlaceTypeNameByIdAsync(id: String): Flowable<String>

    fun getPlaceTypeNamesByListIdAsync(ids: List<String>): Flowable<List<String>>

    fun getPlaceTypeNameById(id: String): String

    fun getPlaceTypeNamesByListId(ids: List<String>): List<String>

    fun fetchAllPlaceType(compositeDisposable: CompositeDisposable): ReplaySubject<Resource<ApiResponse<List<PlaceType>>>>
}

/*
 * Resolves place type ids to names from a local table and refreshes that table from the network.
 * Construction subscribes to the table so that placeTypeList follows it. The async methods query
 * the DAO directly, while the sync methods read only that in-memory copy. A successful
 * fetchAllPlaceType sets the flag and queues the write on the database's query executor.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.local.db.AppDataBase
import vn.tormerel.local.db.entities.PlaceTypeEntity
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.remote.response.place.place_types.PlaceType
import vn.tormerel.remote.services.MapApiService
import vn.tormerel.repository.base.NetworkDataFetching
import vn.tormerel.repository.base.Resource

class PlaceTypesRepositoryImpl constructor(
    val mapApiService: MapApiService,
    val db: AppDataBase
) : PlaceTypesRepository {

    /**
     * Empty until the table subscription emits, so sync lookups made right after construction
     * return empty results.
     */
    var placeTypeList: List<PlaceTypeEntity> = listOf()

    /**
     * Kept in memory only, so every new instance starts as false.
     */
    private var isFetchedPlaceTypeSuccess = false

    init {
        getPlaceTypesFromDatabase()
    }

    override fun isFetchedPlaceTypeSuccess(): Boolean {
        return isFetchedPlaceTypeSuccess
    }

    override fun setFetchedPlaceTypeSuccess(isFetchedPlaceTypeSuccess: Boolean) {
        this.isFetchedPlaceTypeSuccess = isFetchedPlaceTypeSuccess
    }

    override fun getPlaceTypeNameByIdAsync(id: String): Flowable<String> {
        return db.placeTypesDao().getPlaceTypeNameById(id)
    }

    override fun getPlaceTypeNamesByListIdAsync(ids: List<String>): Flowable<List<String>> {
        return db.placeTypesDao().getPlaceTypeNamesByListId(ids)
    }

    override fun getPlaceTypeNameById(id: String): String {
        // An unknown id, or a call before the cache has loaded, yields an empty string rather than
        // null.
        return placeTypeList.firstOrNull { it.id == id }?.name.orEmpty()
    }

    override fun getPlaceTypeNamesByListId(ids: List<String>): List<String> {
        // Results follow the cache order, not the order of ids. Ids that are not cached are
        // dropped. For example, ids [b, a, z] with cache [a, b] give [name of a, name of b].
        return placeTypeList.filter { ids.contains(it.id) }.map { it.name }
    }

    override fun fetchAllPlaceType(compositeDisposable: CompositeDisposable): ReplaySubject<Resource<ApiResponse<List<PlaceType>>>> {
        return object : NetworkDataFetching<ApiResponse<List<PlaceType>>>(
            compositeDisposable
        ) {
            override fun createCall() = mapApiService.getPlaceTypes()

            override fun processCallResult(response: ApiResponse<List<PlaceType>>) {
                // The flag is set on the calling thread before the write is queued, so it can read
                // true while the table still holds the old rows.
                super.processCallResult(response)
                if (response.isSuccess()) {
                    setFetchedPlaceTypeSuccess(true)
                    db.queryExecutor.execute {
                        // A null result upserts an empty list. Null ids or names are stored as
                        // empty strings.
                        val placeTypes = response.result?.map { placeType ->
                            PlaceTypeEntity(
                                id = placeType.id.orEmpty(),
                                name = placeType.name.orEmpty()
                            )
                        }
                        db.placeTypesDao().upsert(placeTypes.orEmpty())
                    }
                }
            }
        }.build()
    }

    private fun getPlaceTypesFromDatabase() {
        db.placeTypesDao().getAllPlaceTypes().subscribe {
            this.placeTypeList = it
        }
    }
}

/*
 * Exposes the device location as a Flowable stream of LocationEntity.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Flowable
import vn.tormerel.local.entity.LocationEntity

interface LocationRepository {
    fun getLocation(): Flowable<LocationEntity>
}

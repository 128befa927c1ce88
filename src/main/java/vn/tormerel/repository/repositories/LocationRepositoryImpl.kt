/*
 * Returns the device data source's location Flowable directly and adds no caching, filtering or
 * threading of its own.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Flowable
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.local.sources.DeviceLocationDataSource

class LocationRepositoryImpl(private val deviceLocationDataSource: DeviceLocationDataSource) :
    LocationRepository {
    override fun getLocation(): Flowable<LocationEntity> {
        return deviceLocationDataSource.getLocationObservable()
    }
}

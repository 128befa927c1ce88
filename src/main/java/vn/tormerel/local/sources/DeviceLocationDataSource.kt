package vn.tormerel.local.sources

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import vn.tormerel.local.entity.LocationEntity

/**
 * The device position from the system LocationManager: the last known fix first, then every
 * update of the GPS and network providers until the subscriber cancels. Without location
 * permission the Flowable fails with the SecurityException.
 */
class DeviceLocationDataSource(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun getLocationObservable(): Flowable<LocationEntity> {
        return Flowable.create({ emitter ->
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { locationManager.isProviderEnabled(it) }
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    emitter.onNext(LocationEntity(location.latitude, location.longitude))
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                override fun onProviderEnabled(provider: String) {}

                override fun onProviderDisabled(provider: String) {}
            }
            try {
                providers.mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
                    ?.let { listener.onLocationChanged(it) }
                // Subscribers may sit on a thread without a Looper, so updates come on the main one.
                providers.forEach {
                    locationManager.requestLocationUpdates(it, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
                }
                emitter.setCancellable { locationManager.removeUpdates(listener) }
            } catch (e: SecurityException) {
                emitter.tryOnError(e)
            }
        }, BackpressureStrategy.LATEST)
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}

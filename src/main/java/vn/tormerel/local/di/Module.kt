/*
 * Declares a Koin module of singletons: a location data source, provider implementations bound to
 * their interfaces, and one database that supplies the DAOs.
 */
package vn.tormerel.local.di

import org.koin.dsl.module
import vn.tormerel.local.db.AppDataBase
import vn.tormerel.local.db.dao.PlaceTypesDao
import vn.tormerel.local.db.dao.SavedPlaceDao
import vn.tormerel.local.db.dao.SearchPlaceRecentDao
import vn.tormerel.local.providers.AppProvider
import vn.tormerel.local.providers.AppProviderImpl
import vn.tormerel.local.providers.MapProvider
import vn.tormerel.local.providers.MapProviderImpl
import vn.tormerel.local.providers.UserProvider
import vn.tormerel.local.providers.UserProviderImpl
import vn.tormerel.local.sources.DeviceLocationDataSource

val localModule = module {
    single { DeviceLocationDataSource(get()) }
    // Bound under the interface type, so injection must request UserProvider rather than the Impl
    // class.
    single<UserProvider> { UserProviderImpl(get()) }
    single<AppProvider> { AppProviderImpl(get()) }
    single<MapProvider> { MapProviderImpl(get()) }
    single { AppDataBase.create(get()) }
    // Each DAO is drawn from the single AppDataBase above, so all three share one database
    // instance.
    single<SearchPlaceRecentDao> { get<AppDataBase>().searchPlaceRecentDao() }
    single<SavedPlaceDao> { get<AppDataBase>().savedPlacePlaceDao() }
    single<PlaceTypesDao> { get<AppDataBase>().placeTypesDao() }
}

/*
 * Registers each repository implementation as a Koin singleton bound to its interface, with every
 * get() resolving a constructor argument by type from the loaded Koin graph. Each instance is
 * built on first request and then reused, so an unresolvable dependency surfaces as an error at
 * that first lookup.
 */
package vn.tormerel.repository.di

import org.koin.dsl.module
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepositoryImpl
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.AuthorizeMapRepositoryImpl
import vn.tormerel.repository.repositories.CollectionDataRepository
import vn.tormerel.repository.repositories.CollectionDataRepositoryImpl
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.repository.repositories.LocationRepositoryImpl
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.repository.repositories.PlaceRepositoryImpl
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.repository.repositories.PlaceTypesRepositoryImpl
import vn.tormerel.repository.repositories.SearchPlaceRecentRepository
import vn.tormerel.repository.repositories.SearchPlaceRecentRepositoryImpl
import vn.tormerel.repository.repositories.UserRepository
import vn.tormerel.repository.repositories.UserRepositoryImpl

val repositoryModule = module {
    single<PlaceRepository> { PlaceRepositoryImpl(get(), get()) }
    single<LocationRepository> { LocationRepositoryImpl(get()) }
    // Bound under the concrete type so callers that need the implementation itself can inject it.
    single<UserRepositoryImpl> { UserRepositoryImpl(get(), get(), get(), get()) }
    // Resolves the concrete singleton above, so UserRepository and UserRepositoryImpl lookups
    // return the same instance and share its state.
    single<UserRepository> { get<UserRepositoryImpl>() }
    single<SearchPlaceRecentRepository> { SearchPlaceRecentRepositoryImpl(get()) }
    single<AuthorizeMapRepository> { AuthorizeMapRepositoryImpl(get(), get()) }
    single<PlaceTypesRepository> { PlaceTypesRepositoryImpl(get(), get()) }
    single<CollectionDataRepository> { CollectionDataRepositoryImpl(get()) }
    single<AuthorizeCollectionDataRepository> { AuthorizeCollectionDataRepositoryImpl(get(), get()) }
}

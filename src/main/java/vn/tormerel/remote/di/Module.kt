/*
 * Registers the remote layer's API services, login service and connectivity interceptor in a Koin
 * module, each as one shared instance created when first requested.
 */
package vn.tormerel.remote.di

import org.koin.dsl.module
import vn.tormerel.remote.internal.interceptor.ConnectivityInterceptor
import vn.tormerel.remote.services.AuthorizationCollectionDataApiService
import vn.tormerel.remote.services.AuthorizationMapApiService
import vn.tormerel.remote.services.CollectionDataApiService
import vn.tormerel.remote.services.LoginService
import vn.tormerel.remote.services.MapApiService

val remoteModule = module {

    single {
        MapApiService()
    }

    single {
        LoginService()
    }

    single {
        AuthorizationMapApiService()
    }

    single {
        // get() takes the context from the Koin container when the interceptor is first created,
        // so that container must provide one.
        ConnectivityInterceptor(context = get())
    }

    single {
        CollectionDataApiService()
    }

    single {
        AuthorizationCollectionDataApiService()
    }
}

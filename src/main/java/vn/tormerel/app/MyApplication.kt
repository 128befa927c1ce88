/*
 * Starts Koin once for the process, with Koin's logging off and this application as the Android
 * context, then registers the local, remote, repository and app modules so injected types resolve.
 */
package vn.tormerel.app

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import vn.tormerel.app.di.appModule
import vn.tormerel.local.di.localModule
import vn.tormerel.remote.di.remoteModule
import vn.tormerel.repository.di.repositoryModule

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        GlobalContext.startKoin {
            // Android logger with logging turned off
            androidLogger(level = Level.NONE)
            // pass Android context
            androidContext(this@MyApplication)

            // declare modules
            modules(localModule)
            // Each modules() call adds to the modules already loaded.
            modules(remoteModule)
            modules(repositoryModule)
            modules(appModule)
        }
    }
}

/*
 * A bound service that logs its creation and promotes itself to a foreground service with a
 * persistent notification. Clients get the running instance through the binder returned from
 * onBind. The channel and notification are built only on API 26 and above, so on older versions
 * startForeground is never called.
 */
package vn.tormerel.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import vn.tormerel.common.engine.manager.LogManager

class ForegroundService : Service() {

    /**
     * The same id names the channel created below and the channel the notification is built for,
     * so both stay in step.
     */
    val CHANNEL_ID = "Foreground service channel"

    // Binder given to clients
    private val binder = ForegroundServiceBinder()

    /**
     * A bound client casts the IBinder it receives to this type and calls getService() to reach
     * the service object directly, which works only within the same process.
     */
    inner class ForegroundServiceBinder : Binder() {
        fun getService(): ForegroundService = this@ForegroundService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onDestroy() {
        LogManager.logInfo(ForegroundService::class.simpleName, "onDestroy")
        super.onDestroy()
    }


    override fun onCreate() {
        super.onCreate()

        LogManager.logInfo(ForegroundService::class.simpleName, "onCreate")
        startNotification()
    }

    private fun startNotification() {
        // Notification channels need API 26. Below it nothing is posted and the service stays in
        // the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID, "Foreground service channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            manager!!.createNotificationChannel(serviceChannel)

            val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("A service is running in the background")
                .build()

            // The notification id passed to startForeground must not be 0. The value 1 is also the
            // id for later updates or cancels of this notification.
            startForeground(1, notification)
        }
    }
}

/*
 * Turns connectivity broadcasts into one callback: onReceive checks the active network through the
 * app-wide context from MapContext and calls the listener only when that network is connected, so
 * going offline is never reported.
 */
package vn.tormerel.map.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the listener when the device is back online.
 */
class NetworkReceiver extends BroadcastReceiver {
    private final NetworkListener listener;

    interface NetworkListener {
        void onNetworkOnline();
    }

    NetworkReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isConnected()) {
            listener.onNetworkOnline();
        }
    }

    /**
     * This can also be called on its own. It returns false when the connectivity service or an
     * active network is missing, so an unknown state counts as offline.
     */
    boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MapContext.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}

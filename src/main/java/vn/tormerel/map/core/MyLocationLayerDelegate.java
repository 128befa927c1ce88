package vn.tormerel.map.core;

import android.location.Location;

/**
 * What Map4D asks of the my-location layer.
 */
interface MyLocationLayerDelegate {
    Location getMyLocation();

    boolean isMyLocationEnabled();

    void setMyLocationEnabled(boolean enabled);

    void setOnMyLocationButtonClickListener(Map4D.OnMyLocationButtonClickListener listener);
}

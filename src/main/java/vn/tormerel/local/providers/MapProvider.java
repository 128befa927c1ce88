package vn.tormerel.local.providers;

import androidx.annotation.Nullable;

/**
 * The time the map shows, as epoch milliseconds; null means "now". A Java interface, so Kotlin
 * callers can use both mapProvider.mapTime and mapProvider.getMapTime().
 */
public interface MapProvider {
    @Nullable
    Long getMapTime();

    void setMapTime(@Nullable Long mapTime);
}

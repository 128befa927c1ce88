/*
 * Stores an immutable latitude/longitude pair and gives distance, value equality and Parcel
 * support. The Parcel constructor reads the two doubles in the order writeToParcel writes them,
 * latitude then longitude.
 */
package vn.tormerel.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A geographic coordinate: latitude and longitude in degrees.
 * The native map reads the fields {@code latitude} and {@code longitude} directly.
 */
public final class MFLocationCoordinate implements Parcelable {

    private final double latitude;
    private final double longitude;

    public MFLocationCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected MFLocationCoordinate(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<MFLocationCoordinate> CREATOR = new Creator<MFLocationCoordinate>() {
        @Override
        public MFLocationCoordinate createFromParcel(Parcel in) {
            return new MFLocationCoordinate(in);
        }

        @Override
        public MFLocationCoordinate[] newArray(int size) {
            return new MFLocationCoordinate[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Great-circle (haversine) distance to {@code other} in meters, on a sphere of the Earth's mean
     * radius.
     */
    public double distance(MFLocationCoordinate other) {
        double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(other.latitude);
        double sinHalfLat = Math.sin((lat2 - lat1) / 2);
        double sinHalfLng = Math.sin(Math.toRadians(other.longitude - longitude) / 2);
        double hav = sinHalfLat * sinHalfLat + Math.cos(lat1) * Math.cos(lat2) * sinHalfLng * sinHalfLng;
        // Two points one degree of latitude apart on the same meridian give hav = sin²(0.5°), so
        // the result is 2 × 6371009 × 0.0087266 ≈ 111195 m. min(1.0, hav) keeps rounding on
        // near-antipodal points from pushing asin past its domain and returning NaN.
        return 2 * 6371009.0 * Math.asin(Math.sqrt(Math.min(1.0, hav)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MFLocationCoordinate)) return false;
        MFLocationCoordinate that = (MFLocationCoordinate) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches the doubleToLongBits values that hashCode uses, so equal coordinates always hash
        // alike.
        return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude);
        // Folds each 64-bit pattern to 32 bits the way Double.hashCode does, then combines the two
        // with the usual factor 31.
        int result = (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(longitude);
        return 31 * result + (int) (bits ^ (bits >>> 32));
    }

    @NonNull
    @Override
    public String toString() {
        return "MFLocationCoordinate{latitude=" + latitude + ", longitude=" + longitude + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}

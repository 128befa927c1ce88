/*
 * Holds an immutable map camera state made of a target coordinate, zoom, tilt and bearing.
 * Instances are built through the nested Builder or restored from a Parcel. The Builder's setter
 * methods clamp or wrap each value before build() hands them to the private constructor, but its
 * copy constructors take values from an update or an existing position as they are. writeToParcel
 * and CREATOR use the same field order (target, zoom, tilt, bearing), so the two must change
 * together.
 */
package vn.tormerel.map.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.math.MathUtils;

import vn.tormerel.types.MFLocationCoordinate;

public final class MFCameraPosition implements Parcelable {

    private double zoom = 0;
    private MFLocationCoordinate target;
    private double tilt = 0;
    private double bearing = 0;

    /**
     * Private, so instances come only from Builder.build() and CREATOR; it stores its arguments
     * without checks, so the field initializers above are always overwritten.
     */
    private MFCameraPosition(MFLocationCoordinate target, double zoom, double tilt, double bearing) {
        this.zoom = zoom;
        this.target = target;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /**
     * @deprecated using {@link #fromCoordinateZoom(MFLocationCoordinate, double)} instead.
     */
    @Deprecated
    public static final MFCameraPosition fromLatLngZoom(MFLocationCoordinate target, double zoom) {
        return new Builder().target(target).zoom(zoom).build();
    }

    /**
     * Only target and zoom are set, so tilt and bearing keep the Builder's -1 default; for example
     * a zoom of 30 yields zoom 22 with tilt and bearing both -1.
     */
    public static final MFCameraPosition fromCoordinateZoom(MFLocationCoordinate target, double zoom) {
        return new Builder().target(target).zoom(zoom).build();
    }

    public MFLocationCoordinate getTarget() {
        return target;
    }

    public double getZoom() {
        return zoom;
    }

    public double getTilt() {
        return tilt;
    }

    public double getBearing() {
        return bearing;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match createFromParcel: the target first, then three doubles read back in
        // this same sequence.
        parcel.writeParcelable(target, i);
        parcel.writeDouble(zoom);
        parcel.writeDouble(tilt);
        parcel.writeDouble(bearing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MFCameraPosition> CREATOR
            = new Parcelable.Creator<MFCameraPosition>() {
        public MFCameraPosition createFromParcel(Parcel in) {
            MFLocationCoordinate target = in.readParcelable(MFLocationCoordinate.class.getClassLoader());
            double zoom = in.readDouble();
            double tilt = in.readDouble();
            double bearing = in.readDouble();
            return new MFCameraPosition(target, zoom, tilt, bearing);
        }

        public MFCameraPosition[] newArray(int size) {
            return new MFCameraPosition[size];
        }
    };

    public static final class Builder {
        private MFLocationCoordinate target = null;
        /**
         * -1 marks a value that was never set; build() passes it through unchanged.
         */
        private double zoom = -1;
        private double tilt = -1;
        private double bearing = -1;

        public Builder() {

        }

        /**
         * Copies values without clamping or wrapping, so a tilt of 80 from an update stays 80; a
         * null update leaves every default in place.
         */
        public Builder(CameraPositionUpdate update) {
            if (update != null) {
                target = update.getTarget();
                zoom = update.getZoom();
                tilt = update.getTilt();
                bearing = update.getBearing();
            }
        }

        /**
         * Only zoom is taken from this update type; target stays null and tilt and bearing stay
         * -1.
         */
        public Builder(CameraZoomUpdate update) {
            if (update != null) {
                zoom = update.getZoom();
            }
        }

        public Builder(MFCameraPosition position) {
            if (position != null) {
                target = position.getTarget();
                zoom = position.getZoom();
                tilt = position.getTilt();
                bearing = position.getBearing();
            }
        }

        public Builder target(MFLocationCoordinate target) {
            // A null target is replaced by coordinate (0, 0) rather than clearing the field.
            if (target == null) {
                this.target = new MFLocationCoordinate(0, 0);
            } else {
                this.target = target;
            }
            return this;
        }

        public Builder zoom(double zoom) {
            // Limits zoom to 0 through 22, so 25 becomes 22 and -3 becomes 0; tilt below is
            // limited to 0 through 60 the same way.
            this.zoom = MathUtils.clamp(zoom, 0.0, 22.0);
            return this;
        }

        public Builder tilt(double tilt) {
            this.tilt = MathUtils.clamp(tilt, 0.0, 60.0);
            return this;
        }

        public Builder bearing(double bearing) {
            // Wraps into [0, 360) by whole turns: 725 steps to 365 and then 5, and -90 becomes
            // 270.
            while (bearing >= 360) {
                bearing -= 360;
            }
            while (bearing < 0) {
                bearing += 360;
            }
            this.bearing = bearing;
            return this;
        }

        public MFCameraPosition build() {
            return new MFCameraPosition(target, zoom, tilt, bearing);
        }
    }
}

package vn.tormerel.map.annotations;

import android.graphics.Bitmap;

/**
 * An image for a marker, POI or info window. Made by {@link MFBitmapDescriptorFactory}.
 */
public class MFBitmapDescriptor {
    private final Bitmap bitmap;

    MFBitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}

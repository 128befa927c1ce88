package vn.tormerel.map.annotations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import vn.tormerel.map.core.MapContext;

/**
 * Makes {@link MFBitmapDescriptor}s from resources and views.
 */
public final class MFBitmapDescriptorFactory {

    private MFBitmapDescriptorFactory() {
    }

    /**
     * Draws the drawable at its intrinsic size (1 px for a side it does not give), so bitmaps,
     * vectors and shapes all work. Resources are read through MapContext.
     */
    public static MFBitmapDescriptor fromResource(@DrawableRes int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(MapContext.getContext(), resourceId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new MFBitmapDescriptor(bitmap);
    }

    /**
     * Lays the view out at the size it asks for and draws it.
     */
    public static MFBitmapDescriptor fromView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new MFBitmapDescriptor(bitmap);
    }
}

/*
 * Fades every route polyline by rewriting the alpha of its colour from the animator's Float
 * fraction each frame, leaving red, green and blue as they are. The alpha is replaced rather than
 * scaled, so frames do not compound: fraction 0.5 gives (int) 127.5, that is 127.
 */
package app.navigation.ui;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;

import vn.tormerel.map.annotations.MFPolyline;

public class PolylineAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationMapController mapView;

    public PolylineAlphaListener(NavigationMapController mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        for (MFPolyline polyline : mapView.polylines) {
            int color = polyline.getColor();
            polyline.setColor(ColorUtils.setAlphaComponent(color, (int) (255 * alpha)));
        }
    }
}

/*
 * Copies each animated Float into slot 0 of a caller-owned array, where LocationAnimationListener
 * reads its latitude, letting a second listener combine it with its own animated value.
 */
package app.navigation.ui;

import android.animation.ValueAnimator;

public class ValueHolderListener implements ValueAnimator.AnimatorUpdateListener {
    public final double[] valueHolder;

    public ValueHolderListener(NavigationMapController mapView, double[] valueHolder) {
        this.valueHolder = valueHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float latitude = (float) animation.getAnimatedValue();
        valueHolder[0] = latitude;
    }
}

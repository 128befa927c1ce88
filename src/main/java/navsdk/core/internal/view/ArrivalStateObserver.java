/*
 * Copies each arrival value from the session into the presenter, setting navigationRunning to its
 * inverse.
 */
package navsdk.core.internal.view;

import androidx.lifecycle.Observer;

import vn.tormerel.navigation.ui.NavigationViewSubscriber;

/**
 * Navigation runs until the destination is reached.
 */
public class ArrivalStateObserver implements Observer<Boolean> {
    public final NavigationViewSubscriber subscriber;

    public ArrivalStateObserver(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onChanged(Boolean arrived) {
        NavigationPresenter presenter = NavigationViewSubscriber.getPresenter(subscriber);
        presenter.navigationRunning = !arrived;
        // Only arrival hides the way name. A false value leaves its visibility as it was.
        if (arrived) {
            presenter.view.updateWayNameVisibility(false);
        }
    }
}

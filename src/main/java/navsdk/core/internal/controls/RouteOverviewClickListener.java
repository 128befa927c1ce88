/*
 * Calls enableOverviewMode(true) on the presenter's view; RecenterButtonClickListener reverses
 * this by passing false to the same method.
 */
package navsdk.core.internal.controls;

import android.view.View;

import navsdk.core.internal.view.NavigationPresenter;

/**
 * Shows the whole route and the recenter button.
 */
public class RouteOverviewClickListener implements View.OnClickListener {
    public final NavigationPresenter presenter;

    public RouteOverviewClickListener(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.view.enableOverviewMode(true);
    }
}

package navsdk.core.internal.controls;

import android.view.View;

import navsdk.core.internal.view.NavigationPresenter;

/**
 * Leaves the route overview: the camera follows the arrow again and the button hides.
 */
public class RecenterButtonClickListener implements View.OnClickListener {
    public final NavigationPresenter presenter;

    public RecenterButtonClickListener(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.view.enableOverviewMode(false);
    }
}

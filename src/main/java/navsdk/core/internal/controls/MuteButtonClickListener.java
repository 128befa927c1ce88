/*
 * Passes a tap on the mute button to the presenter's view, which decides the new mute state; the
 * clicked button is left untouched.
 */
package navsdk.core.internal.controls;

import android.view.View;

import navsdk.core.internal.view.NavigationPresenter;

public class MuteButtonClickListener implements View.OnClickListener {
    public final NavigationPresenter presenter;

    public MuteButtonClickListener(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.view.onMuteButtonToggle();
    }
}

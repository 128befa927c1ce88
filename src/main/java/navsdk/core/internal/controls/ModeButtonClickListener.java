package navsdk.core.internal.controls;

import android.view.View;

import navsdk.core.internal.view.NavigationPresenter;

/**
 * Switches the map between 2D and 3D; the button is selected while 3D is on.
 */
public class ModeButtonClickListener implements View.OnClickListener {
    public final NavigationPresenter presenter;

    public ModeButtonClickListener(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        boolean enable3D = !v.isSelected();
        v.setSelected(enable3D);
        presenter.view.change3DMode(enable3D);
    }
}

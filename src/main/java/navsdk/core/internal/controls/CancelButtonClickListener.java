package navsdk.core.internal.controls;

import android.view.View;

import navsdk.core.internal.voice.NavigationSpeechPlayer;
import vn.tormerel.navigation.ui.NavigationListener;

/**
 * Ends navigation in the session the speech player was configured with and tells the options'
 * listener that the user cancelled.
 */
public class CancelButtonClickListener implements View.OnClickListener {
    public final NavigationSpeechPlayer speechPlayer;

    public CancelButtonClickListener(NavigationSpeechPlayer speechPlayer) {
        this.speechPlayer = speechPlayer;
    }

    @Override
    public void onClick(View v) {
        speechPlayer.session.stopNavigation();
        NavigationListener listener = speechPlayer.options.navigationListener();
        if (listener != null) {
            listener.onCancelNavigation();
        }
    }
}

package navsdk.core.internal.view;

import androidx.lifecycle.Observer;

import vn.tormerel.navigation.ui.NavigationViewSubscriber;

/**
 * Speaks each new instruction through the session's speech player (which stays silent when
 * muted).
 */
public class InstructionObserver implements Observer<String> {
    public final NavigationViewSubscriber subscriber;

    public InstructionObserver(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onChanged(String instruction) {
        NavigationViewSubscriber.getViewModel(subscriber).speechPlayer.play(instruction);
    }
}

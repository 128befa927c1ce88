/*
 * Implements ProgressChangeListener while holding the NavigationSession given at construction; it
 * declares no methods of its own.
 */
package app.navigation.ui;

import app.navigation.progress.ProgressChangeListener;
import navsdk.core.internal.view.NavigationSession;

public class ProgressListenerAdapter implements ProgressChangeListener {
    public final NavigationSession session;

    public ProgressListenerAdapter(NavigationSession session) {
        this.session = session;
    }

}

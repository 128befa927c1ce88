package app.navigation.ui;

import app.navigation.progress.NavigationEvent;

/**
 * Receives each progress event; NavigationNotification is the implementation.
 */
public interface NavigationObserver {
    void updateNotification(NavigationEvent event);
}

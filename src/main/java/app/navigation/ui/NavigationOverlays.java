/*
 * Holds the registries for progress, overlay and route event listeners, plus the overlay holders,
 * each in a CopyOnWriteArrayList, so a loop runs over a snapshot and entries may be added or
 * removed while it runs. setOverlaysVisible applies one flag to both the primary and the secondary
 * visibility of each holder's overlay through NavigationSession.
 */
package app.navigation.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import app.navigation.sdk.listener.OverlayHolder;
import app.navigation.sdk.listener.OverlayListener;
import app.navigation.sdk.listener.RouteEventListener;
import app.navigation.sdk.overlay.NavigationSession;
import app.navigation.sdk.overlay.OverlayItem;
import app.navigation.progress.ProgressChangeListener;

public class NavigationOverlays {
    public CopyOnWriteArrayList<ProgressChangeListener> routeListeners = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<OverlayListener> moveListeners = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<RouteEventListener> routeEventListeners = new CopyOnWriteArrayList<>();

    public CopyOnWriteArrayList<OverlayHolder> overlayHolders = new CopyOnWriteArrayList<>();

    public void setOverlaysVisible(boolean visible) {
        // The holders are read back as overlay items
        for (OverlayItem holder : (CopyOnWriteArrayList<OverlayItem>) (CopyOnWriteArrayList) overlayHolders) {
            NavigationSession.setPrimaryVisible(holder.overlay, visible);
            NavigationSession.setSecondaryVisible(holder.overlay, visible);
        }
    }
}

/*
 * Wraps a NavigationNotification built from the given Context as the engine; enabled starts true.
 */
package app.navigation.ui;

import android.content.Context;

public class NavigationEngineHolder {
    public boolean enabled = true;
    public NavigationObserver engine;

    public NavigationEngineHolder(Context context) {
        this.engine = new NavigationNotification(context);
    }
}

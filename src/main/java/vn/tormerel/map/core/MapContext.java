package vn.tormerel.map.core;

import android.content.Context;

/**
 * Holds the application context and screen density for the map classes. Every MFMapView passes
 * its application context in; a different one (a new application) replaces the old.
 */
public final class MapContext {
    private static MapContext instance;
    private final Context context;
    private final float density;

    private MapContext(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public static synchronized MapContext getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new MapContext(context);
        }
        return instance;
    }

    public static Context getContext() {
        return instance.context;
    }

    public static float getDensity() {
        return instance.density;
    }
}

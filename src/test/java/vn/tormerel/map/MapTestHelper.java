package vn.tormerel.map;

import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import vn.tormerel.map.core.MFMapView;
import vn.tormerel.map.core.Map4D;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a map for tests. There is no GL surface under Robolectric, so MapRenderer.onSurfaceCreated,
 * which holds the access-key check, never runs and the map never starts by itself. Tests begin
 * behind that check: {@link #startMap} runs MFMapView's own step that follows a passed check (its
 * private onSurfaceCreated, which posts initializeMap); from there on everything is the map's own
 * code on the renderer stand-in (stubs/native/Map4dMap.c). No access key is made.
 */
public final class MapTestHelper {

    private MapTestHelper() {
    }

    /**
     * The map view must be attached to a shown activity. Its first layout sets up the drawing
     * surface; then the post-check step builds the map and calls the getMapAsync callback.
     *
     * @return the map the view delivers through getMapAsync.
     */
    public static Map4D startMap(MFMapView mapView) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Method onSurfaceCreated = MFMapView.class.getDeclaredMethod("onSurfaceCreated");
        onSurfaceCreated.setAccessible(true);
        onSurfaceCreated.invoke(mapView);
        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<Map4D> map = new AtomicReference<>();
        mapView.getMapAsync(map::set);
        return map.get();
    }

    /**
     * Runs the main looper (and its clock) until the condition holds, for work that passes through
     * the GL thread (GLSurfaceView.queueEvent) and back. Fails after 5 s.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * The listener of the given type that the app registered on the view (POI, building or
     * place-label click), for hits that only the real renderer can find under a tap.
     */
    public static <T> T mapListener(MFMapView mapView, Class<T> type) throws IllegalAccessException {
        for (java.lang.reflect.Field field : MFMapView.class.getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return type.cast(field.get(mapView));
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    /**
     * A one-finger tap at (x, y) in the view's pixels, as the view receives it.
     */
    public static void tap(android.view.View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}

/*
 * Connects a map view to a native map engine through JNI. The constructor creates a native
 * instance and stores its handle, which nearly every later native call takes as its first
 * argument. Annotations and overlays receive ids from the native add calls, and later setters
 * address them by those ids. Camera, error and render events that reach the protected callback
 * methods are reposted to the main looper before any listener or view is touched, while updates
 * that carry bitmaps are queued onto the GL thread of the held surface view. Every native method
 * except the asset-manager one is synchronized on this instance, so those calls never enter the
 * engine at the same time from the UI and GL threads.
 */
package vn.tormerel.map.core;

import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import androidx.core.math.MathUtils;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import vn.tormerel.map.annotations.MFBitmapDescriptor;
import vn.tormerel.map.annotations.MFBuilding;
import vn.tormerel.map.annotations.MFCircle;
import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.map.annotations.MFPOI;
import vn.tormerel.map.annotations.MFPatternItem;
import vn.tormerel.map.annotations.MFPolygon;
import vn.tormerel.map.annotations.MFPolyline;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.map.exceptions.AccessKeyNotFoundException;
import vn.tormerel.map.overlays.MFBuildingOverlay;
import vn.tormerel.map.overlays.MFGroundOverlay;
import vn.tormerel.map.overlays.MFPOIOverlay;
import vn.tormerel.map.overlays.MFTileOverlay;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Instances are made per surface view and torn down with destroy; after that isDestroyed reports
 * true, but the stored native handle keeps its old value.
 */
final class MapNative {

    static {
        // The shared C++ runtime is loaded first so it is already in the process when the map
        // library, which may depend on it, is loaded; swapping the two calls risks a link failure
        // at load time.
        System.loadLibrary("c++_shared");
        System.loadLibrary("Map4dMap");
    }


    /**
     * Held weakly so the map does not keep the view alive. Each use calls get() and quietly drops
     * the work when the view has been collected.
     */
    private WeakReference<GLSurfaceView> glSurfaceViewWeakReference;
    /**
     * Set only by destroy. onMapRequestRender reads it to stop posting render work once the map is
     * torn down.
     */
    private boolean destroyed;
    /**
     * Run on the main thread when an error with code "access_key_invalid" arrives; it is used
     * without a null check.
     */
    private AccessKeyInvalidCallback accessKeyInvalidCallback;
    /**
     * The listener fields are plain fields read again inside posted runnables. Clearing one
     * therefore also stops callbacks that are already queued but have not run yet.
     */
    private Map4D.OnCameraMoveStartedListener onCameraMoveStartedListener = null;
    private Map4D.OnCameraIdleListener onCameraIdleListener = null;
    private Map4D.OnCameraMoveListener onCameraMoveListener = null;
    private Map4D.OnReachLimitedZoom onReachLimitedZoom = null;
    private Map4D.OnMapModeHandler onMapModeHandler = null;
    /**
     * Read by the render-mode decision and by fractionZoom. setMapType does not change it, so the
     * owner must keep it in step through setCurrentMapType3D.
     */
    private boolean currentMapType3D;

    /**
     * Holds -1 only until the constructor stores the value returned by nativeInitialize.
     */
    private long androidApplicationPointer = -1;
    /**
     * Bound to the main looper so listeners and view calls run on the UI thread whatever thread
     * raises the event. destroy clears everything posted through this handler.
     */
    private Handler mainLoopHandler = new Handler(Looper.getMainLooper());

    interface AccessKeyInvalidCallback {
        void onAccessKeyInvalid();
    }

    /**
     * Returned as-is by verifyApplication from the native check of an access key.
     */
    public enum VerifyStatus {
        NO_VERIFY, VERIFY_SUCCESS, VERIFY_FAIL
    }

    /**
     * Exposes the raw native handle, which still returns its old value after destroy.
     */
    long getAndroidApplicationPointer() {
        return androidApplicationPointer;
    }

    /**
     * The native instance is created before the view and callback are stored. The asset manager is
     * not passed here and has to be supplied separately through setAssertManager.
     */
    MapNative(GLSurfaceView glSurfaceView, final AccessKeyInvalidCallback accessKeyInvalidCallback) {
        androidApplicationPointer = nativeInitialize();
        glSurfaceViewWeakReference = new WeakReference<>(glSurfaceView);
        this.accessKeyInvalidCallback = accessKeyInvalidCallback;
        destroyed = false;
    }

    /**
     * Nothing is done on the calling thread; the code check runs later on the main looper. Only
     * the two codes tested below have any effect, and any other code is ignored. A null code would
     * fail at equals inside the runnable.
     */
    protected void onError(final String code, final String message) {
        mainLoopHandler.post(new Runnable() {
            @Override
            public void run() {
                if (code.equals("access_key_not_found")) {
                    // Because this is thrown inside the posted runnable, it surfaces from the main
                    // thread's message dispatch and never reaches whoever called onError.
                    throw new AccessKeyNotFoundException();
                } else if (code.equals("access_key_invalid")) {
                    accessKeyInvalidCallback.onAccessKeyInvalid();
                }
            }
        });
    }

    /**
     * Event codes compared against the int passed to onMapChanged; any other value falls through
     * all branches and is ignored.
     */
    private static final int MapEventCameraWillChange = 0;
    private static final int MapEventCameraIsChanging = 1;
    private static final int MapEventCameraDidChange = 2;

    /**
     * Maps the event code to a listener. "Is changing" notifies the move listener, "did change"
     * notifies the idle listener, and "will change" notifies nobody. onCameraMoveStartedListener
     * is not driven from here at all.
     */
    protected void onMapChanged(int changeEvent) {
        // The outer null check only avoids posting a runnable that has no listener to call; the
        // listener is read again when the runnable runs.
        if (MapEventCameraIsChanging == changeEvent) {
            if (onCameraMoveListener != null) {
                mainLoopHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Copied into a local so the null check and the call see the same object
                        // even if the field is reassigned between them on this thread.
                        Map4D.OnCameraMoveListener listener = onCameraMoveListener;
                        if (listener != null) {
                            listener.onCameraMove();
                        }
                    }
                });
            }
        } else if (MapEventCameraWillChange == changeEvent) {
            // Nothing to do before the camera starts changing.
        } else if (MapEventCameraDidChange == changeEvent) {
            // Treats the end of a camera change as the camera becoming idle.
            if (onCameraIdleListener != null) {
                mainLoopHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Map4D.OnCameraIdleListener listener = onCameraIdleListener;
                        if (listener != null) {
                            listener.onCameraIdle();
                        }
                    }
                });
            }
        }
    }

    /**
     * Decides on the main thread how the surface view should redraw. Once destroyed, no further
     * work is posted, and work already posted was removed by destroy.
     */
    protected void onMapRequestRender() {
        if (isDestroyed()) {
            return;
        }
        mainLoopHandler.post(new Runnable() {
            @Override
            public void run() {
                GLSurfaceView glSurfaceView = glSurfaceViewWeakReference.get();
                if (glSurfaceView == null) {
                    return;
                }
                // In 3D with a pending effect, the view switches to continuous rendering so the
                // effect keeps animating. In every other case it returns to render-when-dirty and
                // asks for exactly one frame. Example: leaving 3D, or the effect settling, flips a
                // continuous view back and triggers one final requestRender.
                if (isCurrentMapType3D() && isMapEffectDirty()) {
                    // The mode is changed only when it differs, so repeated requests leave the
                    // surface view as it is.
                    if (glSurfaceView.getRenderMode() != GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
                        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
                    }
                } else {
                    if (glSurfaceView.getRenderMode() != GLSurfaceView.RENDERMODE_WHEN_DIRTY) {
                        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                    }
                    glSurfaceView.requestRender();
                }
            }
        });
    }

    /**
     * Posts the limit notification to the main thread and re-reads the listener there;
     * fractionZoom goes through this path.
     */
    protected void reachLimitedZoom(final double zoom) {
        if (onReachLimitedZoom != null) {
            mainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    Map4D.OnReachLimitedZoom listener = onReachLimitedZoom;
                    if (listener != null) {
                        listener.onReachLimitedZoom(zoom);
                    }
                }
            });
        }
    }

    /**
     * Only stores the flag and does not touch the native map type; see setMapType.
     */
    void setCurrentMapType3D(boolean currentMapType3D) {
        this.currentMapType3D = currentMapType3D;
    }

    private boolean isCurrentMapType3D() {
        return currentMapType3D;
    }

    /**
     * The listener set here is called directly and synchronously by onCameraMoveStarted, not
     * through the main-looper handler.
     */
    public void setOnCameraMoveStartedListener(Map4D.OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(Map4D.OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnMapModeHandler(Map4D.OnMapModeHandler listener) {
        onMapModeHandler = listener;
    }

    public void setOnReachLimitedZoom(Map4D.OnReachLimitedZoom listener) {
        onReachLimitedZoom = listener;
    }

    public void setOnCameraIdleListener(Map4D.OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /**
     * Called once from the constructor, and its result becomes the handle for all later calls. It
     * takes no handle because it is the call that creates one.
     */
    private synchronized native long nativeInitialize();

    /**
     * Unlike the other wrappers, this passes no handle, and its native method is not synchronized
     * on this instance.
     */
    public void setAssertManager(AssetManager assertManager) {
        nativeSetAssetManager(assertManager);
    }

    private native void nativeSetAssetManager(AssetManager assertManager);

    /**
     * Tears the instance down in a fixed order. The flag is set first so any render request
     * arriving from now on posts nothing. Queued main-thread runnables are then cleared so
     * listeners fire no more. The native instance is freed last. GL-thread events queued earlier
     * are not removed here.
     */
    public void destroy() {
        destroyed = true;
        mainLoopHandler.removeCallbacksAndMessages(null);
        nativeDestroy(androidApplicationPointer);
    }

    /**
     * Kept apart from destroy; destroy never calls it, so the owner decides when shared native
     * resources are released.
     */
    public void cleanMapSharedResource() {
        nativeCleanMapSharedResource(androidApplicationPointer);
    }

    private synchronized native void nativeCleanMapSharedResource(long mapPointer);
    private synchronized native void nativeDestroy(long mapPointer);

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * The float velocities widen to double for the native call with no scaling.
     */
    public void fling(float velocityX, float velocityY) {
        nativeMoveByVelocity(androidApplicationPointer, velocityX, velocityY);
    }

    private synchronized native void nativeMoveByVelocity(long mapPointer, double velocity_x, double velocity_y);

    /**
     * Zooms about a screen point, then on the main thread reports reaching the maximum zoom when
     * the predicted zoom is at or above the maximum. The listener is called directly rather than
     * through reachLimitedZoom, and it is read again when the runnable runs.
     */
    public void doubleTapZoom(float x, float y, float zoomAmount) {
        nativeZoom(androidApplicationPointer, x, y, zoomAmount);
        // The predicted zoom is the camera zoom read right after the native call plus zoomAmount.
        // Whether that read already includes the zoom depends on the native side.
        double zoom = getCameraPosition().getZoom() + zoomAmount;
        // The report is delayed 300 ms only when the predicted zoom rounds to 17. Example: 16.4 +
        // 1 = 17.4 rounds to 17, so 300 ms; 15.2 + 1 = 16.2 rounds to 16, so no delay.
        long delay = Math.round(zoom) == 17 ? 300 : 0;
        // Read now, on the calling thread, and captured by the runnable, so a later maximum-zoom
        // change does not affect this report.
        double maxZoomPreference = getMaxZoom();
        mainLoopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onReachLimitedZoom != null) {
                    if (zoom >= maxZoomPreference) {
                        onReachLimitedZoom.onReachLimitedZoom(maxZoomPreference);
                    }
                }
            }
        }, delay);
    }

    private synchronized native void nativeZoom(long mapPointer, float x, float y, float zoomAmount);

    /**
     * Turns a zoom delta into an absolute target and zooms about (x, y) with nativeZoomToTarget.
     * The listener hears about a limit through reachLimitedZoom before the zoom is sent. Only the
     * 3D minimum is clamped here; the other limits are reported but the unclamped target is still
     * sent.
     */
    public void fractionZoom(float x, float y, float zoomDelta) {
        double zoom = getCameraPosition().getZoom() + zoomDelta;
        // A delta of exactly 0 takes the zoom-in branch, so at the maximum zoom even a zero delta
        // reports the limit.
        if (zoomDelta < 0) {
            // The 3D minimum constant is checked first and replaces getMinZoom while in 3D.
            // Example in 2D with a minimum of 3: a current zoom of 3.2 and a delta of -0.5 give
            // 2.7, which is at or below 3, so 3 is reported and 2.7 is still sent.
            if (isCurrentMapType3D() && zoom < MapConstants.MINIMUM_ZOOM_3D) {
                reachLimitedZoom(MapConstants.MINIMUM_ZOOM_3D);
                // The clamp runs on a float, so the target loses double precision. In 3D the
                // result is raised to MINIMUM_ZOOM_3D whenever it fell below it.
                zoom = MathUtils.clamp((float) zoom, MapConstants.MINIMUM_ZOOM_3D, MapConstants.MAXIMUM_ZOOM);
            } else {
                double zoomPreference = getMinZoom();
                if (zoom <= zoomPreference) {
                    reachLimitedZoom(zoomPreference);
                }
            }
        } else {
            double zoomPreference = getMaxZoom();
            if (zoom >= zoomPreference) {
                reachLimitedZoom(zoomPreference);
            }
        }
        nativeZoomToTarget(androidApplicationPointer, x, y, zoom);
    }

    private synchronized native void nativeFractionZoom(long mapPointer, float x, float y, float zoomDelta);

    private synchronized native void nativeZoomToTarget(long mapPointer, float x, float y, double zoom);

    /**
     * Animated zoom by one whole level over the given duration; the native side applies it.
     */
    public void zoomIn(int duration) {
        nativeZoomBy(androidApplicationPointer, 1, duration);
    }

    public void zoomOut(int duration) {
        nativeZoomBy(androidApplicationPointer, -1, duration);
    }

    /**
     * The absolute zoom value goes through unchecked; no limit is reported from Java here.
     */
    public void zoomTo(double value, int duration) {
        nativeZoomTo(androidApplicationPointer, value, duration);
    }

    private synchronized native void nativeZoomBy(long mapPointer, float zoom_delta, int duration);

    private synchronized native void nativeZoomTo(long mapPointer, double zoom, int duration);

    /**
     * Moves the camera by a translation with no density scaling.
     */
    public void pan(double tx, double ty) {
        nativeMoveBy(androidApplicationPointer, tx, ty);
    }

    private synchronized native void nativeMoveBy(long mapPointer, double tx, double ty);

    /**
     * With no duration given, -1 is passed through to the native call; the plain moveTo overload
     * does the same.
     */
    public void flyTo(MFCameraPosition cameraPosition) {
        flyTo(cameraPosition, -1);
    }

    public void flyTo(MFCameraPosition cameraPosition, long duration) {
        nativeFlyToCameraPosition(androidApplicationPointer, cameraPosition, duration);
    }

    public void moveTo(MFCameraPosition cameraPosition) {
        moveTo(cameraPosition, -1);
    }

    public void moveTo(MFCameraPosition cameraPosition, long duration) {
        nativeMoveToCameraPosition(androidApplicationPointer, cameraPosition, duration);
    }

    private synchronized native void nativeFlyToCameraPosition(long mapPointer, MFCameraPosition cameraPosition, long duration);

    private synchronized native void nativeMoveToCameraPosition(long mapPointer, MFCameraPosition cameraPosition, long duration);

    /**
     * Passes the Date object itself to the engine.
     */
    public void setTime(Date time) {
        nativeSetTime(androidApplicationPointer, time);
    }

    private synchronized native void nativeSetTime(long mapPointer, Date date);

    /**
     * The native add returns the annotation id, which is written back onto the marker. Every later
     * marker setter needs that id, so the marker must be added before it is updated.
     */
    public void addMarker(MFMarker marker) {
        marker.setId(nativeAddMarker(androidApplicationPointer, marker));
    }

    private synchronized native long nativeAddMarker(long mapPointer, MFMarker marker);

    /**
     * Like the other per-id setters below, this runs synchronously on the calling thread with the
     * id returned at add time.
     */
    public void setMarkerVisible(long id, boolean value) {
        nativeSetMarkerVisible(androidApplicationPointer, id, value);
    }

    private synchronized native void nativeSetMarkerVisible(long mapPointer, long annotation, boolean value);

    public void setMarkerTouchable(long id, boolean value) {
        nativeSetMarkerTouchable(androidApplicationPointer, id, value);
    }

    private synchronized native void nativeSetMarkerTouchable(long mapPointer, long annotation, boolean value);

    /**
     * Takes any annotation id, not only marker ids.
     */
    public void setAnnotationZIndex(long id, float value) {
        nativeSetAnnotationZIndex(androidApplicationPointer, id, value);
    }

    private synchronized native void nativeSetAnnotationZIndex(long mapPointer, long annotation, float value);

    public void setMarkerPosition(long id, MFLocationCoordinate position) {
        nativeSetMarkerPosition(androidApplicationPointer, id, position);
    }

    private synchronized native void nativeSetMarkerPosition(long mapPointer, long annotation, MFLocationCoordinate position);

    public void setRotation(long id, double value) {
        nativeSetRotation(androidApplicationPointer, id, value);
    }

    private synchronized native void nativeSetRotation(long mapPointer, long annotation, double value);

    public void setMarkerElevation(long id, double value) {
        nativeSetMarkerElevation(androidApplicationPointer, id, value);
    }

    private synchronized native void nativeSetMarkerElevation(long mapPointer, long annotation, double value);

    /**
     * Bitmap updates are not applied on the calling thread; they are queued onto the GL thread of
     * the surface view. If the view has been collected, the update is silently dropped.
     */
    public void setMarkerIcon(final long id, final MFBitmapDescriptor icon) {
        GLSurfaceView glSurfaceView = glSurfaceViewWeakReference.get();
        if (glSurfaceView != null) {
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the GL thread and reads the handle field at that time, not
                    // when the event was queued.
                    nativeSetMarkerIcon(androidApplicationPointer, id, icon);
                }
            });
        }
    }

    private synchronized native void nativeSetMarkerIcon(long mapPointer, long annotation, MFBitmapDescriptor icon);

    public void setPOIPosition(long id, MFLocationCoordinate position) {
        nativeSetPOIPosition(androidApplicationPointer, id, position);
    }

    private synchronized native void nativeSetPOIPosition(long mapPointer, long annotation, MFLocationCoordinate position);

    public void setPOITitle(long id, String title) {
        nativeSetPOITitle(androidApplicationPointer, id, title);
    }

    private synchronized native void nativeSetPOITitle(long mapPointer, long annotation, String title);

    public void setPOISubTitle(long id, String subTitle) {
        nativeSetPOISubTitle(androidApplicationPointer, id, subTitle);
    }

    private synchronized native void nativeSetPOISubTitle(long mapPointer, long annotation, String subTitle);

    public void setPOIType(long id, String type) {
        nativeSetPOIType(androidApplicationPointer, id, type);
    }

    private synchronized native void nativeSetPOIType(long mapPointer, long annotation, String type);

    public void setPOIAnchor(long id, float u, float v) {
        nativeSetPOIAnchor(androidApplicationPointer, id, u, v);
    }

    private synchronized native void nativeSetPOIAnchor(long mapPointer, long annotation, float u, float v);

    public void setPOIColor(long id, int color) {
        nativeSetPOIColor(androidApplicationPointer, id, color);
    }

    private synchronized native void nativeSetPOIColor(long mapPointer, long annotation, int color);

    /**
     * Queued on the GL thread the same way as marker icons, and dropped without notice when the
     * view is gone.
     */
    public void setPOIIcon(final long id, final MFBitmapDescriptor icon) {
        GLSurfaceView glSurfaceView = glSurfaceViewWeakReference.get();
        if (glSurfaceView != null) {
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nativeSetPOIIcon(androidApplicationPointer, id, icon);
                }
            });
        }
    }

    private synchronized native void nativeSetPOIIcon(long mapPointer, long annotation, MFBitmapDescriptor icon);

    public void setPOIVisible(long id, boolean visible) {
        nativeSetPOIVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetPOIVisible(long mapPointer, long annotation, boolean visible);

    public void setPOITouchable(long id, boolean touchable) {
        nativeSetPOITouchable(androidApplicationPointer, id, touchable);
    }

    private synchronized native void nativeSetPOITouchable(long mapPointer, long annotation, boolean touchable);

    /**
     * Two overloads set a building's model, one from a string and one from a coordinate list; each
     * goes to its own native method.
     */
    public void setBuildingModel(long id, String model) {
        nativeSetBuildingModelString(androidApplicationPointer, id, model);
    }

    public void setBuildingModel(long id, List<MFLocationCoordinate> model) {
        nativeSetBuildingModelCoordinates(androidApplicationPointer, id, model);
    }

    private synchronized native void nativeSetBuildingModelString(long mapPointer, long annotation, String model);

    private synchronized native void nativeSetBuildingModelCoordinates(long mapPointer, long annotation, List<MFLocationCoordinate> coordinates);

    public void setBuildingTexture(long id, String texture) {
        nativeSetBuildingTexture(androidApplicationPointer, id, texture);
    }

    private synchronized native void nativeSetBuildingTexture(long mapPointer, long annotation, String texture);

    public void setBuildingHeight(long id, double height) {
        nativeSetBuildingHeight(androidApplicationPointer, id, height);
    }

    private synchronized native void nativeSetBuildingHeight(long mapPointer, long annotation, double height);

    public void setBuildingLocation(long id, MFLocationCoordinate location) {
        nativeSetBuildingLocation(androidApplicationPointer, id, location);
    }

    private synchronized native void nativeSetBuildingLocation(long mapPointer, long annotation, MFLocationCoordinate location);

    public void setBuildingScale(long id, double scale) {
        nativeSetBuildingScale(androidApplicationPointer, id, scale);
    }

    private synchronized native void nativeSetBuildingScale(long mapPointer, long annotation, double scale);

    public void setBuildingBearing(long id, double bearing) {
        nativeSetBuildingBearing(androidApplicationPointer, id, bearing);
    }

    private synchronized native void nativeSetBuildingBearing(long mapPointer, long annotation, double bearing);

    /**
     * Elevation here is a float, while marker elevation is a double.
     */
    public void setBuildingElevation(long id, float elevation) {
        nativeSetBuildingElevation(androidApplicationPointer, id, elevation);
    }

    private synchronized native void nativeSetBuildingElevation(long mapPointer, long annotation, float elevation);

    public void setBuildingName(long id, String name) {
        nativeSetBuildingName(androidApplicationPointer, id, name);
    }

    private synchronized native void nativeSetBuildingName(long mapPointer, long annotation, String name);

    public void setBuildingSelected(long id, boolean selected) {
        nativeSetBuildingSelected(androidApplicationPointer, id, selected);
    }

    private synchronized native void nativeSetBuildingSelected(long mapPointer, long annotation, boolean selected);


    /**
     * Called directly on the caller's thread, unlike the move and idle listeners, which are
     * reposted to the main looper.
     */
    public void onCameraMoveStarted(int reason) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    public void setBuildingVisible(long id, boolean visible) {
        nativeSetBuildingVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetBuildingVisible(long mapPointer, long annotation, boolean visible);

    public void setBuildingTouchable(long id, boolean touchable) {
        nativeSetBuildingTouchable(androidApplicationPointer, id, touchable);
    }

    private synchronized native void nativeSetBuildingTouchable(long mapPointer, long annotation, boolean touchable);

    /**
     * Hiding runs synchronously on the calling thread, while showInfoWindow and
     * updateInfoWindowIcon are queued on the GL thread.
     */
    void hideInfoWindow(long id) {
        nativeHideInfoWindow(androidApplicationPointer, id);
    }

    private synchronized native void nativeHideInfoWindow(long mapPointer, long annotation);

    /**
     * The anchor is sent by id alone; a window shown later through showInfoWindow passes its own
     * anchor values again.
     */
    void setWindowAnchor(long id, float windowAnchorU, float windowAnchorV) {
        nativeSetWindowAnchor(androidApplicationPointer, id, windowAnchorU, windowAnchorV);
    }

    private synchronized native void nativeSetWindowAnchor(long mapPointer, long annotation, float windowAnchorU, float windowAnchorV);

    void setMarkerAnchor(long id, float markerAnchorU, float markerAnchorV) {
        nativeSetMarkerAnchor(androidApplicationPointer, id, markerAnchorU, markerAnchorV);
    }

    private synchronized native void nativeSetMarkerAnchor(long mapPointer, long annotation, float markerAnchorU, float markerAnchorV);

    /**
     * The icon and the anchors are captured as finals and applied together on the GL thread;
     * nothing happens if the view has been collected.
     */
    public void showInfoWindow(final long id, final MFBitmapDescriptor icon, final float windowAnchorU, final float windowAnchorV) {
        GLSurfaceView glSurfaceView = glSurfaceViewWeakReference.get();
        if (glSurfaceView != null) {
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nativeShowInfoWindow(androidApplicationPointer, id, icon, windowAnchorU, windowAnchorV);
                }
            });
        }
    }

    private synchronized native void nativeShowInfoWindow(long mapPointer, long annotation, MFBitmapDescriptor icon, float windowAnchorU, float windowAnchorV);

    /**
     * Swaps only the bitmap of an info window, queued on the GL thread like the other icon
     * updates.
     */
    void updateInfoWindowIcon(final long id, final MFBitmapDescriptor icon) {
        GLSurfaceView glSurfaceView = glSurfaceViewWeakReference.get();
        if (glSurfaceView != null) {
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nativeUpdateInfoWindowIcon(androidApplicationPointer, id, icon);
                }
            });
        }
    }

    private synchronized native void nativeUpdateInfoWindowIcon(long mapPointer, long annotation, MFBitmapDescriptor icon);

    /**
     * As with markers, the id returned by the native add is stored on the polyline for the later
     * setters.
     */
    public void addPolyline(MFPolyline polyline) {
        polyline.setId(nativeAddPolyline(androidApplicationPointer, polyline));
    }

    private synchronized native long nativeAddPolyline(long mapPointer, MFPolyline polyline);

    public void addPolygon(MFPolygon polygon) {
        polygon.setId(nativeAddPolygon(androidApplicationPointer, polygon));
    }

    private synchronized native long nativeAddPolygon(long mapPointer, MFPolygon polygon);

    public void addCircle(MFCircle circle) {
        circle.setId(nativeAddCircle(androidApplicationPointer, circle));
    }

    private synchronized native long nativeAddCircle(long mapPointer, MFCircle circle);

    public void addPOI(MFPOI poi) {
        poi.setId(nativeAddPOI(androidApplicationPointer, poi));
    }

    private synchronized native long nativeAddPOI(long mapPointer, MFPOI poi);

    public void addBuilding(MFBuilding building) {
        building.setId(nativeAddBuilding(androidApplicationPointer, building));
    }

    private synchronized native long nativeAddBuilding(long mapPointer, MFBuilding building);

    /**
     * Each overlay kind takes its id from its own native add, and removal also goes through a
     * kind-specific call, not removeAnnotation.
     */
    public void addTileOverlay(MFTileOverlay tileOverlay) {
        tileOverlay.setId(nativeAddTileOverlay(androidApplicationPointer, tileOverlay));
    }

    private synchronized native long nativeAddTileOverlay(long mapPointer, MFTileOverlay tileOverlay);

    public void addBuildingOverlay(MFBuildingOverlay buildingOverlay) {
        buildingOverlay.setId(nativeAddBuildingOverlay(androidApplicationPointer, buildingOverlay));
    }

    private synchronized native long nativeAddBuildingOverlay(long mapPointer, MFBuildingOverlay buildingOverlay);

    public void addGroundOverlay(MFGroundOverlay groundOverlay) {
        groundOverlay.setId(nativeAddGroundOverlay(androidApplicationPointer, groundOverlay));
    }

    private synchronized native long nativeAddGroundOverlay(long mapPointer, MFGroundOverlay groundOverlay);

    public void addPOIOverlay(MFPOIOverlay poiOverlay) {
        poiOverlay.setId(nativeAddPOIOverlay(androidApplicationPointer, poiOverlay));
    }

    private synchronized native long nativeAddPOIOverlay(long mapPointer, MFPOIOverlay poiOverlay);

    /**
     * Ground and tile overlays take both visibility and a double z-index; building and POI
     * overlays take only visibility.
     */
    public void setGroundOverlayVisible(long id, boolean visible) {
        nativeSetGroundOverlayVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetGroundOverlayVisible(long mapPointer, long overlay, boolean visible);

    public void setGroundOverlayZIndex(long id, double zIndex) {
        nativeSetGroundOverlayZIndex(androidApplicationPointer, id, zIndex);
    }

    private synchronized native void nativeSetGroundOverlayZIndex(long mapPointer, long overlay, double zIndex);

    public void setTileOverlayVisible(long id, boolean visible) {
        nativeSetTileOverlayVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetTileOverlayVisible(long mapPointer, long id, boolean visible);

    public void setTileOverlayZIndex(long id, double zIndex) {
        nativeSetTileOverlayZIndex(androidApplicationPointer, id, zIndex);
    }

    private synchronized native void nativeSetTileOverlayZIndex(long mapPointer, long id, double zIndex);

    public void setBuildingOverlayVisible(long id, boolean visible) {
        nativeSetBuildingOverlayVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetBuildingOverlayVisible(long mapPointer, long id, boolean visible);

    public void setPOIOverlayVisible(long id, boolean visible) {
        nativeSetPOIOverlayVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetPOIOverlayVisible(long mapPointer, long id, boolean visible);

    public void setPolylineVisible(long id, boolean visible) {
        nativeSetPolylineVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetPolylineVisible(long mapPointer, long id, boolean visible);

    public void setPolylineTouchable(long id, boolean touchable) {
        nativeSetPolylineTouchable(androidApplicationPointer, id, touchable);
    }

    private synchronized native void nativeSetPolylineTouchable(long mapPointer, long id, boolean touchable);

    /**
     * Scaled by the display density before sending. Example: width 4 at density 2.5 reaches the
     * engine as 10.
     */
    public void setPolylineStrokeWidth(long id, float width) {
        float density = MapContext.getDensity();
        nativeSetPolylineStrokeWidth(androidApplicationPointer, id, width * density);
    }

    private synchronized native void nativeSetPolylineStrokeWidth(long mapPointer, long id, float width);

    public void setPolylineStrokeColor(long id, int color) {
        nativeSetPolylineStrokeColor(androidApplicationPointer, id, color);
    }

    private synchronized native void nativeSetPolylineStrokeColor(long mapPointer, long id, int color);

    /**
     * The native side receives the Java list itself.
     */
    public void setPolylinePath(long id, List<MFLocationCoordinate> path) {
        nativeSetPolylinePath(androidApplicationPointer, id, path);
    }

    private synchronized native void nativeSetPolylinePath(long mapPointer, long id, List<MFLocationCoordinate> path);

    public void setPolylinePattern(long id, MFPatternItem patternItem) {
        nativeSetPolylinePattern(androidApplicationPointer, id, patternItem);
    }

    private synchronized native void nativeSetPolylinePattern(long mapPointer, long id, MFPatternItem patternItem);

    public void setPolygonVisible(long id, boolean visible) {
        nativeSetPolygonVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetPolygonVisible(long mapPointer, long id, boolean visible);

    public void setPolygonTouchable(long id, boolean touchable) {
        nativeSetPolygonTouchable(androidApplicationPointer, id, touchable);
    }

    private synchronized native void nativeSetPolygonTouchable(long mapPointer, long id, boolean touchable);

    public void setPolygonFillColor(long id, int fillColor) {
        nativeSetPolygonFillColor(androidApplicationPointer, id, fillColor);
    }

    private synchronized native void nativeSetPolygonFillColor(long mapPointer, long id, int fillColor);

    public void setPolygonStrokeColor(long id, int strokeColor) {
        nativeSetPolygonStrokeColor(androidApplicationPointer, id, strokeColor);
    }

    private synchronized native void nativeSetPolygonStrokeColor(long mapPointer, long id, int strokeColor);

    /**
     * Unlike polylines and circles, this width is passed as given, without density scaling.
     */
    public void setPolygonStrokeWidth(long id, float width) {
        nativeSetPolygonStrokeWidth(androidApplicationPointer, id, width);
    }

    private synchronized native void nativeSetPolygonStrokeWidth(long mapPointer, long id, float width);

    public void setPolygonPoints(long id, List<MFLocationCoordinate> points) {
        nativeSetPolygonPoints(androidApplicationPointer, id, points);
    }

    private synchronized native void nativeSetPolygonPoints(long mapPointer, long id, List<MFLocationCoordinate> points);

    /**
     * Each inner list is one hole ring.
     */
    public void setPolygonHoles(long id, List<List<MFLocationCoordinate>> holes) {
        nativeSetPolygonHoles(androidApplicationPointer, id, holes);
    }

    private synchronized native void nativeSetPolygonHoles(long mapPointer, long id, List<List<MFLocationCoordinate>> holes);

    public void setCircleRadius(long id, double radius) {
        nativeSetCircleRadius(androidApplicationPointer, id, radius);
    }

    private synchronized native void nativeSetCircleRadius(long mapPointer, long id, double radius);

    public void setCircleVisible(long id, boolean visible) {
        nativeSetCircleVisible(androidApplicationPointer, id, visible);
    }

    private synchronized native void nativeSetCircleVisible(long mapPointer, long id, boolean visible);

    public void setCircleTouchable(long id, boolean touchable) {
        nativeSetCircleTouchable(androidApplicationPointer, id, touchable);
    }

    private synchronized native void nativeSetCircleTouchable(long mapPointer, long id, boolean touchable);

    public void setCircleFillColor(long id, int fillColor) {
        nativeSetCircleFillColor(androidApplicationPointer, id, fillColor);
    }

    private synchronized native void nativeSetCircleFillColor(long mapPointer, long id, int fillColor);

    public void setCircleStrokeColor(long id, int strokeColor) {
        nativeSetCircleStrokeColor(androidApplicationPointer, id, strokeColor);
    }

    private synchronized native void nativeSetCircleStrokeColor(long mapPointer, long id, int strokeColor);

    /**
     * Density-scaled the same way as polyline widths.
     */
    public void setCircleStrokeWidth(long id, float width) {
        float density = MapContext.getDensity();
        nativeSetCircleStrokeWidth(androidApplicationPointer, id, width * density);
    }

    private synchronized native void nativeSetCircleStrokeWidth(long mapPointer, long id, float width);

    public void setCircleCenter(long id, MFLocationCoordinate location) {
        nativeSetCircleCenter(androidApplicationPointer, id, location);
    }

    private synchronized native void nativeSetCircleCenter(long mapPointer, long id, MFLocationCoordinate location);

    /**
     * Removes a marker, polyline, polygon, circle, POI or building by the id it was given when
     * added.
     */
    public void removeAnnotation(long id) {
        nativeRemoveAnnotation(androidApplicationPointer, id);
    }

    private synchronized native void nativeRemoveAnnotation(long mapPointer, long id);

    /**
     * Returns the weak reference itself, so callers must call get() and handle null.
     */
    public final WeakReference<GLSurfaceView> getGlSurfaceView() {
        return glSurfaceViewWeakReference;
    }

    public void removeTileOverlay(long id) {
        nativeRemoveTileOverlay(androidApplicationPointer, id);
    }

    private synchronized native void nativeRemoveTileOverlay(long mapPointer, long id);

    public void removeBuildingOverlay(long id) {
        nativeRemoveBuildingOverlay(androidApplicationPointer, id);
    }

    private synchronized native void nativeRemoveBuildingOverlay(long mapPointer, long id);

    public void removeGroundOverlay(long id) {
        nativeRemoveGroundOverlay(androidApplicationPointer, id);
    }

    private synchronized native void nativeRemoveGroundOverlay(long mapPointer, long id);

    public void removePOIOverlay(long id) {
        nativeRemovePOIOverlay(androidApplicationPointer, id);
    }

    private synchronized native void nativeRemovePOIOverlay(long mapPointer, long id);

    /**
     * Clears one overlay's cache by its id.
     */
    public void clearTileOverlayCache(long id) {
        nativeClearTileOverlayCache(androidApplicationPointer, id);
    }

    private synchronized native void nativeClearTileOverlayCache(long mapPointer, long id);

    public void clearBuildingOverlayCache(long id) {
        nativeClearBuildingOverlayCache(androidApplicationPointer, id);
    }

    private synchronized native void nativeClearBuildingOverlayCache(long mapPointer, long id);

    public void clearPOIOverlayCache(long id) {
        nativeClearPOIOverlayCache(androidApplicationPointer, id);
    }

    private synchronized native void nativeClearPOIOverlayCache(long mapPointer, long id);


    /**
     * These overloads send latitude and longitude unscaled. Without an altitude, 0 is used. The
     * returned Point is returned unchanged, with no division by density.
     */
    public Point latLngToScreenCoordinate(MFLocationCoordinate latLng) {
        return nativeLatLngToScreenCoordinate(androidApplicationPointer, latLng.getLatitude(), latLng.getLongitude(), 0);
    }

    public Point latLngToScreenCoordinate(MFLocationCoordinate latLng, double altitude) {
        return nativeLatLngToScreenCoordinate(androidApplicationPointer, latLng.getLatitude(), latLng.getLongitude(), altitude);
    }

    /**
     * Projects with a given camera position rather than the current one. This overload uses
     * altitude 0 and no terrain.
     */
    public Point latLngToScreenCoordinate(MFLocationCoordinate latLng, MFCameraPosition cameraPosition) {
        return nativeLatLngToScreenCoordinateWithCameraPosition(androidApplicationPointer, latLng.getLatitude(), latLng.getLongitude(), cameraPosition, 0, false);
    }

    public Point latLngToScreenCoordinate(MFLocationCoordinate latLng, MFCameraPosition cameraPosition, double altitude, boolean isTerrain) {
        return nativeLatLngToScreenCoordinateWithCameraPosition(androidApplicationPointer, latLng.getLatitude(), latLng.getLongitude(), cameraPosition, altitude, isTerrain);
    }

    private synchronized native Point nativeLatLngToScreenCoordinate(long mapPointer, double latitude, double longitude, double altitude);

    private synchronized native Point nativeLatLngToScreenCoordinateWithCameraPosition(long mapPointer, double latitude, double longitude, MFCameraPosition cameraPosition, double altitude, boolean isTerrain);

    /**
     * The screen point is multiplied by the density before the native call. Example: point (100,
     * 50) at density 2 is sent as (200.0, 100.0). The overloads differ only in altitude, camera
     * position and the terrain flag, which default to 0 and false.
     */
    public MFLocationCoordinate screenCoordinateToLatLng(Point point) {
        return nativeScreenCoordinateToLatLng(androidApplicationPointer, point.x * MapContext.getDensity(), point.y * MapContext.getDensity(), 0);
    }

    public MFLocationCoordinate screenCoordinateToLatLng(Point point, double altitude) {
        return nativeScreenCoordinateToLatLng(androidApplicationPointer, point.x * MapContext.getDensity(), point.y * MapContext.getDensity(), altitude);
    }

    public MFLocationCoordinate screenCoordinateToLatLng(Point point, MFCameraPosition cameraPosition) {
        return nativeScreenCoordinateToLatLngWithCameraPosition(androidApplicationPointer, point.x * MapContext.getDensity(), point.y * MapContext.getDensity(), cameraPosition, 0, false);
    }

    public MFLocationCoordinate screenCoordinateToLatLng(Point point, MFCameraPosition cameraPosition, double altitude, boolean isTerrain) {
        return nativeScreenCoordinateToLatLngWithCameraPosition(androidApplicationPointer, point.x * MapContext.getDensity(), point.y * MapContext.getDensity(), cameraPosition, altitude, isTerrain);
    }

    private synchronized native MFLocationCoordinate nativeScreenCoordinateToLatLng(long mapPointer, double x, double y, double altitude);

    private synchronized native MFLocationCoordinate nativeScreenCoordinateToLatLngWithCameraPosition(long mapPointer, double x, double y, MFCameraPosition cameraPosition, double altitude, boolean isTerrain);

    /**
     * Reads the current camera position from the engine; doubleTapZoom and fractionZoom use its
     * zoom.
     */
    public MFCameraPosition getCameraPosition() {
        return nativeGetCameraPosition(androidApplicationPointer);
    }

    /**
     * The four paddings are scaled by density and passed in the order top, left, bottom, right as
     * padding1 to padding4. Example: top 10 at density 3 becomes 30.
     */
    public MFCameraPosition getCameraPositionForBounds(MFCoordinateBounds coordinateBounds, int top, int left, int bottom, int right) {
        float density = MapContext.getDensity();
        return nativeGetCameraPositionForLatLngBounds(androidApplicationPointer, coordinateBounds,
                top * density, left * density, bottom * density, right * density);
    }

    private synchronized native MFCameraPosition nativeGetCameraPosition(long mapPointer);

    private synchronized native MFCameraPosition nativeGetCameraPositionForLatLngBounds(long mapPointer,
                                                                           MFCoordinateBounds bounds,
                                                                           float padding1,
                                                                           float padding2,
                                                                           float padding3,
                                                                           float padding4
    );

    /**
     * Returns the engine's current coordinate bounds.
     */
    public MFCoordinateBounds getBounds() {
        return nativeGetBounds(androidApplicationPointer);
    }

    private synchronized native MFCoordinateBounds nativeGetBounds(long mapPointer);

    /**
     * No native work is done; the building is handed straight to the callback on the calling
     * thread.
     */
    public void onBuildingHit(MFBuilding building, BuildingQueryCallback buildingQueryCallback) {
        buildingQueryCallback.onBuildingQueryCallback(building);
    }

    /**
     * Limits are stored natively and read back through getMaxZoom and getMinZoom by the zoom
     * methods above.
     */
    public void setMaxZoomPreference(double value) {
        nativeSetMaxZoomPreference(androidApplicationPointer, value);
    }

    public void setMinZoomPreference(double value) {
        nativeSetMinZoomPreference(androidApplicationPointer, value);
    }

    /**
     * Sent on its own native call, separate from the max zoom preference.
     */
    public void setMaxNativeZoom(double zoom) {
        nativeSetMaxNativeZoom(androidApplicationPointer, zoom);
    }

    private synchronized native void nativeSetMaxZoomPreference(long pointer, double value);

    private synchronized native void nativeSetMinZoomPreference(long pointer, double value);

    private synchronized native void nativeSetMaxNativeZoom(long pointer, double zoom);

    /**
     * Both floats are passed unscaled to a single bearing call.
     */
    public void setBearing(float x, float y) {
        nativeSetBearing(androidApplicationPointer, x, y);
    }

    private synchronized native void nativeSetBearing(long mapPointer, float x, float y);

    /**
     * Only a vertical value is passed to the tilt call.
     */
    public void setTilt(float y) {
        nativeSetTilt(androidApplicationPointer, y);
    }

    private synchronized native void nativeSetTilt(long mapPointer, float y);

    public void setWaterEffectEnabled(boolean enable) {
        nativeSetWaterEffectEnabled(androidApplicationPointer, enable);
    }

    private synchronized native void nativeSetWaterEffectEnabled(long mapPointer, boolean enable);

    /**
     * Sends the int from getValue. The 3D flag used for rendering and zoom limits is not updated
     * here.
     */
    public void setMapType(MFMapType mapType) {
        nativeSetMapType(androidApplicationPointer, mapType.getValue());
    }

    private synchronized native void nativeSetMapType(long mapPointer, int type);

    /**
     * Queries the engine for buildings and annotations inside a view rectangle; the rect is passed
     * without density scaling.
     */
    public QueryResult queryBuildingAndAnnotations(final RectF viewRect) {
        return nativeQueryBuildingAndAnnotations(androidApplicationPointer, viewRect);
    }

    private synchronized native QueryResult nativeQueryBuildingAndAnnotations(long mapPointer, RectF viewRect);

    /**
     * The list set here can be read back from the engine with getFilterPlaces.
     */
    void setFilterPlaces(List<String> placeIds) {
        nativeSetFilterPlaces(androidApplicationPointer, placeIds);
    }

    List<String> getFilterPlaces() {
        return nativeGetFilterPlaces(androidApplicationPointer);
    }

    /**
     * Toggles POIs in the engine; the current value is read back with isPOIsEnabled.
     */
    public void setPOIsEnabled(boolean filterPOI) {
        nativeSetPOIsEnabled(androidApplicationPointer, filterPOI);
    }

    public void setBuildingsEnabled(boolean filterBuilding) {
        nativeSetBuildingsEnabled(androidApplicationPointer, filterBuilding);
    }

    /**
     * Hides or unhides a building by its string id; the two are separate native calls.
     */
    public void setHiddenBuilding(String hiddenBuilding) {
        nativeSetHiddenBuilding(androidApplicationPointer, hiddenBuilding);
    }

    public void setUnhiddenBuilding(String unhiddenBuilding) {
        nativeSetUnhiddenBuilding(androidApplicationPointer, unhiddenBuilding);
    }

    /**
     * Sends the whole selection list at once; per-building selection goes through
     * setBuildingSelected.
     */
    void setSelectedBuildings(List<String> selectedBuildings) {
        nativeSetSelectedBuildings(androidApplicationPointer, selectedBuildings);
    }

    private synchronized native void nativeSetFilterPlaces(long mapPointer, List<String> placeIds);

    private synchronized native List<String> nativeGetFilterPlaces(long mapPointer);

    private synchronized native void nativeSetPOIsEnabled(long mapPointer, boolean enable);

    private synchronized native void nativeSetBuildingsEnabled(long mapPointer, boolean enable);

    private synchronized native void nativeSetHiddenBuilding(long mapPointer, String buildingId);

    private synchronized native void nativeSetUnhiddenBuilding(long mapPointer, String buildingId);

    private synchronized native void nativeSetSelectedBuildings(long mapPointer, List<String> buildingIds);

    /**
     * Asks the engine to reload, using the same handle.
     */
    public void reload() {
        nativeReload(androidApplicationPointer);
    }

    private synchronized native void nativeReload(long mapPointer);

    /**
     * Returns the native result unchanged.
     */
    public VerifyStatus verifyApplication(String key) {
        return nativeVerifyApplication(androidApplicationPointer, key);
    }

    private synchronized native VerifyStatus nativeVerifyApplication(long mapPointer, String key);

    /**
     * Returns the Point as the engine reports it, with no density conversion.
     */
    public Point getScreenSize() {
        return nativeGetScreenSize(androidApplicationPointer);
    }

    private synchronized native Point nativeGetScreenSize(long mapPointer);

    /**
     * Read straight from the engine, so values set through the preference setters appear here.
     */
    public double getMaxZoom() {
        return nativeGetMaxZoom(androidApplicationPointer);
    }

    public double getMinZoom() {
        return nativeGetMinZoom(androidApplicationPointer);
    }

    private synchronized native double nativeGetMaxZoom(long pointer);

    private synchronized native double nativeGetMinZoom(long pointer);

    public boolean isPOIsEnabled() {
        return nativeIsPOIsEnabled(androidApplicationPointer);
    }

    private synchronized native boolean nativeIsPOIsEnabled(long mapPointer);

    public boolean isBuildingsEnabled() {
        return nativeIsBuildingsEnabled(androidApplicationPointer);
    }

    private synchronized native boolean nativeIsBuildingsEnabled(long mapPointer);

    /**
     * Asks the engine whether it has pending changes; nothing in this class calls it.
     */
    public boolean isMapDirty() {
        return nativeIsMapDirty(androidApplicationPointer);
    }

    /**
     * onMapRequestRender calls this on the main thread, and in 3D its result picks continuous or
     * on-demand rendering.
     */
    public boolean isMapEffectDirty() {
        return nativeIsMapEffectDirty(androidApplicationPointer);
    }

    private synchronized native boolean nativeIsMapDirty(long mapPointer);

    private synchronized native boolean nativeIsMapEffectDirty(long mapPointer);
}

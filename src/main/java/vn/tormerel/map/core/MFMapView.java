/*
 * Shows an OpenGL map inside a FrameLayout and routes touch input, lifecycle calls, connectivity
 * changes and key verification to the native map. The constructor registers a connectivity
 * receiver, adds the GLSurfaceView and overlay layouts, and reads the mapId attribute. After the
 * first layout pass, initializeDrawingSurface creates the MapNative and renderer. When the GL
 * surface exists, initializeMap runs on the UI thread to build the managers and the Map4D facade,
 * deliver the ready callback and enable gestures. Gesture callbacks arrive on the main thread and
 * queue camera work onto the render thread. The host must forward onCreate, onStart, onStop,
 * onDestroy and onSaveInstanceState by hand.
 */
package vn.tormerel.map.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vn.tormerel.map.R;
import vn.tormerel.map.annotations.MFBitmapDescriptorFactory;
import vn.tormerel.map.annotations.MFBuilding;
import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.map.annotations.MFMarkerOptions;
import vn.tormerel.map.annotations.MFPOI;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Implements the touch, building-query, network and invalid-key callback interfaces itself, so
 * gesture handlers, MapNative and the NetworkReceiver all report back to this one view.
 */
public class MFMapView extends FrameLayout implements OnMapTouchListener, BuildingQueryCallback, NetworkReceiver.NetworkListener, MapNative.AccessKeyInvalidCallback {

    /**
     * Side length in pixels of the square area searched around a tap: 16 density-independent
     * units, so at density 3 it is 48 px and the tap rect reaches 24 px on each side of the touch.
     */
    private final float minimumTouchSize;
    private GLSurfaceView glSurfaceView;
    private MapTouchHandler mapTouchHandler;
    /**
     * Stays null until initializeMap runs. It serves as the "map is ready" flag in getMapAsync,
     * onSurfaceCreated and onSaveInstanceState.
     */
    private Map4D map4D;
    private MapRenderer mapRenderer;

    private MapNative mapNative;
    private AnnotationManager annotationManager;
    private MapDraggableManager mapDraggableManager;
    private DirectionsRendererManager directionsRendererManager;

    /**
     * May be set before or after the map exists; getMapAsync and initializeMap each invoke it when
     * both are present.
     */
    private OnMapReadyCallback onMapReadyCallback;

    // Widget Layer
    private MyLocationLayer myLocationLayer;

    // SavedInstance
    private Bundle savedInstanceState;

    // settings
    private MFUiSettings uiSettings;

    // EGL context factory shared by every surface view
    private static SharedEGLContextFactory sharedEGLContextFactory
            = new SharedEGLContextFactory();

    // Widget Listeners
    private Map4D.OnMapClickListener onMapClickListener;
    /**
     * Like onMapClickListener, these are written only through GesturesManagerInteractionListener
     * and read by onTap and onBuildingQueryCallback.
     */
    private Map4D.OnBuildingClickListener onBuildingClickListener;
    private Map4D.OnPOIClickListener onPOIClickListener;
    private Map4D.OnPlaceClickListener onPlaceClickListener;

    /**
     * Registered in the constructor on the application context and unregistered in onDestroy; also
     * consulted by assertApplicationValid for connectivity.
     */
    private NetworkReceiver netWorkReceiver;

    // Multiplier applied to the rotation when a rotate gesture ends with velocity
    private static final float degreesToRotateByVelocity = 30f;

    /**
     * Verification runs only while this is NO_VERIFY; the background thread stores the result
     * here, so a finished check is not repeated on later reconnects.
     */
    private MapNative.VerifyStatus verifyStatus = MapNative.VerifyStatus.NO_VERIFY;

    /**
     * Comes from the mapId XML attribute or setMapId, and is sent to verifyApplication.
     */
    private String mapId;

    /**
     * Overlay shown in place of the map when key verification fails.
     */
    private View invalidView;

    public MFMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Init density.
        MapContext.getInstance(context.getApplicationContext());

        // Sizes the tap query area from screen density, which MapContext has just initialized on
        // the line above.
        minimumTouchSize = 16 * MapContext.getDensity();

        // register network receiver
        netWorkReceiver = new NetworkReceiver(this);
        // Listens for connectivity broadcasts so onNetworkOnline can reload the map and retry
        // verification.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application context; onDestroy must unregister it or the receiver
        // outlives the view.
        MapContext.getContext().registerReceiver(netWorkReceiver, intentFilter);

        // Each surface shares one static EGL context factory; index 0 keeps the GL surface behind
        // the overlays inflated afterwards.
        glSurfaceView = new GLSurfaceView(getContext());
        glSurfaceView.setEGLContextFactory(sharedEGLContextFactory);
        addView(glSurfaceView, 0);

        // Invalid view
        invalidView = LayoutInflater.from(MapContext.getContext())
                .inflate(R.layout.map4d_app_verification_failed, this);
        // inflate with a non-null root attaches the layout and returns the root (this view), so
        // the real overlay has to be looked up by id.
        invalidView = invalidView.findViewById(R.id.invalidView);
        // Hidden until a verification failure; initializeMap later sets it to GONE.
        invalidView.setVisibility(View.INVISIBLE);

        // Inflate internal mapview and logo
        View view = LayoutInflater.from(getContext()).inflate(R.layout.map4d_mapview_internal, this);
        // The location layer stays hidden until initializeMap hands it the MapNative.
        myLocationLayer = view.findViewById(R.id.myLocationLayer);
        myLocationLayer.setVisibility(View.INVISIBLE);
        ImageView logoMap4D = view.findViewById(R.id.logoMap4D);
        if (logoMap4D != null) {
            // Logo is optional in the layout, so the click handler is attached only when it is
            // present.
            setOnLogoMap4dClickListener(getContext(), logoMap4D);
        }

        // Set up the drawing surface after the first layout
        getViewTreeObserver()
                .addOnGlobalLayoutListener(new MapViewLayoutListener(this));

        // Retrieve attributes.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MapAttrs, 0, 0);
        // getString returns null when the attribute is absent, leaving mapId null; recycle runs in
        // finally whatever happens.
        try {
            mapId = typedArray.getString(R.styleable.MapAttrs_mapId);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * One-shot layout listener holding only a weak reference, so the view tree observer cannot
     * keep the map view alive. It removes itself on the first callback, so the drawing surface is
     * built once per constructor call.
     */
    private static class MapViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private WeakReference<MFMapView> mapViewWeakReference;

        MapViewLayoutListener(MFMapView map4DMapView) {
            mapViewWeakReference = new WeakReference<>(map4DMapView);
        }

        @Override
        public void onGlobalLayout() {
            MFMapView map4DMapView = mapViewWeakReference.get();
            if (map4DMapView != null) {
                // Android 4.1 renamed the removal method; older releases only have the deprecated
                // spelling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    map4DMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    map4DMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                map4DMapView.initializeDrawingSurface();
            }
        }
    }

    // This is not a normal lifecycle method, it should get triggered manually by the activity
    public void getMapAsync(OnMapReadyCallback _onMapReadyCallback) {
        // Stores the callback and calls it at once when the map already exists; otherwise
        // initializeMap calls it later. Passing null clears any pending callback.
        onMapReadyCallback = _onMapReadyCallback;
        if (map4D != null && onMapReadyCallback != null) {
            onMapReadyCallback.onMapReady(this.map4D);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // Keeps only bundles flagged by onSaveInstanceState. initializeMap applies them, so this
        // must be called before the GL surface is created for the restore to take effect.
        if (savedInstanceState != null && savedInstanceState.getBoolean("map4d_savedState")) {
            this.savedInstanceState = savedInstanceState;
        }
    }

    private void initializeDrawingSurface() {
        // Binds the native map to the surface and hands it to the shared EGL factory before the
        // renderer is attached.
        mapNative = new MapNative(glSurfaceView, this);
        mapNative.setAssertManager(getResources().getAssets());
        sharedEGLContextFactory.setMapNative(mapNative);

        // The anonymous renderer forwards onSurfaceCreated, which runs on the GL thread, to this
        // view so map setup can happen on the UI thread.
        mapRenderer = new MapRenderer(glSurfaceView, mapNative) {
            @Override
            public void onSurfaceCreated(GL10 unused, EGLConfig config) {
                super.onSurfaceCreated(unused, config);
                MFMapView.this.onSurfaceCreated();
            }
        };
    }

    private void onSurfaceCreated() {
        // post moves work to the UI thread; the null check means a recreated surface does not
        // build a second Map4D.
        post(new Runnable() {
            @Override
            public void run() {
                if (map4D == null) {
                    initializeMap();
                }
            }
        });
    }

    /**
     * Compares the host application's package name with the given one, ignoring case; a null
     * context counts as no match.
     */
    private boolean isCurrentAppIsMap4dApp(Context context, String appPackageName) {
        if (context == null) {
            return false;
        }
        return context.getApplicationContext().getPackageName().equalsIgnoreCase(appPackageName);
    }

    private void setOnLogoMap4dClickListener(final Context context, ImageView logoMap4D) {
        // set click listener
        logoMap4D.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the external map app only when it is installed and is not the host app
                // itself; in every other case it opens the website.
                if (!isCurrentAppIsMap4dApp(context, "vn.tormerel.map") && isAppInstalled(context, "vn.tormerel.map")) {
                    // if the app is installed
                    openMap4D(context);
                } else {
                    // if the app is not installed, open web site
                    openMap4dWebSite(context);
                }
            }
        });
    }

    private void openMap4dWebSite(Context context) {
        if (context == null) {
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        mapIntent.setData(Uri.parse("http://tormerel.vn"));
        mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mapIntent);
    }

    private boolean isAppInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        // getPackageInfo throws NameNotFoundException when the package is absent, which is the
        // not-installed signal here.
        PackageManager pm = context.getApplicationContext().getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openMap4D(Context context) {
        if (context == null) {
            return;
        }
        MFLocationCoordinate location = map4D.getCameraPosition().getTarget();
        // Locale.US guarantees a dot decimal separator, and the format keeps six decimals:
        // latitude 21.0278 and longitude 105.8342 become the center "21.027800,105.834200".
        String lat = String.format(Locale.US, "%.6f", location.getLatitude());
        String lon = String.format(Locale.US, "%.6f", location.getLongitude());
        String center = lat + "," + lon;
        // If no activity handles the custom URI scheme, startActivity throws and the website opens
        // instead.
        try {
            String uri = "map4d://camera?center=" + center;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            openMap4dWebSite(context);
        }
    }

    public void onStart() {
        // Start gps tracking
        if (myLocationLayer != null) {
            // GPS tracking follows the host's visible lifecycle: it starts here and stops in
            // onStop.
            myLocationLayer.startGPSTracker();
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        if (myLocationLayer != null) {
            myLocationLayer.stopUseGpsTracker();
        }
    }

    public void onDestroy() {
        // remove receiver
        MapContext.getContext().unregisterReceiver(netWorkReceiver);
        // Unregisters the receiver and releases the native map; both were set up earlier by the
        // constructor and the layout pass.
        mapNative.destroy();
    }

    /**
     * Builds every manager around the single MapNative before creating Map4D, because Map4D
     * receives them all. Touch handling is wired only after the ready callback, so onTouchEvent
     * falls back to default handling until then.
     */
    private void initializeMap() {
        MFProjection projection = new MFProjection(mapNative);
        invalidView.setVisibility(View.GONE);
        myLocationLayer.setMapNative(mapNative);
        myLocationLayer.setVisibility(View.GONE);

        annotationManager = new AnnotationManager(mapNative);
        mapDraggableManager = new MapDraggableManager(mapNative, annotationManager);

        LayerOverlayManager layerOverlayManager = new LayerOverlayManager(mapNative);
        directionsRendererManager = new DirectionsRendererManager(mapNative);
        uiSettings = new MFUiSettings(myLocationLayer);
        GesturesManagerInteractionListener gesturesManagerInteractionListener
                = new GesturesManagerInteractionListener();

        // initialize map and call on map ready callback
        map4D = new Map4D(
                uiSettings,
                projection,
                annotationManager,
                layerOverlayManager,
                directionsRendererManager,
                myLocationLayer,
                mapNative,
                gesturesManagerInteractionListener
        );
        // Adds a hidden marker anchored at its center for the location layer; its id goes to the
        // annotation manager, and its object is passed to hit tests in onTap.
        MFMarker locationMarker = map4D.addMarker(new MFMarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(MFBitmapDescriptorFactory.fromResource(R.drawable.ic_my_position_compass))
                .visible(false)
        );
        myLocationLayer.setMyLocationMarker(locationMarker);
        annotationManager.setLocationMarkerId(locationMarker.getId());

        if (onMapReadyCallback != null) {
            onMapReadyCallback.onMapReady(map4D);
        }

        mapTouchHandler = new MapTouchHandler(getContext());
        mapTouchHandler.setTapResponder(this);
        mapTouchHandler.setDoubleTapResponder(this);
        mapTouchHandler.setPanResponder(this);
        mapTouchHandler.setScaleResponder(this);
        mapTouchHandler.setRotateResponder(this);
        mapTouchHandler.setShoveResponder(this);
        mapTouchHandler.setLongPressResponder(this);

        setClickable(true);
        setLongClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Stops parent containers from intercepting touches, so scroll parents do not steal pan
        // gestures.
        requestDisallowInterceptTouchEvent(true);

        if (savedInstanceState != null) {
            map4D.onRestoreInstanceState(savedInstanceState);
        }

        // Verification starts last, once the renderer reports the map as initialized.
        assertApplicationValid();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Marker dragging gets the first look at each event. ACTION_UP ends a drag and still
        // reaches the gesture handler; any other event that onDrag consumes is not passed on, so
        // the map does not pan while a marker moves.
        if (mapDraggableManager != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            mapDraggableManager.onDragEnd();
        } else if (mapDraggableManager != null && mapDraggableManager.onDrag(event.getX(), event.getY())) {
            return true;
        }

        if (mapTouchHandler == null) {
            return super.onTouchEvent(event);
        }

        if (!mapTouchHandler.onTouchEvent(event)) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin() {
        if (uiSettings.isZoomGesturesEnabled()) {
            // Each gesture start reports camera movement with code 1 on the calling thread before
            // any camera change is queued.
            mapNative.onCameraMoveStarted(1);
        }
        return true;
    }

    @Override
    public boolean onScale(final float x, final float y, final float scaleFactor) {
        if (uiSettings.isZoomGesturesEnabled()) {
            // Camera changes run on the render thread via queueEvent; the final parameters are
            // captured for the Runnable.
            mapRenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    mapNative.fractionZoom(x, y, scaleFactor);
                }
            });
        }
        return true;
    }

    @Override
    public void onScaleEnd() {
        if (uiSettings.isZoomGesturesEnabled()) {
            mapRenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    // When the pinch ends, it reads the zoom reached during the gesture and
                    // applies it again through zoomTo.
                    MFCameraPosition cameraPosition = mapNative.getCameraPosition();
                    mapNative.zoomTo(cameraPosition.getZoom(), -1);
                }
            });
        }
    }

    @Override
    public boolean onTap(final float x, final float y) {
        // Square around the touch: at x=100, y=200 with a 48 px size, the rect is (76, 176, 124,
        // 224).
        final RectF tapRect = new RectF(x - minimumTouchSize / 2, y - minimumTouchSize / 2,
                x + minimumTouchSize / 2, y + minimumTouchSize / 2);
        final boolean[] isConsumed = {false};
        if (glSurfaceView != null) {
            final BuildingQueryCallback callback = this;
            // The hit query runs on the GL thread, and its result is handled on the main looper,
            // where listeners are called.
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    final QueryResult buildingAndAnnotationsQueryResult = mapNative.queryBuildingAndAnnotations(tapRect);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // A null result means nothing was hit. The selected marker is cleared,
                            // and pixels are turned into density-independent points before
                            // conversion; x=300 at density 2 becomes 150.
                            if (buildingAndAnnotationsQueryResult == null) {
                                annotationManager.deselectMarker();
                                float density = MapContext.getDensity();
                                Point p = new Point((int) (x / density), (int) (y / density));
                                MFLocationCoordinate point = mapNative.screenCoordinateToLatLng(p);
                                if (point != null) {
                                    if (onMapClickListener != null) {
                                        onMapClickListener.onMapClick(point);
                                        isConsumed[0] = true;
                                    }
                                }
                            } else {
                                // Hits are checked in priority order: markers, direction
                                // polylines, POI, place name, then building. The first kind
                                // present wins, so a POI hit with no POI listener never falls
                                // through to the building check.
                                if (annotationManager.isAnnotationsHit(buildingAndAnnotationsQueryResult, myLocationLayer.getMyLocationMarker())) {
                                    isConsumed[0] = true;
                                } else if (directionsRendererManager.isPolylineHit(buildingAndAnnotationsQueryResult)) {
                                    isConsumed[0] = true;
                                } else if (buildingAndAnnotationsQueryResult.getPOI() != null) {
                                    MFPOI poi = buildingAndAnnotationsQueryResult.getPOI();
                                    if (onPOIClickListener != null) {
                                        String poiId = poi.getPlaceId();
                                        String name = poi.getTitle();
                                        MFLocationCoordinate location = poi.getPosition();
                                        onPOIClickListener.onPOIClick(poiId, name, location);
                                        isConsumed[0] = true;
                                    }
                                } else if (buildingAndAnnotationsQueryResult.getPlaceName() != null) {
                                    if (onPlaceClickListener != null) {
                                        onPlaceClickListener.onPlaceClick(
                                                buildingAndAnnotationsQueryResult.getPlaceName(),
                                                buildingAndAnnotationsQueryResult.getPlaceLocation());
                                        isConsumed[0] = true;
                                    }
                                } else {// Try query building
                                    MFBuilding buildingHit = buildingAndAnnotationsQueryResult.getBuilding();
                                    if (buildingHit == null) {
                                        return;
                                    }
                                    if (onBuildingClickListener != null) {
                                        // Building details come back asynchronously through
                                        // onBuildingQueryCallback.
                                        mapNative.onBuildingHit(buildingHit, callback);
                                        isConsumed[0] = true;
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
        return isConsumed[0];
    }

    @Override
    public boolean onDoubleTap(final float x, final float y) {
        if (uiSettings.isZoomGesturesEnabled()) {
            mapNative.onCameraMoveStarted(1);
            mapRenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    // Double-tap zoom centers on the tapped pixel.
                    mapNative.doubleTapZoom(x, y, 1);
                }
            });
        }
        return true;
    }

    @Override
    public boolean onPanBegin() {
        if (uiSettings.isScrollGesturesEnabled()) {
            mapNative.onCameraMoveStarted(1);
        }
        return true;
    }

    @Override
    public boolean onPan(final float distanceX, final float distanceY) {
        if (uiSettings.isScrollGesturesEnabled()) {
            mapRenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    mapNative.pan(distanceX, distanceY);
                }
            });
        }
        return true;
    }

    @Override
    public boolean onPanEnd() {
        return true;
    }

    @Override
    public boolean onFling(final float velocityX, final float velocityY) {
        if (uiSettings.isScrollGesturesEnabled()) {
            mapNative.onCameraMoveStarted(1);
            mapRenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    double vx = velocityX;
                    double vy = velocityY;
                    // The horizontal velocity is negated and the vertical one passed unchanged,
                    // matching the native fling's axis convention.
                    mapNative.fling((float) -vx, (float) vy);
                }
            });
        }
        return true;
    }

    @Override
    public boolean onRotate(final float degrees) {
        if (uiSettings.isRotateGesturesEnabled()) {
            mapRenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    // Adds the gesture's incremental angle to the current bearing; bearing 90 with
                    // a 5 degree step becomes 95.
                    MFCameraPosition position = map4D.getCameraPosition();
                    float currentBearing = (float) position.getBearing();
                    mapNative.setBearing(currentBearing + degrees, 0f);
                }
            });
        }
        return true;
    }

    @Override
    public boolean onRotateBegin() {
        if (uiSettings.isRotateGesturesEnabled()) {
            mapNative.onCameraMoveStarted(1);
        }
        return true;
    }

    @Override
    public void onRotateEnd(final float degrees, final float velocity) {
        if (uiSettings.isRotateGesturesEnabled()) {
            mapRenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    MFCameraPosition position = map4D.getCameraPosition();
                    if (Math.abs(velocity) > 0) {
                        // Continues the spin only when the gesture ended with velocity. Its angle
                        // is scaled by 30, so bearing 90 and 2 degrees give a target of 150.
                        float destinationAngle = (float) position.getBearing() + degrees * degreesToRotateByVelocity;
                        mapNative.setBearing(destinationAngle, velocity);
                    }
                }
            });
        }
    }

    @Override
    public boolean onShove(final float pixelsDelta) {
        if (uiSettings.isTiltGesturesEnabled()) {
            mapRenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    MFCameraPosition position = map4D.getCameraPosition();
                    double currentTilt = position.getTilt();
                    float currentPixelsY = (float) currentTilt;
                    // Treats the tilt as the base value and subtracts the scaled drag: tilt 30 and
                    // delta 10 give 30 minus 10 times SHOVE_PIXEL_CHANGE_FACTOR.
                    float newPixelsY = currentPixelsY - pixelsDelta * MapConstants.SHOVE_PIXEL_CHANGE_FACTOR;
                    mapNative.setTilt(newPixelsY);
                }
            });
        }
        return true;
    }

    @Override
    public boolean onShoveBegin() {
        if (uiSettings.isTiltGesturesEnabled()) {
            mapNative.onCameraMoveStarted(1);
        }
        return true;
    }

    @Override
    public void onShoveEnd() {
    }

    @Override
    public void onLongPress(float x, float y) {
        if (mapDraggableManager != null) {
            // A long press starts a marker drag at the touch point; later moves reach
            // MapDraggableManager.onDrag through onTouchEvent.
            mapDraggableManager.onStart(x, y);
        }
    }

    @Override
    public void onBuildingQueryCallback(MFBuilding buildingHit) {
        // Receives building details requested in onTap and forwards id, name and location to the
        // app listener, if one is set.
        if (onBuildingClickListener != null) {
            onBuildingClickListener.onBuildingClick(
                    buildingHit.getBuildingId(),
                    buildingHit.getName(),
                    buildingHit.getLocation()
            );
        }
    }

    @Override
    public void onNetworkOnline() {
        // After connectivity returns on an initialized map, a pending verification is retried and
        // the map content is reloaded.
        if (mapRenderer != null && mapRenderer.isMapInitialized()) {
            assertApplicationValid();
            mapNative.reload();
        }
    }

    private void assertApplicationValid() {
        // Skips verification when offline, when a result is already stored, or when the renderer
        // has not finished initializing.
        if (!netWorkReceiver.isConnected() || verifyStatus != MapNative.VerifyStatus.NO_VERIFY || !mapRenderer.isMapInitialized()) {
            return;
        }
        // verifyApplication runs on its own thread, off the UI and GL threads; a failure is routed
        // through onAccessKeyInvalid.
        new Thread(new Runnable() {
            @Override
            public void run() {
                verifyStatus = mapNative.verifyApplication(mapId);
                if (verifyStatus == MapNative.VerifyStatus.VERIFY_FAIL) {
                    onAccessKeyInvalid();
                }
            }
        }).start();
    }

    @Override
    public void onAccessKeyInvalid() {
        // Can be reached from the verification thread or from MapNative, so the view change is
        // posted to the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                showAppVerificationFailedView();
            }
        });
    }

    private void showAppVerificationFailedView() {
        // Display invalidView
        invalidView.setVisibility(View.VISIBLE);
        // The GL surface is hidden so the failure overlay is all that shows.
        glSurfaceView.setVisibility(View.GONE);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map4D != null) {
            // The flag lets onCreate tell this bundle from one without map state.
            outState.putBoolean("map4d_savedState", true);
            map4D.onSaveInstanceState(outState);
        }
    }

    /**
     * Gives Map4D write access to this view's click-listener fields, so listeners set on the map
     * facade are the ones onTap uses.
     */
    private class GesturesManagerInteractionListener implements Map4D.OnGesturesManagerInteractionListener {

        @Override
        public void onSetMapClickListener(Map4D.OnMapClickListener listener) {
            onMapClickListener = listener;
        }

        @Override
        public void setOnBuildingClickListener(Map4D.OnBuildingClickListener listener) {
            onBuildingClickListener = listener;
        }

        @Override
        public void setOnPOIClickListener(Map4D.OnPOIClickListener listener) {
            onPOIClickListener = listener;
        }

        @Override
        public void setOnPlaceClickListener(Map4D.OnPlaceClickListener listener) {
            onPlaceClickListener = listener;
        }
    }

    /**
     * Package-private setter; it affects verification only if called before assertApplicationValid
     * reads mapId.
     */
    void setMapId(String mapId) {
        this.mapId = mapId;
    }
}

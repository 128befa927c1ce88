/*
 * Drives a native map engine from an OpenGL ES 2 surface. The constructor configures the
 * GLSurfaceView and registers this object as its on-demand renderer. onSurfaceCreated reads an
 * access key from the app's manifest metadata and initializes the native side once.
 * onSurfaceChanged forwards the surface size, and onDrawFrame advances and draws a frame, pacing
 * itself while the map is not dirty. Every native call gets the application pointer taken from
 * MapNative at construction, and queueEvent runs other code's work on the GL thread.
 */
package vn.tormerel.map.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vn.tormerel.map.exceptions.AccessKeyNotFoundException;

class MapRenderer implements GLSurfaceView.Renderer {
    /* Events */
    private long lastTime = System.currentTimeMillis();
    /**
     * Keeps nativeInit to a single run even if the GL surface is created again.
     */
    private boolean mapInitialized = false;

    /* MapNative */
    private final MapNative mapNative;
    private final long androidApplicationPointer;

    /* Egl Configuration */
    private static final int redSize = 8;
    private static final int greenSize = 8;
    private static final int blueSize = 8;
    /**
     * With the sizes around it, this asks for RGB888 with no alpha, a 16-bit depth buffer and an
     * 8-bit stencil buffer.
     */
    private static final int alphaSize = 0;
    private static final int depthSize = 16;
    private static final int stencilSize = 8;

    /**
     * Weak, so the renderer does not keep the view alive; each use checks for null and skips its
     * work once the view is collected.
     */
    private WeakReference<GLSurfaceView> glSurfaceViewWeakReference;

    public MapRenderer(GLSurfaceView glSurfaceView, MapNative mapNative) {
        this.androidApplicationPointer = mapNative.getAndroidApplicationPointer();
        this.mapNative = mapNative;

        glSurfaceView.setEGLContextClientVersion(2);
        // Preserving the context matters because nativeInit runs only once, so native GL resources
        // must survive a pause.
        glSurfaceView.setPreserveEGLContextOnPause(true);
        glSurfaceView.setEGLConfigChooser(new EGLConfigChooser(
                redSize,
                greenSize,
                blueSize,
                alphaSize,
                depthSize,
                stencilSize
        ));
        glSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        // Must follow the EGL setters above, since GLSurfaceView rejects them once a renderer is
        // set, and must precede setRenderMode.
        glSurfaceView.setRenderer(this);
        // Frames are drawn only when a render is requested, not continuously.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        this.glSurfaceViewWeakReference = new WeakReference<>(glSurfaceView);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLSurfaceView glSurfaceView = this.glSurfaceViewWeakReference.get();
        float density = MapContext.getDensity();

        if (glSurfaceView != null && !mapInitialized) {
            try {
                Context context = MapContext.getContext();
                // metaData is null when the manifest declares no meta-data, hence the check below.
                Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                String accessKey = null;
                if (bundle != null) {
                    accessKey = bundle.getString("vn.tormerel.map.ACCESS_KEY");
                }

                // A missing or empty key throws on the GL thread, and mapInitialized stays false.
                if (accessKey == null || accessKey.isEmpty()) {
                    throw new AccessKeyNotFoundException();
                } else {
                    // The package name is passed as the bundle identifier, and getMapMode chooses
                    // production or development from the installer.
                    this.nativeInit(
                            this.androidApplicationPointer,
                            1,
                            1,
                            density,
                            accessKey,
                            context.getPackageName(),
                            "2.2.0",
                            "AndroidApps",
                            "map4d-map",
                            this.getMapMode()
                    );
                    mapInitialized = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Failing to look up the app's own package is reported the same way as a missing
                // key.
                throw new AccessKeyNotFoundException();
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        this.nativeResize(this.androidApplicationPointer, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        long start = System.currentTimeMillis();
        // For example, frames starting at 1000 ms and 1016 ms give a delta of 16.
        double deltaTime = start - lastTime;
        lastTime = start;

        this.nativeUpdate(this.androidApplicationPointer, deltaTime);
        this.nativeRender(this.androidApplicationPointer);
        double end = System.currentTimeMillis();
        double delta = end - start;

        // Limit to about 15 frames per second while the map is not dirty
        if (delta < 66.66666412353516 && !mapNative.isMapDirty()) {
            try {
                // For example, a 20 ms frame sleeps (long) 46.67 = 46 ms.
                Thread.sleep((long) (66.66666412353516 - delta));
            } catch (InterruptedException e) {
                // An interrupt is only logged; the frame simply ends early.
                e.printStackTrace();
            }
        }
    }

    public void queueEvent(final Runnable runnable) {
        GLSurfaceView glSurfaceView = glSurfaceViewWeakReference.get();
        if (glSurfaceView != null) {
            // Runs the runnable on the GL thread; it is dropped silently if the view has been
            // collected.
            glSurfaceView.queueEvent(runnable);
        }
    }

    public boolean isMapInitialized() {
        return this.mapInitialized;
    }

    /***** NATIVE *****/
    private synchronized native void nativeInit(long androidApplicationPointer, int majorVersion, int minorVersion, float deviceDensity, String accessKey, String bundleIdentifier, String version, String platform, String production, String mode);

    /**
     * The native methods are synchronized on this renderer, so their calls never overlap.
     */
    private synchronized native void nativeUpdate(long androidApplicationPointer, double elapsedTimeMS);

    private synchronized native void nativeRender(long androidApplicationPointer);

    private synchronized native void nativeResize(long androidApplicationPointer, int width, int height);

    private String getMapMode() {
        if (checkInstallerPackageName(MapContext.getContext())) {
            return MapModes.PRODUCTION;
        } else  {
            return MapModes.DEVELOPMENT;
        }
    }

    /**
     * True only when an installer is recorded and it matches one of the two listed names; a null
     * installer yields development mode.
     */
    private boolean checkInstallerPackageName(Context context) {
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && validInstallers.contains(installer);
    }

    private interface MapModes {
        String DEVELOPMENT = "development";
        String PRODUCTION = "production";
    }
}

package vn.tormerel.map.core;

import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Makes OpenGL ES 2 contexts that share their resources with the first context made, so every
 * map view uses the same textures. Before a context goes, the newest MapNative frees what the
 * native map keeps in the shared resources.
 */
class SharedEGLContextFactory implements GLSurfaceView.EGLContextFactory {
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    /**
     * Null until the first context is made (EGL classes are touched only on the GL thread).
     */
    private EGLContext sharedContext;
    private final List<EGLContext> liveContexts = new ArrayList<>();
    private MapNative mapNative;

    void setMapNative(MapNative mapNative) {
        this.mapNative = mapNative;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        int[] attributes = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        EGLContext context = egl.eglCreateContext(display, eglConfig,
                sharedContext != null ? sharedContext : EGL10.EGL_NO_CONTEXT, attributes);
        if (sharedContext == null) {
            sharedContext = context;
        }
        liveContexts.add(context);
        return context;
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        if (mapNative != null) {
            mapNative.cleanMapSharedResource();
        }
        liveContexts.remove(context);
        if (context == sharedContext) {
            sharedContext = liveContexts.isEmpty() ? null : liveContexts.get(0);
        }
        egl.eglDestroyContext(display, context);
    }
}

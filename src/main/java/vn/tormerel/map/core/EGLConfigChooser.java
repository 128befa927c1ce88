/*
 * Chooses an EGL config in two passes. First it asks EGL how many configs pass a loose filter,
 * then it fetches them and scans for the first that fits the sizes given to the constructor. Each
 * attribute is read per config through a helper that turns a failed query into 0.
 */
package vn.tormerel.map.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks an OpenGL ES 2 config with exactly the colour sizes asked for and at least the depth and
 * stencil sizes. The first config offered is the fallback.
 */
class EGLConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * The ES 2 renderable bit, which EGL10 does not define.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private final int redSize;
    private final int greenSize;
    private final int blueSize;
    private final int alphaSize;
    private final int depthSize;
    private final int stencilSize;

    EGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // A 4-bit minimum per colour channel lets EGL return a wide set of configs. The exact
        // sizes are checked in the loop below.
        int[] attributes = {
                EGL10.EGL_RED_SIZE, 4,
                EGL10.EGL_GREEN_SIZE, 4,
                EGL10.EGL_BLUE_SIZE, 4,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        int[] count = new int[1];
        // With a null array, EGL only writes the number of matches into count.
        egl.eglChooseConfig(display, attributes, null, 0, count);
        if (count[0] <= 0) {
            throw new IllegalArgumentException("No EGL config matches OpenGL ES 2");
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, attributes, configs, count[0], count);
        for (EGLConfig config : configs) {
            if (attribute(egl, display, config, EGL10.EGL_DEPTH_SIZE) >= depthSize
                    && attribute(egl, display, config, EGL10.EGL_STENCIL_SIZE) >= stencilSize
                    && attribute(egl, display, config, EGL10.EGL_RED_SIZE) == redSize
                    && attribute(egl, display, config, EGL10.EGL_GREEN_SIZE) == greenSize
                    && attribute(egl, display, config, EGL10.EGL_BLUE_SIZE) == blueSize
                    && attribute(egl, display, config, EGL10.EGL_ALPHA_SIZE) == alphaSize) {
                return config;
            }
        }
        // If no config matches exactly, for example when 8/8/8/8 is asked for on a device that
        // offers only 5/6/5/0, the first config EGL listed is used.
        return configs[0];
    }

    private int attribute(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        int[] value = new int[1];
        // A failed query reads as 0. That passes depth >= 0, but it fails a colour match unless 0
        // was asked for.
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
    }
}

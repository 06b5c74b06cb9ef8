/*
 * Holds an EGL display, a context and a shared context as public fields, with a nested State that
 * pairs an owning holder with an EGL surface.
 */
package app.liveness;

import android.annotation.TargetApi;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

@TargetApi(18)
public class EglHolder {
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public EGLContext sharedContext;

    public final void release() {
        throw null;
    }

    public static class State {
        public EglHolder owner;
        public EGLSurface surface;
    }
}

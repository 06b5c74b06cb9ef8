/*
 * Runs a loop on its own thread that counts down pending frames under a shared lock, then tears
 * down the EGL surface, GL program and EGL context when it stops. start creates the thread and
 * blocks until run has reset released and pendingFrames and notified it. The loop sleeps on the
 * lock while no frames are pending and ends when released is set or the wait is interrupted. On
 * exit it marks released, frees the resources and wakes any thread waiting on the lock.
 */
package app.liveness;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.text.TextUtils;


public final class RenderThread implements Runnable {
    /**
     * Guards pendingFrames and released and is the monitor for every wait and notify here.
     */
    public final Object lock = new Object();
    public int pendingFrames;
    public EglHolder eglCore;
    public EglHolder.State eglWindow;
    public FftCardReader program;
    public float[] vertexBuffer = new float[32];
    public boolean released;

    // Starts the thread and waits until run() has signalled that it is ready.
    public static final RenderThread start(String threadName) {
        RenderThread handler = new RenderThread();
        // Holding the lock while the thread starts stops run from notifying before wait begins,
        // because run needs the same lock.
        synchronized (handler.lock) {
            new Thread(handler, TextUtils.isEmpty(threadName) ? "RenderHandler" :
                    threadName).start();
            try {
                handler.lock.wait();
            } catch (InterruptedException ex) {
            }
        }
        return handler;
    }

    /**
     * Each block clears its field afterwards, so a second call does nothing more.
     */
    public final void release() {
        if (this.eglWindow != null) {
            this.eglWindow.owner.release();
            EglHolder oldEgl = this.eglWindow.owner;
            EGLSurface oldSurface = this.eglWindow.surface;
            EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            if (oldSurface != noSurface) {
                // The context is unbound from the surface before the surface is destroyed.
                EGL14.eglMakeCurrent(oldEgl.eglDisplay, noSurface, noSurface,
                        EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroySurface(oldEgl.eglDisplay, oldSurface);
            }
            this.eglWindow.surface = EGL14.EGL_NO_SURFACE;
            this.eglWindow = null;
        }
        if (this.program != null) {
            int programHandle = this.program.programHandle;
            if (programHandle >= 0) {
                GLES20.glDeleteProgram(programHandle);
            }
            this.program.programHandle = -1;
            this.program = null;
        }
        if (this.eglCore != null) {
            if (this.eglCore.eglDisplay != EGL14.EGL_NO_DISPLAY) {
                if (!EGL14.eglDestroyContext(this.eglCore.eglDisplay, this.eglCore.eglContext)) {
                    // A failed destroy only reads eglGetError, which also clears the pending EGL
                    // error, and teardown goes on.
                    EGL14.eglGetError();
                }
                this.eglCore.eglContext = EGL14.EGL_NO_CONTEXT;
                if (this.eglCore.sharedContext != EGL14.EGL_NO_CONTEXT) {
                    if (!EGL14.eglDestroyContext(this.eglCore.eglDisplay,
                            this.eglCore.sharedContext)) {
                        EGL14.eglGetError();
                    }
                    this.eglCore.sharedContext = EGL14.EGL_NO_CONTEXT;
                }
                EGL14.eglTerminate(this.eglCore.eglDisplay);
                EGL14.eglReleaseThread();
            }
            this.eglCore.eglDisplay = EGL14.EGL_NO_DISPLAY;
            this.eglCore.eglContext = EGL14.EGL_NO_CONTEXT;
            this.eglCore = null;
        }
    }

    @Override
    public final void run() {
        boolean hasCommand = false;
        synchronized (this.lock) {
            this.released = false;
            this.pendingFrames = 0;
            this.lock.notifyAll();
        }
        // Consumes pending frames, waiting while there are none, until released or interrupted.
        while (true) {
            synchronized (this.lock) {
                if (this.released) {
                    break;
                }
                // Each pass takes at most one pending frame. The lock is dropped between the check
                // and the wait, so the state is checked again under the lock before waiting.
                hasCommand = this.pendingFrames > 0;
                if (hasCommand) {
                    this.pendingFrames = this.pendingFrames - 1;
                }
            }
            if (!hasCommand) {
                synchronized (this.lock) {
                    try {
                        if (!this.released && this.pendingFrames == 0) {
                            this.lock.wait();
                        }
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        }
        synchronized (this.lock) {
            // Setting released here also covers an exit by interrupt. Waiters are woken only after
            // the resources are gone.
            this.released = true;
            release();
            this.lock.notifyAll();
        }
    }
}

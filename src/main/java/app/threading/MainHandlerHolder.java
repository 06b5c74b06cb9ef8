/*
 * Lazily creates a single MainHandler on the main looper. Double-checked locking on a volatile
 * field means concurrent first calls build it once.
 */
package app.threading;

import android.os.Looper;

/**
 * MainHandler Holder
 */
public final class MainHandlerHolder {

    public static volatile MainHandler mainHandler;

    public static MainHandler getMainHandler() {
        if (mainHandler == null) {
            synchronized (MainHandlerHolder.class) {
                if (mainHandler == null) {
                    mainHandler = new MainHandler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}

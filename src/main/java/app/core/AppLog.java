package app.core;

import com.common.lib.common.L;

/**
 * Debug log lines of the SDK glue code, written through the app's logger.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void log(String tag, String msg) {
        L.log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        L.debug(tag, msg);
    }
}

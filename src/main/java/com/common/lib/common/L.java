/*
 * Thin logging helpers over android.util.Log, many of them aliases at the same level. Levels
 * follow the method names: d, debug and the log and logObject forms log at debug, c and info at
 * info, w and warn at warn, and the error, exception and e forms at error.
 */
package com.common.lib.common;

import android.util.Log;

/**
 * Logging facade over android.util.Log. Methods without a tag log under {@link #TAG}.
 */
public class L {
    public static final String TAG = "L";

    public static void d(String tag, String format, Object... args) {
        // String.format throws IllegalFormatException when args do not fit format.
        Log.d(tag, String.format(format, args));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logObject(String tag, Object object) {
        Log.d(tag, String.valueOf(object));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void w(String tag, String msg, Object object) {
        // object is joined as text, so null shows as "null".
        Log.w(tag, msg + " : " + object);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable t) {
        // String.valueOf logs a null message as the text "null".
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void error(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void logError(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }

    public static void logException(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }

    public static void printException(Throwable t) {
        // The whole stack trace is logged as the message, with no separate throwable.
        Log.e(TAG, Log.getStackTraceString(t));
    }
}

/*
 * Shows short toasts from any thread by posting each one to a main-looper Handler. The resource
 * and alias methods all end in show(CharSequence).
 */
package com.common.lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts on the application context, posted to the main thread so any thread may call.
 */
public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final CharSequence text) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppInitializer.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The string is resolved on the calling thread before posting. Only the Toast itself is made
     * on the main thread.
     */
    public static void show(@StringRes int resId) {
        show(AppInitializer.getContext().getString(resId));
    }

    /**
     * args fill the format placeholders of the resource string, as Context.getString does.
     */
    public static void showResource(@StringRes int resId, Object... args) {
        show(AppInitializer.getContext().getString(resId, args));
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showSuccess(CharSequence text) {
        show(text);
    }
}

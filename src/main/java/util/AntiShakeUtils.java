package util;

import android.os.SystemClock;

/**
 * Guards against double taps: a click within MIN_INTERVAL ms of the last accepted one is fast.
 */
public class AntiShakeUtils {

    private static final long MIN_INTERVAL = 500;

    private long lastClickTime;

    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click accepted yet, so the first click always passes.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        // Only accepted clicks move the mark.
        lastClickTime = now;
        return false;
    }
}

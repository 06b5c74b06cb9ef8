// Stand-in for anet.channel (umeng push's network SDK, not served here): its logger, writing to logcat.
package anet.channel.util;

import android.util.Log;

import java.util.Arrays;

public class ALog {

    public static void e(String tag, String msg, String sessionId, Throwable e, Object... params) {
        StringBuilder text = new StringBuilder();
        if (sessionId != null) {
            text.append('[').append(sessionId).append("] ");
        }
        text.append(msg);
        if (params != null && params.length > 0) {
            text.append(' ').append(Arrays.toString(params));
        }
        Log.e(tag, text.toString(), e);
    }
}

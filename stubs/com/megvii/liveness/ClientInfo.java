// Stand-in for Megvii MegLive (not served here): the client description sent with each request:
// the profile of the device and app for a biz token, and the User-Agent.
package com.megvii.liveness;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class ClientInfo {
    public static final String SDK_VERSION = "MegLiveStill 5.7.6A";

    public final Context context;

    public ClientInfo(Context context) {
        this.context = context;
    }

    public Map<String, Object> getProfile(String bizToken) {
        Map<String, Object> profile = new HashMap<>();
        profile.put("biz_token", bizToken);
        profile.put("bundle_id", this.context.getPackageName());
        profile.put("os", "android");
        profile.put("os_version", Build.VERSION.RELEASE);
        profile.put("brand", Build.BRAND);
        profile.put("model", Build.MODEL);
        profile.put("sdk_version", SDK_VERSION);
        return profile;
    }

    public String getUserAgent() {
        return SDK_VERSION + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; "
                + this.context.getPackageName() + ")";
    }
}

// Stand-in for Megvii MegLive (not served here): the native packer of upload data. There is no
// native encoder here: data is packed as it is given (events and sign as JSON, bytes unchanged).
package com.megvii.lv5.lib.jni;

import org.json.JSONException;
import org.json.JSONObject;

public class MegDelta {

    public static byte[] encodeDelta(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] encodeParameter(boolean enabled, String bizToken, byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] getDeltaWithoutVideo(String events, String sign, String video) {
        JSONObject delta = new JSONObject();
        try {
            delta.put("events", events);
            delta.put("sign", sign);
            delta.put("video", video);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return delta.toString().getBytes();
    }
}

// Stand-in for Megvii MegLive (not served here): the licence side of the native library. It makes
// no licence: it only describes the request (uuid, version, licence path) that the server answers.
package com.megvii.lv5.lib.jni;

import org.json.JSONException;
import org.json.JSONObject;

public class MegAuth {
    public static String licencePath = "";

    public static void nativeSetLicencePath(String path) {
        licencePath = path;
    }

    public static String nativeGetContext(String uuid, String version) {
        JSONObject context = new JSONObject();
        try {
            context.put("uuid", uuid);
            context.put("version", version);
            context.put("licence_path", licencePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return context.toString();
    }
}

// Stand-in for Megvii MegLive (not served here): the licence side of the native library. No native
// library or licence is here, so it refuses: it signs no licence request and gives an empty context.
package com.megvii.lv5.lib.jni;

public class MegAuth {
    public static String licencePath = "";

    public static void nativeSetLicencePath(String path) {
        licencePath = path;
    }

    public static String nativeGetContext(String uuid, String version) {
        return "";
    }
}

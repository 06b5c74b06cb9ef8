// Stand-in for Megvii MegLive (not served here): the native liveness session. No native session
// exists here (every handle the app holds stays 0), so these calls change nothing.
package com.megvii.lv5.lib.jni;

public class MegLiveDetector {
    public static final MegLiveDetector instance = new MegLiveDetector();

    public static MegLiveDetector getInstance() {
        return instance;
    }

    public void nativeResetLiveDetect(long handle) {
    }

    public void nativeStartLiveDetect(long handle) {
    }
}

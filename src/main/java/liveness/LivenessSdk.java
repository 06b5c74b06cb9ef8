/*
 * Starts Megvii liveness detection through one shared instance: start passes the context,
 * detection config and listener unchanged to startDetection on the instance held by
 * LivenessDetector.InstanceHolder.
 */
package liveness;

import android.content.Context;

import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;

import app.liveness.LivenessDetector;

/**
 * The app's entry to the Megvii liveness detection.
 */
public class LivenessSdk {
    public static final LivenessSdk instance = new LivenessSdk();

    public static LivenessSdk getInstance() {
        return instance;
    }

    public void start(Context context, MegLiveDetectConfig config, MegLiveDetectListener listener) {
        LivenessDetector.InstanceHolder.instance.startDetection(context, config, listener);
    }
}

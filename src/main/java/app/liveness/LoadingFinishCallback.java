/*
 * Handles a failed detection from the loading screen by stopping the loading, closing the activity
 * and passing the code and message to the shared LivenessDetector for its listener.
 */
package app.liveness;

import com.megvii.liveness.DetectFailCallback;
import com.megvii.lv5.sdk.loading.LoadingActivity;

public class LoadingFinishCallback implements DetectFailCallback {
    public final LoadingActivity activity;

    public LoadingFinishCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(String bizToken, int result, String message) {
        LoadingActivity.stopLoading(this.activity);
        this.activity.finish();
        LivenessDetector.InstanceHolder.instance.onError(result, message);
    }
}

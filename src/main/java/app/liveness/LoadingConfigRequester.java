/*
 * Forwards a config result to the static LoadingActivity.configCallback, passing a finish callback
 * that sends the returned string to the pending Result as a ConfigResultHandler.
 */
package app.liveness;

import com.megvii.liveness.Result;
import com.megvii.liveness.ResultCallback;
import com.megvii.lv5.sdk.listener.GetConfigCallback;
import com.megvii.lv5.sdk.listener.MegliveRequestFinishCallback;
import com.megvii.lv5.sdk.loading.LoadingActivity;

public class LoadingConfigRequester implements ResultCallback {
    /**
     * The activity argument is not kept. The callback is read from the static field on each
     * onResult call, so later changes to that field take effect.
     */
    public LoadingConfigRequester(LoadingActivity loadingActivity) {
    }

    @Override // com.megvii.liveness.ResultCallback
    public void onResult(String str, final Result result) {
        GetConfigCallback getConfigCallback = LoadingActivity.configCallback;
        // If no static callback is set, the string is dropped and the pending Result is never
        // called.
        if (getConfigCallback != null) {
            getConfigCallback.onConfig(str, new MegliveRequestFinishCallback() {
                @Override // com.megvii.lv5.sdk.listener.MegliveRequestFinishCallback
                public void onFinish(String str) {
                    Result pending = result;
                    // A null Result is skipped, so onFinish then does nothing.
                    if (pending != null) {
                        ((ConfigResultHandler) pending).onResult(str);
                    }
                }
            });
        }
    }
}

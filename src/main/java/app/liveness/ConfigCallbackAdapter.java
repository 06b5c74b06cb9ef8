/*
 * Turns a ResultCallback into a GetConfigCallback call. onResult passes its string to onConfig
 * together with a finish callback. When onFinish runs, its string goes to the pending Result,
 * which the cast requires to be a ConfigResultHandler.
 */
package app.liveness;

import com.megvii.liveness.Result;
import com.megvii.liveness.ResultCallback;
import com.megvii.lv5.sdk.listener.GetConfigCallback;
import com.megvii.lv5.sdk.listener.MegliveRequestFinishCallback;

public class ConfigCallbackAdapter implements ResultCallback {
    public final GetConfigCallback callback;

    public ConfigCallbackAdapter(ConfigRequester configRequester, GetConfigCallback getConfigCallback) {
        this.callback = getConfigCallback;
    }

    @Override // com.megvii.liveness.ResultCallback
    public void onResult(String str, final Result result) {
        GetConfigCallback getConfigCallback = this.callback;
        // With no callback, the string is dropped and the pending Result never receives anything.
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

// Stand-in for Megvii MegLive (not served here): the loading page shown while a detection starts.
// It runs the detection through the app's LivenessController and hands its verdict on like the
// detector does.
package com.megvii.lv5.sdk.loading;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.megvii.liveness.DetectManagerBase;
import com.megvii.liveness.DetectSuccessCallback;
import com.megvii.lv5.sdk.listener.GetConfigCallback;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;

import app.liveness.LivenessController;
import app.liveness.LivenessDetector;
import app.liveness.LivenessHelper;
import app.liveness.LoadingConfigRequester;
import app.liveness.LoadingFinishCallback;
import app.liveness.ReaderHolder;
import app.liveness.ShowLoadingViewsTask;

public class LoadingActivity extends Activity {
    public static GetConfigCallback configCallback;
    public static MegLiveDetectConfig detectConfig;
    public static boolean launched;

    public View progressView;
    public View hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launched = true;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        this.progressView = new ProgressBar(this);
        this.hintView = new TextView(this);
        this.progressView.setVisibility(View.INVISIBLE);
        this.hintView.setVisibility(View.INVISIBLE);
        root.addView(this.progressView);
        root.addView(this.hintView);
        setContentView(root);
        root.post(new ShowLoadingViewsTask(this));

        final MegLiveDetectConfig config = detectConfig;
        LivenessController.SingletonHolder.instance.init(getApplicationContext(),
                LivenessHelper.toDetectConfig(config), new DetectSuccessCallback() {
                    @Override
                    public void onSuccess(String bizToken, ReaderHolder result) {
                        stopLoading(LoadingActivity.this);
                        finish();
                        LivenessDetector.InstanceHolder.instance.onError(1000, "LIVENESS_FINISH");
                        DetectManagerBase.handleDetectResult(getApplicationContext(), result.response.data,
                                config, null);
                    }
                }, new LoadingFinishCallback(this), new LoadingConfigRequester(this));
    }

    public static void stopLoading(LoadingActivity activity) {
        activity.progressView.setVisibility(View.GONE);
        activity.hintView.setVisibility(View.GONE);
    }
}

package app.liveness;

import com.megvii.lv5.sdk.loading.LoadingActivity;

public class ShowLoadingViewsTask implements Runnable {
    public final LoadingActivity activity;

    public ShowLoadingViewsTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 0 is View.VISIBLE. Both views are shown together in one posted task.
        this.activity.progressView.setVisibility(0);
        this.activity.hintView.setVisibility(0);
    }
}

/*
 * Makes the loading activity's progress and hint views visible. Android views are changed on their
 * UI thread, so this is posted there.
 */
package app.liveness;

import android.view.View;

import com.megvii.lv5.sdk.loading.LoadingActivity;

public class ShowLoadingViewsTask implements Runnable {
    public final LoadingActivity activity;

    public ShowLoadingViewsTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both views are shown together in one posted task.
        this.activity.progressView.setVisibility(View.VISIBLE);
        this.activity.hintView.setVisibility(View.VISIBLE);
    }
}

package app.liveness;

import android.view.ViewGroup;

import com.megvii.lv5.sdk.detect.action.ActionLivenessActivity;

public class TextSizeAdjuster implements Runnable {
    public final ActionLivenessActivity activity;

    public TextSizeAdjuster(ActionLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Text is set to 15sp, unit 2. measure(0,0) sizes it unconstrained, but getHeight returns
        // the last laid-out height.
        this.activity.h0.setTextSize(2, 15.0f);
        this.activity.h0.measure(0, 0);
        int height = this.activity.h0.getHeight();
        this.activity.g0.setY(DimenScaler.DEFAULT.positionFor(height));
        ViewGroup.LayoutParams layoutParams = this.activity.g0.getLayoutParams();
        // g0 is made square, with both sides and its Y position taken from that height.
        layoutParams.width = (int) DimenScaler.DEFAULT.sizeFor(height);
        layoutParams.height = (int) DimenScaler.DEFAULT.sizeFor(height);
        this.activity.g0.setLayoutParams(layoutParams);
    }
}

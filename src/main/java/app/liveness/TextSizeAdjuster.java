package app.liveness;

import android.util.TypedValue;
import android.view.ViewGroup;

import com.megvii.lv5.sdk.detect.action.ActionLivenessActivity;

public class TextSizeAdjuster implements Runnable {
    public final ActionLivenessActivity activity;

    public TextSizeAdjuster(ActionLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Text is set to 15sp. measure(0,0) sizes it unconstrained, but getHeight returns
        // the last laid-out height.
        this.activity.tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        this.activity.tipTextView.measure(0, 0);
        int height = this.activity.tipTextView.getHeight();
        this.activity.tipIconView.setY(DimenScaler.DEFAULT.positionFor(height));
        ViewGroup.LayoutParams layoutParams = this.activity.tipIconView.getLayoutParams();
        // The icon is made square, with both sides and its Y position taken from that height.
        layoutParams.width = (int) DimenScaler.DEFAULT.sizeFor(height);
        layoutParams.height = (int) DimenScaler.DEFAULT.sizeFor(height);
        this.activity.tipIconView.setLayoutParams(layoutParams);
    }
}

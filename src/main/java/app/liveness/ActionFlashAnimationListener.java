/*
 * Once the animation it listens to ends, it replays the activity's tip animation on the tip text
 * and icon and switches the text to the tip given at construction.
 */
package app.liveness;

import android.view.animation.Animation;

import com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;

public class ActionFlashAnimationListener implements Animation.AnimationListener {
    public final ActionFlashLivenessActivity activity;
    public final String tip;

    public ActionFlashAnimationListener(ActionFlashLivenessActivity activity, String tip) {
        this.activity = activity;
        this.tip = tip;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The text is set between the two starts, and both views share the activity's single
        // tipAnimation object.
        this.activity.tipTextView.startAnimation(this.activity.tipAnimation);
        this.activity.tipTextView.setText(this.tip);
        this.activity.tipIconView.startAnimation(this.activity.tipAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

/*
 * When the animation it listens to ends, it starts the loading view's loopAnimator, so the loop
 * follows that animation.
 */
package app.liveness;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.lv5.nfc.view.NFCLoadingView;

public class LoadingAnimatorListener extends AnimatorListenerAdapter {
    public final NFCLoadingView loadingView;

    public LoadingAnimatorListener(NFCLoadingView view) {
        this.loadingView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.loadingView.loopAnimator.start();
    }
}

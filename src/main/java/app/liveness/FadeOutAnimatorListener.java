package app.liveness;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.lv5.nfc.view.NFCLoadingView;

/**
 * When the card has faded out it is switched to its read (activated) look and faded back in.
 */
public class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final NFCLoadingView view;

    public FadeOutAnimatorListener(NFCLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.cardView.setActivated(true);
        this.view.fadeInAnimator.start();
    }
}

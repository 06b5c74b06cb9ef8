package app.liveness;

import android.animation.ValueAnimator;

import com.megvii.lv5.nfc.view.NFCLoadingView;

/**
 * Fades the card back in with the animated Float alpha.
 */
public class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NFCLoadingView view;

    public FadeInUpdateListener(NFCLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.cardView.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}

package app.liveness;

import android.animation.ValueAnimator;

import com.megvii.lv5.nfc.view.NFCLoadingView;

/**
 * Moves view.cardView to the fixed x view.startX and the animated integer y on each frame.
 */
public class LoadingAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final NFCLoadingView view;

    public LoadingAnimatorListener2(NFCLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        // The animator must produce Integer values, or this cast throws ClassCastException.
        Integer animatedY = (Integer) valueAnimator.getAnimatedValue();
        view.cardView.setX(view.startX);
        view.cardView.setY(animatedY.intValue());

    }
}

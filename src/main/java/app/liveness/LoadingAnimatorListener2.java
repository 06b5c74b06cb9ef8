package app.liveness;

import android.animation.ValueAnimator;

import com.megvii.lv5.nfc.view.NFCLoadingView;

/**
 * Moves view.a to the fixed x view.f and the animated integer y on each frame.
 */
public class LoadingAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final NFCLoadingView view;

    public LoadingAnimatorListener2(NFCLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        // The animator must produce Integer values, or this cast throws ClassCastException.
        Integer valueseqq = (Integer) valueAnimator.getAnimatedValue();
        boolean system_status_shield = view.v;
        view.a.setX(view.f);
        view.a.setY(valueseqq.intValue());

    }
}

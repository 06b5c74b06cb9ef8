/*
 * Copies each animated value into the ripple view's radius and invalidates the view so that it
 * redraws.
 */
package app.liveness;

import android.animation.ValueAnimator;

import com.megvii.lv5.nfc.view.RippleView;

public class RippleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView view;

    public RippleAnimatorListener(RippleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, because any other type throws on this cast.
        this.view.radius = (Integer) animator.getAnimatedValue();
        this.view.invalidate();
    }
}

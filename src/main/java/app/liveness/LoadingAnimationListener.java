/*
 * Feeds each animation frame's Float value into a LoadingCoverView as its progress, marks the view
 * PROGRESSING and requests a redraw.
 */
package app.liveness;

import android.animation.ValueAnimator;

import com.megvii.lv5.sdk.view.LoadingCoverView;

public class LoadingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingCoverView coverView;

    public LoadingAnimationListener(LoadingCoverView loadingCoverView) {
        this.coverView = loadingCoverView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects the animator to produce Float values, as a float animator does; any
        // other type throws ClassCastException.
        this.coverView.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.coverView.status = LoadingCoverView.Status.PROGRESSING;
        // postInvalidate may be called from a non-UI thread. It schedules a redraw that sees the
        // progress and status set just above.
        this.coverView.postInvalidate();
    }
}

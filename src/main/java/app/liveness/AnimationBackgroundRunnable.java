/*
 * Posted work that swaps the frame animation on the holder's animation view. It stops the
 * animation the holder is playing, moves the view to targetY, installs the new drawable as
 * background, shows the view and starts it, leaving holder.animation pointing at the running
 * animation.
 */
package app.liveness;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

public class AnimationBackgroundRunnable implements Runnable {
    public final BackgroundAnimator holder;
    public final AnimationDrawable drawable;
    public final float targetY;

    public AnimationBackgroundRunnable(BackgroundAnimator holder, AnimationDrawable drawable, float targetY) {
        this.holder = holder;
        this.drawable = drawable;
        this.targetY = targetY;
    }

    @Override
    public void run() {
        // A null drawable leaves the current animation running and the view unchanged.
        if (this.drawable != null) {
            if (this.holder.animation != null) {
                this.holder.animation.stop();
            }
            this.holder.animationView.setY(this.targetY);
            this.holder.animationView.setBackgroundDrawable(this.drawable);
            this.holder.animationView.setVisibility(View.VISIBLE);
            this.holder.animation = (AnimationDrawable) this.holder.animationView.getBackground();
            this.holder.animation.start();
        }
    }
}

package app.liveness;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

/**
 * The view that shows a frame animation as its background, and the animation now running there.
 */
public class BackgroundAnimator {
    public View animationView;
    public AnimationDrawable animation;
}

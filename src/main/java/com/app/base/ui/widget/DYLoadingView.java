/*
 * Custom view that draws two circles and slides them past each other on one horizontal line. One
 * animator drives fraction, each update redraws, and onDraw places both circles from that value.
 * start runs the swap endlessly; reset either eases back to the start places or jumps there. Any
 * new animation cancels the old one first, and detaching from the window stops it.
 */
package com.app.base.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.app.base.R;

/**
 * Loading animation of two balls that keep swapping places, the first (color1) passing in front
 * of the second (color2).
 */
public class DYLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color1;
    private final int color2;
    private final float radius1;
    private final float radius2;
    private final float gap;
    private final long duration;

    /**
     * 0 with the first ball on the left, 1 once the balls have swapped.
     */
    private float fraction;
    private ValueAnimator animator;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp, used to scale the default sizes.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DYLoadingView);
        color1 = a.getColor(R.styleable.DYLoadingView_color1, 0xFFFF4C5A);
        color2 = a.getColor(R.styleable.DYLoadingView_color2, 0xFF2CD9E0);
        radius1 = a.getDimension(R.styleable.DYLoadingView_radius1, 6 * dp);
        radius2 = a.getDimension(R.styleable.DYLoadingView_radius2, 6 * dp);
        gap = a.getDimension(R.styleable.DYLoadingView_gap, 1 * dp);
        // Read as a float and cut to whole milliseconds; 350 when unset.
        duration = (long) a.getFloat(R.styleable.DYLoadingView_duration, 350);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxRadius = Math.max(radius1, radius2);
        // Room for both diameters plus the gap. With both radii 6dp and gap 1dp this is 2*(6+6)+1
        // = 25dp, the full span from the left edge of one circle to the right edge of the other.
        int width = (int) Math.ceil(2 * (radius1 + radius2) + gap) + getPaddingLeft() + getPaddingRight();
        // Height fits the larger circle only, as both share the centre line.
        int height = (int) Math.ceil(2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Centres start (radius1 + radius2 + gap) apart and trade places as fraction goes 0 -> 1.
        float half = (radius1 + radius2 + gap) / 2f;
        float x1 = cx - half + 2 * half * fraction;
        float x2 = cx + half - 2 * half * fraction;
        // color2 is drawn first so color1 paints over it where they overlap.
        paint.setColor(color2);
        canvas.drawCircle(x2, cy, radius2, paint);
        paint.setColor(color1);
        canvas.drawCircle(x1, cy, radius1, paint);
    }

    /**
     * Starts the endless back-and-forth from the start places; does nothing while it runs.
     */
    public void start() {
        // Only an endless run blocks a restart; after a smooth reset (repeat count 0) start begins
        // again.
        if (animator != null && animator.isRunning() && animator.getRepeatCount() == ValueAnimator.INFINITE) {
            return;
        }
        animateFraction(0f, 1f, duration, ValueAnimator.INFINITE);
    }

    /**
     * Stops the animation and returns the balls to their start places, moving them back over
     * duration ms when smooth, at once otherwise.
     */
    public void reset(long duration, boolean smooth) {
        if (smooth) {
            // Starts from the current fraction, so the circles move back from wherever they are.
            animateFraction(fraction, 0f, duration, 0);
        } else {
            cancel();
            fraction = 0;
            invalidate();
        }
    }

    private void animateFraction(float from, float to, long millis, int repeatCount) {
        // The old animator is cancelled so that only one updates fraction.
        cancel();
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(millis);
        animator.setRepeatCount(repeatCount);
        // With INFINITE repeats this gives 0 to 1 and back, each leg lasting millis; with no
        // repeats it has no effect.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops updates and invalidation once the view has left the window.
        cancel();
    }
}

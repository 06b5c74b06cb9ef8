// Stand-in for Megvii MegLive (not served here): the ripple drawn around the card while it is read.
// The NFC page drives animator; radius is the ripple's current radius in pixels.
package com.megvii.lv5.nfc.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RippleView extends View implements Animator.AnimatorListener {
    public ValueAnimator animator;
    public int startRadius;
    public int radius;
    public float scale = 1.6f;
    public long duration = 1200L;
    public boolean running;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.startRadius = (int) (60 * context.getResources().getDisplayMetrics().density);
        this.radius = this.startRadius;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        this.paint.setColor(0x664A90E2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.running) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, this.radius, this.paint);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.running = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.running = false;
        invalidate();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.running = false;
        invalidate();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

// Stand-in for Megvii MegLive (not served here): the NFC page's card animation: a card placeholder
// (blue, green once read) over a ripple. The page and the app's listeners drive the animators.
package com.megvii.lv5.nfc.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NFCLoadingView extends FrameLayout {
    public View cardView;
    public RippleView rippleView;
    public int startX;
    public int startY;
    public int endY;
    public boolean moveInPosition;
    public boolean cardShown;
    public ValueAnimator moveAnimator = new ValueAnimator();
    public ValueAnimator loopAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public ValueAnimator fadeInAnimator = new ValueAnimator();
    public ValueAnimator fadeOutAnimator = new ValueAnimator();
    public final int cardWidth;
    public final int cardHeight;

    public NFCLoadingView(Context context) {
        this(context, null);
    }

    public NFCLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.cardWidth = (int) (160 * density);
        this.cardHeight = (int) (100 * density);
        this.rippleView = new RippleView(context);
        addView(this.rippleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        StateListDrawable card = new StateListDrawable();
        card.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(0xFF43A047));
        card.addState(new int[]{}, new ColorDrawable(0xFF4A90E2));
        this.cardView = new View(context);
        this.cardView.setBackground(card);
        addView(this.cardView, new LayoutParams(this.cardWidth, this.cardHeight));
        this.loopAnimator.setDuration(1500L);
        this.loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.startX = (w - this.cardWidth) / 2;
        this.startY = 0;
        this.endY = (h - this.cardHeight) / 2;
    }

    public void setMoveInPosition(boolean moveInPosition) {
        this.moveInPosition = moveInPosition;
    }

    /**
     * Shows the card unread at its start, or already moved in when moveInPosition is set, and
     * starts the loop.
     */
    public static void restart(NFCLoadingView view) {
        view.reset();
        view.cardView.setActivated(false);
        view.cardView.setX(view.startX);
        view.cardView.setY(view.moveInPosition ? view.endY : view.startY);
        view.cardShown = true;
        view.loopAnimator.start();
    }

    public void reset() {
        this.moveAnimator.cancel();
        this.loopAnimator.cancel();
        this.fadeInAnimator.cancel();
        this.fadeOutAnimator.cancel();
        if (this.rippleView.animator != null) {
            this.rippleView.animator.cancel();
        }
        this.rippleView.running = false;
        this.rippleView.invalidate();
        this.cardView.setAlpha(1.0f);
    }

    public void stopMoveAnimation() {
        this.moveAnimator.cancel();
    }

    public void prepareRipple() {
        this.rippleView.radius = this.rippleView.startRadius;
        this.rippleView.setVisibility(VISIBLE);
    }
}

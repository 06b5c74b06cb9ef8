/*
 * Shows a bitmap fitted to the view and lets touch gestures zoom and pan it by driving the view's
 * image matrix. The view installs a ZoomTouchListener as its own touch listener, and that listener
 * passes every event on to a GestureDetector whose listener turns a double tap into toggleZoom. On
 * the first touch the listener copies the fitted matrix into baseMatrix and switches to MATRIX
 * scaling. Pinches and drags then edit touchMatrix, clamped by maxScale and by the drawn size from
 * baseWidth and baseHeight. When the fingers lift, the fitted view comes back if the image ended
 * smaller than baseMatrix.
 */
package com.seltavex.pdfview.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Display an image at a standard scale, but allow the
 * user to zoom and pan it.
 */
public class ScaleImageView extends AppCompatImageView {

    public ZoomTouchListener touchListener;
    public GestureDetector gestureDetector;
    /**
     * Reference matrix for the unzoomed image: isScaled, isBelowBaseScale and toggleZoom measure
     * against its x scale, and beginTouch refills it from the fitted matrix.
     */
    public Matrix baseMatrix = new Matrix();
    /**
     * Unscaled image extent used by constrainX and constrainY; multiplied by the current matrix
     * scale it gives the drawn size that panning is clamped to.
     */
    public float baseWidth;
    public float baseHeight;


    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is built before the detector because the gesture listener keeps this same
        // instance to call toggleZoom on.
        touchListener = new ZoomTouchListener();
        setOnTouchListener(touchListener);
        gestureDetector = new GestureDetector(getContext(), new GestureListener(touchListener));
        setBackgroundColor(Color.WHITE);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void resetScale(int pageIndex) {
    }

    @Override
    public void setImageBitmap(Bitmap b) {
        super.setImageBitmap(b);
        // Each new bitmap starts fitted again, leaving any MATRIX mode from an earlier zoom.
        setScaleType(ScaleType.FIT_CENTER);
        baseMatrix.reset();

        float[] matrixValues = new float[9];
        baseMatrix.getValues(matrixValues);
        // Clears pinch spacing and the last finger point so state from the previous bitmap does
        // not carry over.
        touchListener.reset();
        // A null bitmap keeps the previous baseWidth and baseHeight.
        if (b != null) {
            // baseMatrix was reset to identity just above, so scale is 1 and translation 0: an 800
            // x 1200 bitmap gives baseWidth 800 and baseHeight 1200.
            baseWidth = (b.getWidth() / matrixValues[Matrix.MSCALE_X]);
            baseHeight = ((b.getHeight() - (2 * matrixValues[Matrix.MTRANS_Y])) / matrixValues[Matrix.MSCALE_Y]);
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        public final ZoomTouchListener touchListener;

        public GestureListener(ZoomTouchListener touchListner) {
            this.touchListener = touchListner;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap flips between the base fit and doubleTapScale; returning true marks it
            // handled.
            touchListener.toggleZoom();
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event lets the detector keep tracking the gesture, which
            // double-tap detection needs.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    }

    public class ZoomTouchListener implements View.OnTouchListener {
        /**
         * Cap on the image matrix's absolute x scale, not a factor over baseMatrix; limitScale
         * holds pinches to it.
         */
        public float maxScale = 6f;

        /**
         * Factor applied on top of baseMatrix by toggleZoom, about the view centre.
         */
        public float doubleTapScale = 2f;

        /**
         * mode constants
         */
        public static final int MODE_DRAG = 1;
        public static final int MODE_ZOOM = 2;
        public static final int MODE_LOCKED = 3;

        /**
         * Stays 0 until the first ACTION_DOWN; onTouch then sets DRAG or ZOOM, and beginTouch
         * switches it to LOCKED for a CENTER scale type.
         */
        public int mode = 0;

        /**
         * touch state
         */
        public Matrix touchMatrix = new Matrix();

        /**
         * gesture detection
         */
        public PointF lastPoint = new PointF();
        /**
         * Finger spacing at the last accepted pinch step; zoom divides by it, so each step scales
         * relative to the previous one.
         */
        public float lastDistance;

        public final float constrainX(float[] values, float dx) {
            float viewWidth = getWidth();
            // Content narrower than the view cannot pan horizontally, so the step is dropped.
            if (baseWidth * values[Matrix.MSCALE_X] < viewWidth) {
                return 0;
            }
            // get translation bounds.
            if ((values[Matrix.MTRANS_X] + dx) > 0) { // left side
                dx = -values[Matrix.MTRANS_X]; // set new translation to 0.
            } else if ((values[Matrix.MTRANS_X] + dx) < (-(baseWidth * values[Matrix.MSCALE_X] - viewWidth))) { // right side
                dx = -(baseWidth * values[Matrix.MSCALE_X] - viewWidth) - values[Matrix.MTRANS_X];
            }

            // Translation stays within -(drawn width - view width) and 0; with baseWidth 500 at
            // scale 2 in a 600 px view that is -400 to 0, so from -350 a step of -100 becomes -50.
            return dx;
        }

        public final float constrainY(float[] values, float dy) {
            float viewHeight = getHeight();
            // Content shorter than the view cannot pan vertically.
            if (baseHeight * values[Matrix.MSCALE_Y] < viewHeight) {
                return 0;
            }

            if ((values[Matrix.MTRANS_Y] + dy) > 0) {
                dy = -values[Matrix.MTRANS_Y]; // Set to 0 for top edge
            } else if ((values[Matrix.MTRANS_Y] + dy) < -(baseHeight * values[Matrix.MSCALE_Y] - viewHeight)) {
                dy = -(baseHeight * values[Matrix.MSCALE_Y] - viewHeight) - values[Matrix.MTRANS_Y];
            }

            return dy;
        }

        public final float limitScale(float targetScale, float[] values) {
            // Caps the resulting absolute scale: at scale 5 a step of 1.5 would reach 7.5, so it
            // becomes 6 / 5 = 1.2.
            if ((values[Matrix.MSCALE_X] * targetScale) > maxScale) {
                targetScale = maxScale / values[Matrix.MSCALE_X];
            }

            // The scale is applied here, about the view centre rather than the fingers' midpoint,
            // so callers only push touchMatrix to the view afterwards.
            touchMatrix.postScale(targetScale, targetScale, getWidth() / 2, getHeight() / 2);
            return targetScale;
        }

        /**
         * endTouch uses this to snap back when a pinch shrank the image past its fitted size.
         */
        public final boolean isBelowBaseScale() {
            float[] values = new float[9];
            getImageMatrix().getValues(values);
            float currentScale = values[Matrix.MSCALE_X];
            baseMatrix.getValues(values);
            float baseScale = values[Matrix.MSCALE_X];
            return (currentScale < baseScale);
        }

        public final float spacing(MotionEvent event) {
            // Reads pointers 0 and 1, so the event must carry at least two pointers.
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(x * x + y * y);

        }

        public final void beginTouch() {
            // A CENTER scale type locks gestures; MATRIX means setup already happened and
            // baseMatrix is kept; any other type is converted.
            if (ScaleType.CENTER != getScaleType()) {
                if (ScaleType.MATRIX != getScaleType()) {
                    // Start from the matrix the current scale type draws with, so the image
                    // keeps its place when switching to MATRIX.
                    baseMatrix.set(getImageMatrix());
                    touchMatrix.set(baseMatrix);
                    setScaleType(ScaleType.MATRIX);
                    // From here on, each step copies getImageMatrix back into touchMatrix before
                    // changing it.
                    setImageMatrix(touchMatrix);
                }
            } else {
                mode = MODE_LOCKED; // means we can't provide custom scale
            }
        }

        /**
         * Compares only x scales with exact float equality, so any pinch that changes the scale at
         * all counts as scaled.
         */
        public final boolean isScaled() {
            float[] mm = new float[9];
            getImageMatrix().getValues(mm);
            float currentScale = mm[Matrix.MSCALE_X];
            baseMatrix.getValues(mm);
            float baseScale = mm[Matrix.MSCALE_X];
            return (currentScale != baseScale);
        }

        public void toggleZoom() {
            // When zoomed, the factor 1 returns exactly to baseMatrix; otherwise the image goes to
            // doubleTapScale times the base.
            float finalScale = isScaled() ? 1 : doubleTapScale;

            touchMatrix.set(baseMatrix);
            touchMatrix.postScale(finalScale, finalScale, getWidth() / 2, getHeight() / 2);
            setImageMatrix(touchMatrix);
        }

        public final void endTouch() {
            // A scale at or above base is kept after the fingers lift; only a shrunken image is
            // refitted.
            if (isBelowBaseScale()) {
                setScaleType(ImageView.ScaleType.FIT_CENTER);
                touchMatrix.set(baseMatrix);
                setImageMatrix(touchMatrix);
            }
        }

        public void reset() {
            lastDistance = 0;
            touchMatrix.reset();
            lastPoint.set(0, 0);
            touchMatrix.setScale(1, 1);
            setImageMatrix(touchMatrix);
        }

        public void drag(MotionEvent e) {
            // Panning works only while zoomed, so an unzoomed page stays put.
            if (!isScaled()) {
                return;
            }

            float dx = e.getX() - lastPoint.x;
            float dy = e.getY() - lastPoint.y;

            // Moves of 10 px or less are ignored and lastPoint is left as is, so small steps add
            // up: two 6 px moves along x pass as one 12 px step.
            if (Math.sqrt(dx * dx + dy * dy) <= 10) {
                return;
            }
            lastPoint.set(e.getX(), e.getY());

            // Starts from the drawn matrix so the pan builds on any earlier pinch or double tap.
            touchMatrix.set(getImageMatrix());
            float values[] = new float[9];
            touchMatrix.getValues(values);
            dx = constrainX(values, dx);
            dy = constrainY(values, dy);
            touchMatrix.postTranslate(dx, dy);
            setImageMatrix(touchMatrix);
        }

        public final void zoom(MotionEvent event) {
            // A lone remaining finger during a pinch is skipped rather than read as a drag.
            if (event.getPointerCount() < 2) {
                return;
            }
            float distance = spacing(event);
            // Tiny spacings are skipped without updating lastDistance.
            if (distance <= 10f) {
                return;
            }
            // Ratio to the previous spacing: fingers moving from 200 to 220 px apart give 1.1.
            float palmScale = distance / lastDistance;
            lastDistance = distance;

            touchMatrix.set(getImageMatrix());
            float[] values = new float[9];
            touchMatrix.getValues(values);
            // limitScale both clamps and applies the scale to touchMatrix; its return value is not
            // needed here.
            limitScale(palmScale, values);
            setImageMatrix(touchMatrix); // because we clone the last touched matrix but we don't affect last image matrix
        }


        /**
         * Handle touch events for scaling and panning
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: // first press
                    // Mode is set before beginTouch so that LOCKED from a CENTER scale type
                    // overrides it.
                    mode = MODE_DRAG;
                    lastPoint.set(event.getX(), event.getY());
                    beginTouch();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN: // second press
                    // When locked, the second finger returns early and the event never reaches the
                    // gesture detector.
                    if (mode == MODE_LOCKED) {
                        return true;
                    }
                    mode = MODE_ZOOM;
                    // Seeds the spacing so the first pinch move is measured against where the two
                    // fingers started.
                    lastDistance = spacing(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == MODE_ZOOM) {
                        // In LOCKED or unset mode neither branch runs, so moves change nothing.
                        zoom(event);
                    } else if (mode == MODE_DRAG) {
                        drag(event);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Both lift and cancel end the gesture the same way.
                    endTouch();
            }

            // The detector's answer is what the touch listener returns, so most handled events
            // count as consumed.
            return gestureDetector.onTouchEvent(event);
        }
    }
}

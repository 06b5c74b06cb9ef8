/*
 * Draws a TextView whose compound drawable and text sit together in the middle of the view,
 * instead of the drawable being pinned to an edge. onDraw measures the combined width of text,
 * drawable and padding for a left or right drawable, or their combined height for a top or bottom
 * one. It shifts the canvas by half the leftover space, then lets the normal TextView drawing run
 * on the shifted canvas. Each branch that applies adds its own translation, and the view keeps no
 * state between draws.
 */
package com.common.lib.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 更改TextView中设置的Drawable图的位置,使其居中显示到文字前
 *
 */
public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // drawableLeft
            if (drawables[0] != null) {
                // Example: view width 300, text 100, drawable 40, padding 10 give a body of 150,
                // so the canvas moves right by 75.
                float textWidth = getPaint().measureText(getText().toString());
                float drawableWidth = drawables[0].getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + getCompoundDrawablePadding();
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
            // drawableTop
            if (drawables[1] != null) {
                Paint textPaint = getPaint();
                textPaint.setTextSize(getTextSize());
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // The text height is the font's descent minus its ascent, rounded up, so it covers
                // one line regardless of the actual glyphs.
                double textHeight=Math.ceil(fm.descent-fm.ascent);
                double bodyHeight = textHeight + drawables[1].getIntrinsicHeight() + getCompoundDrawablePadding();
                // Example: height 200, text 20, drawable 40, padding 10 give a body of 70, so the
                // canvas moves down by 65.
                canvas.translate(0, (float) (getHeight() - bodyHeight) / 2);
            }
            // drawableRight
            if (drawables[2] != null) {
                float textWidth = getPaint().measureText(getText().toString());
                float drawableWidth = drawables[2].getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + getCompoundDrawablePadding();
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
            // drawableBottom
            if (drawables[3] != null) {
                Paint textPaint = getPaint();
                textPaint.setTextSize(getTextSize());
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                double textHeight=Math.ceil(fm.descent - fm.ascent);
                double bodyHeight = textHeight + drawables[3].getIntrinsicHeight() + getCompoundDrawablePadding();
                // The shift is negative here, so with the same numbers as the top case the canvas
                // moves up by 65 instead of down.
                canvas.translate(0, -(float) (getHeight() - bodyHeight) / 2);
            }
        }
        // The default drawing runs last, so both text and drawables are drawn in the translated
        // coordinates.
        super.onDraw(canvas);
    }
}

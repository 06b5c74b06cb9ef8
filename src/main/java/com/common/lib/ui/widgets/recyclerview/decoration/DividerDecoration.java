/*
 * Reserves space for dividers in getItemOffsets and paints them in onDraw. Both methods call
 * hasBottom with the same adapter position and item count, so the reserved gaps and the painted
 * bars line up. The Builder turns dimension and color resources into pixels and a color int when
 * each setter is called. After build, the decoration's settings are fixed.
 */
package com.common.lib.ui.widgets.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid horizontal divider below each item of a vertical list, inset by the left and right
 * paddings. showFirst and showLast decide whether the first and the last item get theirs;
 * showTopDivider adds one above the first item.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels. With the builder's default of 0, no space is reserved and the bars have no height.
     */
    private final int mHeight;
    private final int mLeftPadding;
    private final int mRightPadding;
    private final boolean mShowFirst;
    private final boolean mShowLast;
    private final boolean mShowTopDivider;
    private final Paint mPaint = new Paint();

    private DividerDecoration(Builder builder) {
        mHeight = builder.height;
        mLeftPadding = builder.leftPadding;
        mRightPadding = builder.rightPadding;
        mShowFirst = builder.showFirst;
        mShowLast = builder.showLast;
        mShowTopDivider = builder.showTopDivider;
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Example with 5 items: showFirst false drops position 0, showLast false drops position 4, and
     * positions 1 to 3 always keep a divider. With one item, position 0 is both first and last, so
     * either flag set to false drops it. A view with no adapter position never gets one.
     */
    private boolean hasBottom(int position, int count) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        return (mShowFirst || position != 0) && (mShowLast || position != count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The adapter's item count at layout time, which can differ from the number of children on
        // screen.
        int count = state.getItemCount();
        // The top gap goes only to position 0 when showTopDivider is on, so the first row moves
        // down by mHeight.
        outRect.set(0, mShowTopDivider && position == 0 ? mHeight : 0, 0, hasBottom(position, count) ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        // Only attached children are visited, so items off screen are not drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The left and right paddings pull the bar inward from the child's edges.
            int left = child.getLeft() + mLeftPadding;
            int right = child.getRight() - mRightPadding;
            // Margins are added so the bar sits outside the child's margin box, inside the gap
            // getItemOffsets reserved.
            int top = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int bottom = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            if (mShowTopDivider && position == 0) {
                c.drawRect(left, top - mHeight, right, top, mPaint);
            }
            if (hasBottom(position, count)) {
                c.drawRect(left, bottom, right, bottom + mHeight, mPaint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int height;
        private int leftPadding;
        private int rightPadding;
        /**
         * Stays 0, fully transparent, unless setColorResource is called.
         */
        private int color;
        /**
         * Both default to true, so without the setters every item gets a divider; showTopDivider
         * defaults to false.
         */
        private boolean showFirst = true;
        private boolean showLast = true;
        private boolean showTopDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(@DimenRes int heightRes) {
            // getDimensionPixelSize rounds to whole pixels, and a nonzero size gives at least 1.
            height = context.getResources().getDimensionPixelSize(heightRes);
            return this;
        }

        public Builder setLeftPadding(@DimenRes int paddingRes) {
            leftPadding = context.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        public Builder setRightPadding(@DimenRes int paddingRes) {
            rightPadding = context.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowFirst(boolean showFirst) {
            this.showFirst = showFirst;
            return this;
        }

        public Builder setShowLast(boolean showLast) {
            this.showLast = showLast;
            return this;
        }

        public Builder setShowTopDivider(boolean showTopDivider) {
            this.showTopDivider = showTopDivider;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}

/*
 * Adds equal spacing between grid cells by splitting each gap's width across the two neighbouring
 * cells' left and right offsets by column index. With includeEdge, the outer left, right, top and
 * bottom edges also get the full spacing; without it, only the gaps between cells and between rows
 * are spaced.
 */
package com.zenvezo.jkj.mall.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Column index of the item within its row; this assumes every item occupies one span.
        int i = position % spanCount;

        if (includeEdge) {
            // Example with spanCount 2 and spacing 10: column 0 gets left 10 and right 5, column 1
            // gets left 5 and right 10, so the inner gap is 5+5=10 and both edges are 10.
            outRect.left = spacing - i * spacing / spanCount;
            outRect.right = (i + 1) * spacing / spanCount;
            // Only the first row gets top spacing; every row gets bottom spacing, which separates
            // it from the next.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spanCount 2 and spacing 10: column 0 gets left 0 and right 5, column 1
            // gets left 5 and right 0. The outer edges stay flush, and each row after the first
            // gets top spacing.
            outRect.left = i * spacing / spanCount;
            outRect.right = spacing - (i + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}

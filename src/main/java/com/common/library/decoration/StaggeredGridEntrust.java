/*
 * Spaces the items of a RecyclerView laid out by a StaggeredGridLayoutManager, always including
 * the outer edges, and paints no dividers. getItemOffsets estimates an item's row with
 * getSpanGroupIndex to give the first row its leading gap. It splits the spacing across the spans
 * by span index, as the grid version does with edges on.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridEntrust extends SpacesItemDecorationEntrust {
    public StaggeredGridEntrust(int horizontalSpacing, int verticalSpacing, int headerCount, int dividerColor, boolean includeEdge, boolean reversed) {
        super(horizontalSpacing, verticalSpacing, headerCount, dividerColor, includeEdge, reversed);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = layoutManager.getSpanCount();
        // A full-span item counts as spanCount spans; every other item counts as one.
        int spanSize = params.isFullSpan() ? layoutManager.getSpanCount() : 1;

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // Headers give a negative position, which lands in row 0.
            if (getSpanGroupIndex(childAdapterPosition - headerCount, spanCount, spanSize) == 0) { // 第一行
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; //item bottom

            if (params.isFullSpan()) {
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
            } else {
                // With spanCount 2 and spacing 20, spanIndex 0 gets 20/10 and spanIndex 1 gets
                // 10/20, so both edges and the middle gap are 20.
                float leftWeight = (spanCount - params.getSpanIndex()) / (float) spanCount;
                outRect.left = (int) (leftWeight * horizontalSpacing);
                outRect.right = (int) ((float) horizontalSpacing * (spanCount + 1) / spanCount - outRect.left);
            }
        } else {
            if (getSpanGroupIndex(childAdapterPosition - headerCount, spanCount, spanSize) == 0) { // 第一列
                outRect.left = horizontalSpacing;
            }
            outRect.right = horizontalSpacing; //item right

            if (params.isFullSpan()) {
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            } else {
                float topWeight = (spanCount - params.getSpanIndex()) / (float) spanCount;
                outRect.top = (int) (topWeight * verticalSpacing);
                outRect.bottom = (int) ((float) verticalSpacing * (spanCount + 1) / spanCount - outRect.top);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

    }

    //计算childAdapterPosition 所在的行号
    public int getSpanGroupIndex(int childAdapterPosition, int spanCount, int spanSize) {
        // Walks the earlier positions as if each took spanSize spans, starting a new row when a
        // row fills exactly or would overflow. A position of 0 or less skips the loop and gives
        // row 0. For example, spanCount 3, spanSize 1 and position 4 give row 1.
        int row = 0;
        int currentSpan = 0;
        for (int i = 0; i < childAdapterPosition; i++) {
            currentSpan += spanSize; //累计列数
            if (currentSpan == spanCount) {
                row += 1;
                currentSpan = 0;
            } else if (currentSpan > spanCount) {
                row += 1;
                currentSpan = spanSize;
            }
        }
        // The item starts a new row if it does not fit in the spans that are left. With spanCount
        // 3, spanSize 2 and position 2, the loop ends in row 1 holding 2 spans; 2+2>3, so the
        // result is row 2.
        if (currentSpan + spanSize > spanCount) {
            row += 1;
        }
        return row;
    }
}

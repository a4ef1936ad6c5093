/*
 * Spaces the items of a RecyclerView that uses a LinearLayoutManager, and paints the gap between
 * neighbours when a divider exists. getItemOffsets gives each item after the first a leading gap,
 * or with edges on frames every item and gives the first one the outer edge, swapping sides for
 * reversed lists. onDraw fills the gap after each attached child except the last.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearEntrust extends SpacesItemDecorationEntrust {

    public LinearEntrust(int horizontalSpacing, int verticalSpacing, int headerCount, int dividerColor, boolean includeEdge, boolean reversed) {
        super(horizontalSpacing, verticalSpacing, headerCount, dividerColor, includeEdge, reversed);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position minus headerCount is below 1 for the first body item and for every header.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            if (includeEdge) {
                // With edges on, the first item and the headers get the outer top gap, every item
                // gets a bottom gap and side insets, and neighbours stay verticalSpacing apart.
                if (childAdapterPosition - headerCount < 1) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
                outRect.right = horizontalSpacing;
                outRect.left = horizontalSpacing;
            } else {
                // Without edges, only items after the first get a top gap: one spacing between
                // items and none at the ends.
                if (childAdapterPosition - headerCount >= 1) {
                    outRect.top = verticalSpacing;
                }
            }
            // A reversed list starts at the bottom, so its leading and trailing gaps swap sides.
            if (reversed) {
                int top = outRect.top;
                outRect.top = outRect.bottom;
                outRect.bottom = top;
            }
        } else {
            // Horizontal lists apply the same rules, with left/right along the scroll axis and
            // top/bottom as side insets.
            if (includeEdge) {
                if (childAdapterPosition - headerCount < 1) {
                    outRect.left = horizontalSpacing;
                }
                outRect.right = horizontalSpacing;
                outRect.bottom = verticalSpacing;
                outRect.top = verticalSpacing;
            } else {
                if (childAdapterPosition - headerCount >= 1) {
                    outRect.left = horizontalSpacing;
                }
            }
            if (reversed) {
                int left = outRect.left;
                outRect.left = outRect.right;
                outRect.right = left;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Nothing is painted when there is no divider (dividerColor 0) or no attached children.
        if (divider == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int itemCount = parent.getChildCount();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            for (int i = 0; i < itemCount - 1; i++) { // 不包括最后一项
                View view = parent.getChildAt(i);
                // The gap below an item is one spacing high in both modes (its bottom decoration
                // plus the next item's top), so the strip starts at the view's bottom.
                int left = layoutManager.getLeftDecorationWidth(view);
                // The strip is inset on both sides by the view's left decoration width.
                int right = parent.getWidth() - layoutManager.getLeftDecorationWidth(view);
                int top = view.getBottom();
                int bottom = top + verticalSpacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        } else {
            for (int i = 0; i < itemCount - 1; i++) { // 不包括最后一项
                View view = parent.getChildAt(i);

                // The strip starts at the view's right edge and is one horizontalSpacing wide. It
                // is inset top and bottom by the view's top decoration height.
                int left = view.getRight();
                int right = left + horizontalSpacing;
                int top = layoutManager.getTopDecorationHeight(view);
                int bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(view);
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }
}

/*
 * Spaces the items of a RecyclerView laid out by a GridLayoutManager in either orientation, and
 * paints the gaps when a divider exists. getItemOffsets reserves room around each item from its
 * index after the headers, its column and its span size. It splits the spacing so that every cell
 * that is not full-span gets the same total inset, while the gaps between cells stay one spacing
 * wide. onDraw then fills those reserved gaps with the inherited divider. Both methods cast the
 * manager, so it must be a GridLayoutManager; SpacesItemDecoration only creates this class for
 * one.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEntrust extends SpacesItemDecorationEntrust {

    public GridEntrust(int horizontalSpacing, int verticalSpacing, int headerCount, int dividerColor, boolean includeEdge, boolean reversed) {
        super(horizontalSpacing, verticalSpacing, headerCount, dividerColor, includeEdge, reversed);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This adapter position counts headers. Subtracting headerCount below gives the index
        // within the grid body, which is negative for headers.
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = layoutManager.getSpanCount();
        // The column comes from the body index. For example, spanCount 3 and headerCount 1 turn
        // position 5 into body index 4 and column 1.
        int column = (childAdapterPosition - headerCount) % spanCount;
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            if (includeEdge) {
                // With edges on, the first spanCount body items get the outer top gap, and so do
                // headers, whose index is negative. Every item's bottom gap then separates the
                // rows and closes off the last one.
                if ((childAdapterPosition - headerCount) < spanCount) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
            } else {
                // Without edges, only rows after the first get a top gap, so rows sit one spacing
                // apart and the outer border is zero.
                if ((childAdapterPosition - headerCount) >= spanCount) {
                    outRect.top = verticalSpacing;
                }
            }
            if (params.getSpanSize() != spanCount) {
                if (includeEdge) {
                    // Each cell's left plus right inset is
                    // horizontalSpacing*(spanCount+1)/spanCount, and neighbours add up to one
                    // spacing. With spanCount 3 and spacing 30, spanIndex 0, 1 and 2 get 30/10,
                    // 20/20 and 10/30, so the edges are 30 and the inner gaps are 10+20=30.
                    float leftWeight = (spanCount - params.getSpanIndex()) / (float) spanCount;
                    outRect.left = (int) (leftWeight * horizontalSpacing);
                    outRect.right = (int) ((float) horizontalSpacing * (spanCount + 1) / spanCount - outRect.left);
                } else {
                    // With spanCount 3 and spacing 30, columns 0, 1 and 2 get 0/20, 10/10 and
                    // 20/0, so every cell loses 20 and the inner gaps are 30. The column here
                    // comes from the position, not from the span index.
                    outRect.left = horizontalSpacing * column / spanCount;
                    outRect.right = horizontalSpacing * (spanCount - 1 - column) / spanCount;
                }
            } else {
                // A full-width item takes the whole spacing on both sides when edges are on, and
                // nothing otherwise.
                if (includeEdge) {
                    outRect.left = horizontalSpacing;
                    outRect.right = horizontalSpacing;
                }
            }
        } else {
            // The horizontal grid mirrors these rules, with left/right along the scroll axis and
            // top/bottom split across the spans.
            if (includeEdge) {
                if ((childAdapterPosition - headerCount) < spanCount) {
                    outRect.left = horizontalSpacing;
                }
                outRect.right = horizontalSpacing;
            } else {
                if ((childAdapterPosition - headerCount) >= spanCount) {
                    outRect.left = horizontalSpacing;
                }
            }
            if (params.getSpanSize() != spanCount) {
                if (includeEdge) {
                    float topWeight = (spanCount - params.getSpanIndex()) / (float) spanCount;
                    outRect.top = (int) (topWeight * verticalSpacing);
                    outRect.bottom = (int) ((float) verticalSpacing * (spanCount + 1) / spanCount - outRect.top);
                } else {
                    outRect.top = verticalSpacing * column / spanCount;
                    outRect.bottom = verticalSpacing * (spanCount - 1 - column) / spanCount;
                }
            } else {
                if (includeEdge) {
                    outRect.top = verticalSpacing;
                    outRect.bottom = verticalSpacing;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        // Nothing is painted when there is no divider (dividerColor 0) or no attached children.
        if (divider == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int itemCount = parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            for (int i = 0; i < itemCount; i++) {
                View view = parent.getChildAt(i);
                // This is the offset of the column strip from the view's right edge. With edges
                // on, spanCount 3 and spacing 30, the side decorations sum to 40, so (3*40/4 + 1 -
                // 30)/2 = 0.5, and after truncation the strip starts at the view's right.
                float dividerLeft = ((spanCount * (layoutManager.getLeftDecorationWidth(view) + layoutManager.getRightDecorationWidth(view))) / (spanCount + 1f) + 1 - horizontalSpacing) / 2;
                // This is integer arithmetic before the float conversion. With edges on, the
                // bottom decoration equals verticalSpacing, so 1/2 gives 0 and the strips are not
                // stretched.
                float dividerTop = (layoutManager.getBottomDecorationHeight(view) + 1 - verticalSpacing) / 2;
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int spanSize = lookup.getSpanSize(childAdapterPosition);
                int spanIndex = lookup.getSpanIndex(childAdapterPosition, layoutManager.getSpanCount());
                boolean isLastSpan = spanIndex + spanSize == spanCount;
                // Span index, span size and group are taken from the SpanSizeLookup for the raw
                // adapter position.
                boolean isFirstSpanGroup = layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount) == 0;
                if (!isFirstSpanGroup) {
                    // One full-width strip per row, drawn by the row's first-span item, fills the
                    // verticalSpacing band just above that row; the first row gets none.
                    if (spanIndex == 0) {
                        //top
                        int left = layoutManager.getLeftDecorationWidth(view);
                        int right = parent.getWidth() - layoutManager.getLeftDecorationWidth(view);
                        int top = (int) (view.getTop() - dividerTop) - verticalSpacing;
                        divider.setBounds(left, top, right, top + verticalSpacing);
                        divider.draw(c);
                    }
                }
                // Each cell that does not reach the last span paints its right-hand gap, one
                // horizontalSpacing wide. In the first row the strip starts at the view's top
                // instead of being raised by dividerTop.
                if (!isLastSpan) {
                    //right
                    int left = (int) (view.getRight() + dividerLeft);
                    int right = horizontalSpacing + left;
                    int top = isFirstSpanGroup ? view.getTop() : (int) (view.getTop() - dividerTop);
                    int bottom = (int) (view.getBottom() + dividerTop);
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        } else {
            for (int i = 0; i < itemCount; i++) {
                View view = parent.getChildAt(i);
                // In this branch the names trade axes, as their uses below show: dividerTop shifts
                // strips along x, and dividerLeft places them below the view.
                float dividerTop = (layoutManager.getRightDecorationWidth(view) + 1 - horizontalSpacing) / 2;
                float dividerLeft = (spanCount * (layoutManager.getTopDecorationHeight(view) + layoutManager.getBottomDecorationHeight(view)) / (spanCount + 1f) - verticalSpacing) / 2;
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int spanSize = lookup.getSpanSize(childAdapterPosition);
                int spanIndex = lookup.getSpanIndex(childAdapterPosition, layoutManager.getSpanCount());
                boolean isLastSpan = spanIndex + spanSize == spanCount;
                boolean isFirstSpanGroup = layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount) == 0;
                if (!isFirstSpanGroup) {
                    if (spanIndex == 0) {
                        // One full-height strip per column, drawn by the column's first-span item,
                        // fills the horizontalSpacing band just left of that column; the first
                        // column gets none.
                        int left = (int) (view.getLeft() - dividerTop) - horizontalSpacing;
                        int top = layoutManager.getTopDecorationHeight(view);
                        int right = left + horizontalSpacing;
                        int bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(view);
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                }
                // This draws a strip below each item that does not end at the last span. The gap
                // between spans is vertical, so it takes the vertical offset and spacing.
                if (!isLastSpan) {
                    //right
                    int left = isFirstSpanGroup ? view.getLeft() : (int) (view.getLeft() - dividerTop);
                    int right = (int) (view.getRight() + dividerTop);
                    int top = (int) (view.getBottom() + dividerLeft);
                    int bottom = verticalSpacing + top;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }


}

/*
 * Base for the layout-specific spacing strategies: it holds the spacing settings copied at
 * construction and declares the two callbacks that SpacesItemDecoration forwards.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SpacesItemDecorationEntrust {
    public int horizontalSpacing;
    public int verticalSpacing;
    public boolean includeEdge;
    public int headerCount;
    public boolean reversed;
    /**
     * Solid colour painted into the gaps; it stays null when no colour is given.
     */
    public Drawable divider;

    public SpacesItemDecorationEntrust(int horizontalSpacing, int verticalSpacing, int headerCount, int dividerColor, boolean includeEdge, boolean reversed) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
        this.reversed = reversed;
        // A dividerColor of 0 leaves divider null, which GridEntrust and LinearEntrust treat as
        // nothing to paint.
        if (dividerColor != 0) {
            divider = new ColorDrawable(dividerColor);
        }
    }

    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

    public abstract void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state);
}

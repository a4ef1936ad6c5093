/*
 * Adds spacing, and an optional coloured divider, between RecyclerView items by handing each
 * callback to a strategy chosen from the list's layout manager. The public fields must be set
 * before the decoration is first used, because the strategy copies them when it is built.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView Item和item间的分隔距离，RecyclerView到边框的距离。
 */

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int verticalSpacing;
    public int dividerColor;
    public int headerCount;
    public boolean includeEdge;
    public boolean reversed;
    public SpacesItemDecorationEntrust entrust;
    /**
     * This is the manager the current entrust was built for; it is compared by reference to detect
     * a manager change.
     */
    public RecyclerView.LayoutManager entrustManager;


    /**
     * GridLayoutManager is tested first because it extends LinearLayoutManager. Any other manager
     * gets LinearEntrust, whose cast requires a LinearLayoutManager.
     */
    public final SpacesItemDecorationEntrust createEntrust(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return new GridEntrust(horizontalSpacing, verticalSpacing, headerCount, dividerColor, includeEdge, reversed);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return new StaggeredGridEntrust(horizontalSpacing, verticalSpacing, headerCount, dividerColor, includeEdge, reversed);
        } else {
            return new LinearEntrust(horizontalSpacing, verticalSpacing, headerCount, dividerColor, includeEdge, reversed);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The entrust is built from the manager seen and the field values at that time, and again
        // when the list gets another manager. Other later field changes do not reach it.
        if (entrust == null || entrustManager != parent.getLayoutManager()) {
            entrustManager = parent.getLayoutManager();
            entrust = createEntrust(entrustManager);
        }
        entrust.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The entrust is rebuilt here the same way, so whichever callback runs first creates it.
        if (entrust == null || entrustManager != parent.getLayoutManager()) {
            entrustManager = parent.getLayoutManager();
            entrust = createEntrust(entrustManager);
        }
        entrust.onDraw(canvas, parent, state);
        super.onDraw(canvas, parent, state);
    }

}

package com.common.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

class FloatDragView$1 implements Runnable {
    public int topOffset;
    public RelativeLayout parentLayout;
    public Context context;
    public View childView;
    public View.OnClickListener clickListener;

    @Override
    public void run() {
        // Must come before the constructor so that the first initBounds subtracts this offset.
        // getMeasuredHeight is 0 if the parent is not yet measured.
        FloatDragView.setTopBound(topOffset);
        FloatDragView.setContainerHeight(parentLayout.getMeasuredHeight() - FloatDragView.getTopBound());
        View view = new FloatDragView(context).initDragView(childView, clickListener);
        parentLayout.addView(view);
    }
}

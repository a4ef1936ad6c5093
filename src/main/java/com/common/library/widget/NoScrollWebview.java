/*
 * A WebView that measures its height to fit all of its content, for placement inside a scrolling
 * parent, and never intercepts move events.
 */
package com.common.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView 自适应高度
 * <p>
 */

public class NoScrollWebview extends WebView {

    public NoScrollWebview(Context context) {
        super(context);
    }

    public NoScrollWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /*
         * (non-Javadoc)
         *
         * @see android.view.View#onMeasure(int, int)
         */
    @Override
    public void onMeasure(final int widthMeasureSpec,
                          final int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, its top two bits
        // being the mode; with AT_MOST the view grows to its content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Moves are never intercepted from children; every other action uses WebView's
            // default.
            case MotionEvent.ACTION_MOVE:
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}

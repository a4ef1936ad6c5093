/*
 * A ViewPager that ignores every touch while noScroll is true, its starting value, so pages move
 * only from code; setNoScroll turns swiping on or off at runtime.
 */
package com.common.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);

    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With noScroll false, both touch methods defer to ViewPager's normal swipe handling.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);

    }

    @Override
    public void scrollTo(int x, int y) {
        // Only defers to ViewPager, so scrolling from code works whatever noScroll is.
        super.scrollTo(x, y);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}

/*
 * A ViewPager that ignores all touches while the public noScroll flag is true, its starting value,
 * so pages change only from code such as setCurrentItem.
 */
package com.common.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPage extends ViewPager {
    // when true, swiping between pages is disabled
    public boolean noScroll = true;
    public CustomViewPage(@NonNull Context context) {
        super(context);
    }

    public CustomViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets touches pass on to the pages' children instead of being captured
        // for a swipe.
        if (noScroll) return false;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll) return false;
        return super.onTouchEvent(event);
    }
}

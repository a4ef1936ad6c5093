/*
 * Checks that a view attached through FloatDragView.AttachRunnable stays inside its parent while
 * dragged. A 50 px view in a 400 by 500 px RelativeLayout is pulled far past the bottom edge. It
 * must stop with its bottom at exactly 500.
 */
package com.common.library.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.library.ComMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FloatDragViewTest {

    private static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the view, so x and y are in the view's own coordinates. Down
        // and move share one timestamp.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aDragStopsAtTheBottomOfItsContainer() {
        ComMain.getInstance().init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout parent = new RelativeLayout(activity);
        activity.setContentView(parent, new FrameLayout.LayoutParams(400, 500));
        // The parent is measured to 400 by 500, so it has a size before the child is attached.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        View child = new View(activity);
        FloatDragView.AttachRunnable attach = new FloatDragView.AttachRunnable();
        attach.parentLayout = parent;
        attach.context = activity;
        attach.childView = child;
        // Calling run directly attaches the child at once, without waiting for the looper.
        attach.run();
        // The child is a 50 px square at the top-left, so the touch at 25, 25 hits its centre.
        child.layout(0, 0, 50, 50);

        touch(child, MotionEvent.ACTION_DOWN, 25, 25);
        // Moving from y 25 to 3000 asks for a 2975 px drop, far past the parent's 500 px height.
        touch(child, MotionEvent.ACTION_MOVE, 25, 3000);
        assertEquals(500, child.getBottom());
    }
}

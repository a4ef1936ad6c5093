/*
 * Makes a view draggable inside a RelativeLayout and, when the finger lifts, slides it to
 * whichever side edge is nearer. Bounds, the top offset and the last snapped position live in
 * static fields shared by all instances; AttachRunnable sets the top offset and container height
 * before constructing an instance, because the constructor reads them through initBounds.
 * initDragView applies layout params from the saved position, sets the click listener and attaches
 * the touch listener. Moves call layout directly, and snapToEdge animates to the edge, then writes
 * the new position into both the view's frame and its layout params.
 */
package com.common.library.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.common.library.utils.ScreenUtils;

/**
 * page view drag view
 */
public class FloatDragView {

    public Context context;
    /**
     * Static and shared by every instance; -1 means not yet computed, which initBounds checks.
     */
    public static int rightBound = -1;
    public static int bottomBound = -1;
    public static int topBound = 0;
    /**
     * Set through setContainerHeight before construction, then copied into bottomBound once.
     */
    public static int containerHeight;
    /**
     * Last snapped left and top in pixels; applyLayoutParams reads {0, 0} as no saved position.
     */
    public static int[] savedPosition;
    /**
     * lastX and lastY track the previous raw pointer position for per-move deltas; downX and downY
     * keep the press point for the drag threshold.
     */
    public int lastX;
    public int lastY;
    public int downX;
    public int downY;
    /**
     * Set on each ACTION_UP and returned from onTouch, so a drag is consumed and does not also
     * fire the click.
     */
    public boolean dragged = false;

    public FloatDragView(Context context) {
        initBounds(context);
        this.context = context;
        // Each new instance resets the shared position, so the attached view starts at the
        // bottom-right placement.
        savedPosition = new int[]{0, 0};
    }

    public final void initBounds(Context context) {
        // Bounds are computed only once. bottomBound is the container height set at that moment
        // (the parent's height less topBound), and later calls never update it.
        if (-1 >= bottomBound) {
            rightBound = ScreenUtils.getScreenWidth();
            bottomBound = containerHeight;
        }
    }

    /**
     * Params come first so the parent can place the view, then the click listener, then the touch
     * listener that decides whether a release is a click.
     */
    public final View initDragView(View child, View.OnClickListener listener) {
        applyLayoutParams(child);
        child.setOnClickListener(listener);
        attachTouchListener(child);
        return child;
    }

    public final void snapToEdge(final View child) {

        // Picks the nearer edge by comparing the left coordinate with half the screen width, e.g.
        // with rightBound 1080, left 300 is below 540 and snaps left.
        if (child.getLeft() < (rightBound / 2)) { // 靠左
            TranslateAnimation translateAnim = new TranslateAnimation(
                    0, -child.getLeft(), 0, 0);
            translateAnim.setDuration(300);
            translateAnim.setRepeatCount(0);
            // fillAfter keeps the shifted drawing in place until the frame is moved, so the view
            // does not jump back first.
            translateAnim.setFillAfter(true);
            translateAnim.setRepeatMode(0);
            translateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 清除动画
                    child.clearAnimation();
                    child.postInvalidateOnAnimation();
                    // Moves the real frame to x 0 at the same top, matching where the animation
                    // left the drawing.
                    int l = 0;
                    int t = child.getTop();
                    int r = l + child.getWidth();
                    int b = t + child.getHeight();
                    // 告诉容器在指定位置放好它
                    child.layout(l, t, r, b);
                    savedPosition[0] = 0;
                    savedPosition[1] = child.getTop();
                    // The parent's next layout pass places the view from its params, so they follow.
                    applyLayoutParams(child);
                }
            });
            child.startAnimation(translateAnim);
        } else { // 靠右
            TranslateAnimation translateAnim = new TranslateAnimation(
                    0, rightBound - child.getLeft() - child.getWidth(), 0, 0);
            translateAnim.setDuration(300);
            translateAnim.setRepeatCount(0);
            translateAnim.setRepeatMode(0);
            translateAnim.setFillAfter(true);
            translateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 清除动画
                    child.clearAnimation();
                    child.postInvalidateOnAnimation();
                    // 动画真的结束了
                    int l = getRightBound() - child.getWidth();
                    int t = child.getTop();
                    int r = getRightBound();
                    int b = t + child.getHeight();
                    // 告诉容器在指定位置放好它
                    child.layout(l, t, r, b);

                    savedPosition[0] = getRightBound() - child.getWidth();
                    savedPosition[1] = child.getTop();
                    // Rebuilds params from the saved position so a later layout pass keeps the
                    // view at the edge.
                    applyLayoutParams(child);

                }
            });
            child.startAnimation(translateAnim);
        }
    }

    public final void applyLayoutParams(View child) {
        int x = savedPosition[0];
        int y = savedPosition[1];
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With no saved position, aligns to the parent's bottom-right with fixed margins of 20 and
        // 218 pixels.
        if (0 == x && 0 == y) {
            lp.setMargins(0, 0, 20, 218);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            // Otherwise margins from the parent's top-left put the view at the saved pixel
            // position.
            lp.setMargins(x, y, 0, 0);
        }
        child.setLayoutParams(lp);
    }


    public final void attachTouchListener(final View child) {
        child.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // A new press clears the drag state and records both the start point and
                        // the running point.
                        dragged = false;
                        lastX = downX = (int) event.getRawX();
                        lastY = downY = (int) event.getRawY();
                    }
                    break;
                    case MotionEvent.ACTION_MOVE: {
                        // Raw screen coordinates are used because the view itself moves during the
                        // gesture, which would shift view-relative coordinates.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        int l = child.getLeft() + dx;
                        int t = child.getTop() + dy;
                        int r = child.getRight() + dx;
                        int b = child.getBottom() + dy;

                        // 判断是否超出边界
                        if (0 > l) {
                            l = 0;
                            r = child.getWidth() + l;
                        }
                        if (rightBound < r) {
                            r = rightBound;
                            l = r - child.getWidth();
                        }
                        if (topBound > t) {
                            t = topBound;
                            b = t + child.getHeight();
                        }
                        if (bottomBound < b) {
                            b = bottomBound;
                            t = b - child.getHeight();
                        }
                        // Places the frame directly without a layout pass; the params catch up
                        // only when snapToEdge finishes.
                        child.layout(l, t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        // dx and dy hold raw positions here and are compared with the press point;
                        // more than 5 pixels on either axis counts as a drag.
                        int dx = (int) event.getRawX();
                        int dy = (int) event.getRawY();
                        int dragThreshold = 5;
                        if (Math.abs(dx - downX) > dragThreshold || Math.abs(dy - downY) > dragThreshold) {
                            dragged = true;
                        } else {
                            dragged = false;
                        }
                        // Snaps on every release, taps included.
                        snapToEdge(child);
                    }
                    break;
                }
                // false on down and moves leaves the view's own click handling running; true on
                // release after a drag keeps the click from firing.
                return dragged;
            }
        });
    }

    //-----------------------------------

    public static int[] getSavedPosition() {
        return savedPosition;
    }

    public static int getBottomBound() {
        return bottomBound;
    }

    public static int getRightBound() {
        return rightBound;
    }

    public static int getTopBound() {
        return topBound;
    }

    public static void setContainerHeight(int containerHeight) {
        FloatDragView.containerHeight = containerHeight;
    }

    public static void setTopBound(int topBound) {
        FloatDragView.topBound = topBound;
    }

    /**
     * Reads the parent's measured height, so it has to run after the parent has been measured.
     */
    static class AttachRunnable implements Runnable {
        public int topOffset;
        public RelativeLayout parentLayout;
        public Context context;
        public View childView;
        public View.OnClickListener clickListener;

        @Override
        public void run() {
            FloatDragView.setTopBound(topOffset);
            // Container height is the parent height less the top offset, e.g. 1920 - 200 = 1720;
            // it is set before the constructor runs initBounds.
            FloatDragView.setContainerHeight(parentLayout.getMeasuredHeight() - FloatDragView.getTopBound());
            View view = new FloatDragView(context).initDragView(childView, clickListener);
            parentLayout.addView(view);
        }
    }
}

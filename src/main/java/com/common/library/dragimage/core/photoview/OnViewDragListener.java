package com.common.library.dragimage.core.photoview;

/**
 * A callback to be invoked when the ImageView is dragged by one pointer (e.g., the finger).
 */
public interface OnViewDragListener {

    /**
     * A callback to receive the first-pointer's coordinate of drag event.
     *
     * @param dx - Change in X coordinate by movement on screen.
     * @param dy - Change in Y coordinate by movement on screen.
     */
    public void onDrag(float dx, float dy);
}

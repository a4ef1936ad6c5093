package com.common.library.dragimage.core.photoview;

import android.widget.ImageView;

/**
 * A callback to be invoked when the ImageView is tapped with a single
 * tap outside the bounds of the displayed bitmap
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive where the user taps on a ImageView. You will only
     * receive a callback if the user taps on the area outside the bitmap bounds
     * with a single tap.
     *
     * @param imageView - The ImageView that was tapped by the user
     */
    public void onOutsidePhotoTap(ImageView imageView);
}

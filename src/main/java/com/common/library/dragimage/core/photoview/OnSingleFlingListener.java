package com.common.library.dragimage.core.photoview;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when a view has been single-flung.
 */
public interface OnSingleFlingListener {

  /**
   * A method called when single-fling detected from touching screen.
   *
   * @param e1 Represents the starting point of fling motion.
   * @param e2 Represents the ending point of fling motion.
   * @param velocityX The speed of horizontal direction.
   * @param velocityY The speed of vertical direction.
   * @return {@code true} if the fling was handled, otherwise {@code false}.
   */
  boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}

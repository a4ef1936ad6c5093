/*
 * Exposes a SquareRelativeLayout from the picture library through getRoot; the public field stays
 * null until it is assigned.
 */
package com.common.library.databinding;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class GvFilterImageBinding implements ViewBinding {
  public SquareRelativeLayout rootView;

  @Override
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}

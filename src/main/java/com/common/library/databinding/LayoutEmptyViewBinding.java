/*
 * Exposes a ConstraintLayout through getRoot; the public field stays null until something assigns
 * it.
 */
package com.common.library.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyViewBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Exposes a LinearLayout through getRoot; the public field stays null until something assigns it.
 */
package com.common.library.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomSheetBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

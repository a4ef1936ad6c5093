/*
 * Exposes a RelativeLayout through getRoot; the public field stays null until something assigns
 * it.
 */
package com.common.library.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterSheetBottomItemBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}

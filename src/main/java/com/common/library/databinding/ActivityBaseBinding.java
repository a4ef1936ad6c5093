/*
 * Exposes a FrameLayout through getRoot; the public field stays null until something assigns it.
 */
package com.common.library.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

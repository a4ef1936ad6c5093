/*
 * Exposes a ScrollView through getRoot; the public field stays null until something assigns it.
 */
package com.common.library.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ViewSimpleMaxWidthImageViewerBinding implements ViewBinding {
  public ScrollView rootView;

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}

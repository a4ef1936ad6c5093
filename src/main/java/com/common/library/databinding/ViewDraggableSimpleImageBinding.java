/*
 * Exposes a plain View through getRoot; the field stays null until something assigns it.
 */
package com.common.library.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewDraggableSimpleImageBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}

/*
 * View-binding holder for one reason row, exposing only the RelativeLayout that getRoot returns.
 */
package com.ixrevel.wanyexing.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterSelectReasonItemBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}

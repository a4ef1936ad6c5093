/*
 * Abstract holder for the reason-selection dialog. It keeps references to the title, close button,
 * root layout, the RecyclerView that lists reasons and the confirm text. It declares no bound
 * variables, so callers fill the list and wire the buttons themselves.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectReasonBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageButton closeButton;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final TextView confirmText;

  /**
   * Each view argument is stored unchanged in its final field, in the order the caller passes
   * them.
   */
  public DialogSelectReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton closeButton, ConstraintLayout rootLayout,
      RecyclerView recyclerView, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.confirmText = confirmText;
  }
}

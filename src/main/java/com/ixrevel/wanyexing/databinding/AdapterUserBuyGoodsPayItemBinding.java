/*
 * Abstract holder for one payment-method row. It keeps references to the selection-state image,
 * the row's LinearLayout root and the payment-name text, and it declares no bound variables.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterUserBuyGoodsPayItemBinding extends ViewDataBinding {
  public final ImageView selectStateImage;

  public final LinearLayout rootLayout;

  public final TextView payNameText;

  /**
   * The root layout comes in as an ordinary view argument, so subclasses need no extra field for
   * it.
   */
  public AdapterUserBuyGoodsPayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectStateImage, LinearLayout rootLayout, TextView payNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectStateImage = selectStateImage;
    this.rootLayout = rootLayout;
    this.payNameText = payNameText;
  }
}

/*
 * Abstract holder for one shop-list row. It keeps typed references to the item image, the sold-out
 * image and overlay view, and the price and text views. It declares no bound variables, so callers
 * fill these views directly.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterShopListItemBinding extends ViewDataBinding {
  public final ImageView imageItem;

  public final ImageView sellOutImage;

  public final TextView priceText;

  public final TextView textText;

  public final View sellOutView;

  /**
   * The implementation passes these views in from its slot array. This constructor stores each one
   * unchanged in its final field.
   */
  public AdapterShopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, ImageView sellOutImage, TextView priceText, TextView textText,
      View sellOutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.sellOutImage = sellOutImage;
    this.priceText = priceText;
    this.textText = textText;
    this.sellOutView = sellOutView;
  }
}

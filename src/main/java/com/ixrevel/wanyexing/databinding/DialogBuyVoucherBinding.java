/*
 * Abstract holder for the voucher-purchase dialog. It keeps references to the close button, the
 * image and the title text, plus the image URL that the implementation loads into the image.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBuyVoucherBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final ImageView imageView;

  public final TextView titleText;

  /**
   * URL last stored by the implementation's setImageUrl. This holder declares no abstract setter
   * for it.
   */
  public String mImageUrl;

  public DialogBuyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.titleText = titleText;
  }
}

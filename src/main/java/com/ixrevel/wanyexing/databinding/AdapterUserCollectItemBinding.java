/*
 * Abstract holder for one collected-goods row. It keeps references to the cover image, root
 * layout, cancel button, name and price texts, plus the current GoodsDetialBean. Subclasses
 * implement setGoodsDetail, which stores the bean and schedules a pass that loads the cover and
 * fills the name and price.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundTextView;
import com.ixrevel.wanyexing.bean.GoodsDetialBean;

public abstract class AdapterUserCollectItemBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final ConstraintLayout rootLayout;

  public final RoundTextView cancelButton;

  public final TextView nameText;

  public final TextView priceText;

  /**
   * Bean last passed to setGoodsDetail. It may be null, in which case the binding pass shows empty
   * values built from nulls.
   */
  public GoodsDetialBean mGoodsDetail;

  public AdapterUserCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ConstraintLayout rootLayout, RoundTextView cancelButton,
      TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setGoodsDetail(GoodsDetialBean goodsDetail);
}

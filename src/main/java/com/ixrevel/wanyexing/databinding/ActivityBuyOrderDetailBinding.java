/*
 * Abstract data-binding holder for the buyer order detail layout: final references to its views
 * plus four non-final variables that the subclass sets through the abstract setters. The
 * constructor stores the views it receives and hands the component, root and local field count to
 * ViewDataBinding. Applying the variables to the views is left to the subclass.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Base for the buyer order detail binding: the order, its address and product, and the detail screen that handles clicks.
 */
public abstract class ActivityBuyOrderDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A RoundConstraintLayout, so its rounded background comes from round_* attributes in the layout
   * rather than from code.
   */
  public final com.common.library.widget.shapelayout.RoundConstraintLayout addressLayout;

  public final android.widget.ImageView goodsImage;

  public final android.widget.ImageView imgMore;

  public final android.widget.ImageView imgOrder;

  public final android.widget.ImageView imgStatus;

  /**
   * bottomLayout is a plain ConstraintLayout, so unlike addressLayout it gets no round_*
   * background.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  public final com.common.library.widget.CustomToolBar toolbar;

  /**
   * The text view references below are final. Their content is written by the subclass or the
   * screen, never by this class.
   */
  public final android.widget.TextView addressText;

  public final android.widget.TextView priceText;

  public final android.widget.TextView tvAllPriceHint;

  public final android.widget.TextView tvFreight;

  public final android.widget.TextView tvGoldBean;

  public final android.widget.TextView goodsName;

  public final android.widget.TextView totalPriceText;

  public final android.widget.TextView consigneeName;

  public final android.widget.TextView allPriceText;

  public final android.widget.TextView orderNoText;

  public final android.widget.TextView tvOrderIdHint;

  public final android.widget.TextView mobileText;

  public final android.widget.TextView goodsPriceText;

  public final android.widget.TextView statusText;

  public final android.widget.TextView tipText;

  /**
   * A RoundTextView, so its shape, fill and stroke come from the round_* attributes it is inflated
   * with.
   */
  public final com.common.library.widget.shapelayout.RoundTextView payButton;

  public final android.widget.TextView createTimeText;

  public final android.widget.TextView tvTimeHint;

  /**
   * Binding variables are non-final and stay null until something assigns them; the setters below
   * are their entry point.
   */
  public com.ixrevel.wanyexing.bean.AddressResultBean addressResult;

  /**
   * Typed to UserBuyOrderDetailActivity, so the layout can call that screen's methods directly.
   */
  public com.ixrevel.wanyexing.dView.user.UserBuyOrderDetailActivity activity;

  public com.ixrevel.wanyexing.bean.BuyOrderBean buyOrder;

  public com.ixrevel.wanyexing.bean.GoodsDetialBean goodsDetail;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots from its
   * bindings array.
   */
  public ActivityBuyOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.common.library.widget.shapelayout.RoundConstraintLayout addressLayout,
      android.widget.ImageView goodsImage,
      android.widget.ImageView imgMore,
      android.widget.ImageView imgOrder,
      android.widget.ImageView imgStatus,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      com.common.library.widget.CustomToolBar toolbar,
      android.widget.TextView addressText,
      android.widget.TextView priceText,
      android.widget.TextView tvAllPriceHint,
      android.widget.TextView tvFreight,
      android.widget.TextView tvGoldBean,
      android.widget.TextView goodsName,
      android.widget.TextView totalPriceText,
      android.widget.TextView consigneeName,
      android.widget.TextView allPriceText,
      android.widget.TextView orderNoText,
      android.widget.TextView tvOrderIdHint,
      android.widget.TextView mobileText,
      android.widget.TextView goodsPriceText,
      android.widget.TextView statusText,
      android.widget.TextView tipText,
      com.common.library.widget.shapelayout.RoundTextView payButton,
      android.widget.TextView createTimeText,
      android.widget.TextView tvTimeHint) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it for the observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its parameter unchanged, with no lookup by id, so it holds whatever view
    // sits at that parameter position.
    this.addressLayout = addressLayout;
    this.goodsImage = goodsImage;
    this.imgMore = imgMore;
    this.imgOrder = imgOrder;
    this.imgStatus = imgStatus;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.addressText = addressText;
    this.priceText = priceText;
    this.tvAllPriceHint = tvAllPriceHint;
    this.tvFreight = tvFreight;
    this.tvGoldBean = tvGoldBean;
    this.goodsName = goodsName;
    this.totalPriceText = totalPriceText;
    this.consigneeName = consigneeName;
    this.allPriceText = allPriceText;
    this.orderNoText = orderNoText;
    this.tvOrderIdHint = tvOrderIdHint;
    this.mobileText = mobileText;
    this.goodsPriceText = goodsPriceText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.payButton = payButton;
    this.createTimeText = createTimeText;
    this.tvTimeHint = tvTimeHint;
  }

  /**
   * Abstract here; only the subclass decides how a new value reaches the views.
   */
  public abstract void setAddressResult(com.ixrevel.wanyexing.bean.AddressResultBean addressResult);

  public abstract void setActivity(com.ixrevel.wanyexing.dView.user.UserBuyOrderDetailActivity activity);

  public abstract void setBuyOrder(com.ixrevel.wanyexing.bean.BuyOrderBean buyOrder);

  public abstract void setGoodsDetail(com.ixrevel.wanyexing.bean.GoodsDetialBean goodsDetail);
}

/*
 * Holds the typed view references and the three bound variables of the order confirmation layout,
 * for a concrete subclass to fill. The subclass resolves each view from the inflated layout and
 * passes it through the constructor, which stores it once in a final field; after that the screen
 * reads the views directly. The address result, the goods detail and the activity sit in plain
 * public fields, each with an abstract setter that the subclass implements. Nothing here touches a
 * view or decides what it shows.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Base for the order confirmation binding: the chosen address, the product and the screen that handles clicks.
 */
public abstract class ActivityConfirmOrderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so one binding points at the
   * same view objects for its whole life.
   */
  public final com.common.library.widget.shapelayout.RoundConstraintLayout addressLayout;

  public final android.widget.ImageView goodsImage;

  public final android.widget.ImageView imgMore;

  public final android.widget.ImageView imgOrder;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.common.library.widget.CustomToolBar toolbar;

  public final android.widget.TextView addressText;

  public final android.widget.TextView priceText;

  public final android.widget.TextView tvAllPriceHint;

  public final android.widget.TextView tvFreight;

  public final android.widget.TextView tvGoldBean;

  public final android.widget.TextView goodsName;

  public final android.widget.TextView goodsPriceText;

  public final android.widget.TextView consigneeName;

  public final android.widget.TextView allPriceText;

  public final android.widget.TextView tvOrderId;

  public final android.widget.TextView tvOrderIdHint;

  public final android.widget.TextView mobileText;

  public final android.widget.TextView totalPriceText;

  public final com.common.library.widget.shapelayout.RoundTextView submitButton;

  public final android.widget.TextView tvTime;

  public final android.widget.TextView tvTimeHint;

  /**
   * Plain field with no change tracking of its own; writing it directly skips whatever
   * setAddressResult does in the subclass.
   */
  public com.ixrevel.wanyexing.bean.AddressResultBean addressResult;

  /**
   * The screen whose methods the layout's click handling reaches; kept here so the subclass can
   * read it when it binds.
   */
  public com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity activity;

  /**
   * Same rule as addressResult: set it through setGoodsDetail so the subclass learns of the
   * change.
   */
  public com.ixrevel.wanyexing.bean.GoodsDetialBean goodsDetail;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots from its
   * bindings array.
   */
  public ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.common.library.widget.shapelayout.RoundConstraintLayout addressLayout,
      android.widget.ImageView goodsImage,
      android.widget.ImageView imgMore,
      android.widget.ImageView imgOrder,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.common.library.widget.CustomToolBar toolbar,
      android.widget.TextView addressText,
      android.widget.TextView priceText,
      android.widget.TextView tvAllPriceHint,
      android.widget.TextView tvFreight,
      android.widget.TextView tvGoldBean,
      android.widget.TextView goodsName,
      android.widget.TextView goodsPriceText,
      android.widget.TextView consigneeName,
      android.widget.TextView allPriceText,
      android.widget.TextView tvOrderId,
      android.widget.TextView tvOrderIdHint,
      android.widget.TextView mobileText,
      android.widget.TextView totalPriceText,
      com.common.library.widget.shapelayout.RoundTextView submitButton,
      android.widget.TextView tvTime,
      android.widget.TextView tvTimeHint) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is handed to the
    // base binding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in parameter order; a view passed as null here stays null for the life of
    // the binding.
    this.addressLayout = addressLayout;
    this.goodsImage = goodsImage;
    this.imgMore = imgMore;
    this.imgOrder = imgOrder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.addressText = addressText;
    this.priceText = priceText;
    this.tvAllPriceHint = tvAllPriceHint;
    this.tvFreight = tvFreight;
    this.tvGoldBean = tvGoldBean;
    this.goodsName = goodsName;
    this.goodsPriceText = goodsPriceText;
    this.consigneeName = consigneeName;
    this.allPriceText = allPriceText;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdHint = tvOrderIdHint;
    this.mobileText = mobileText;
    this.totalPriceText = totalPriceText;
    this.submitButton = submitButton;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
  }

  /**
   * Abstract so the concrete binding decides how a new address result reaches the views.
   */
  public abstract void setAddressResult(com.ixrevel.wanyexing.bean.AddressResultBean addressResult);

  public abstract void setActivity(com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity activity);

  public abstract void setGoodsDetail(com.ixrevel.wanyexing.bean.GoodsDetialBean goodsDetail);
}

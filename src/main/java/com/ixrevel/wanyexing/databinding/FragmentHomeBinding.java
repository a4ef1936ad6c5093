/*
 * Holds twenty views of a HomeFragment layout, all final and set once from the constructor, and
 * five variables: the fragment and four ProductDetailtBean slots. Each variable has its own
 * abstract setter. The four beans sit beside four image views and four price text views, but this
 * base class ties no bean to any view.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Base for the home tab binding: banner, notice, entries, the often-bought row and the cheap and new slots.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A Banner from the com.youth.banner library, held like any other view. Nothing here supplies
   * its data.
   */
  public final com.youth.banner.Banner banner;

  public final androidx.constraintlayout.widget.ConstraintLayout consBestGoods;

  public final androidx.constraintlayout.widget.ConstraintLayout consDayGoods;

  /**
   * This one is the common library's RoundConstraintLayout, unlike consBestGoods and consDayGoods,
   * which are plain ConstraintLayouts.
   */
  public final com.common.library.widget.shapelayout.RoundConstraintLayout consOftenBuy;

  /**
   * The four image views are taken in the order one, two, three, four, the same order as the four
   * bean setters.
   */
  public final android.widget.ImageView imageOne;

  public final android.widget.ImageView imageTwo;

  public final android.widget.ImageView imageThree;

  public final android.widget.ImageView imageFour;

  public final com.common.library.widget.shapelayout.RoundLinearLayout layLinearNotify;

  /**
   * Two separate RecyclerViews. Each needs its own adapter and layout manager before it shows
   * anything.
   */
  public final androidx.recyclerview.widget.RecyclerView rvCustomItem;

  public final androidx.recyclerview.widget.RecyclerView rvOftenBuy;

  public final com.common.library.widget.CustomToolBar toolbar;

  public final android.widget.TextView tvBestGoodsHint;

  /**
   * The price texts are taken as cheap first and cheap second, then tvDayGoodsHint, then new first
   * and new second. All are TextViews, so a slot swap would put a price in the wrong place without
   * any error.
   */
  public final android.widget.TextView tvCheapFirstPrice;

  public final android.widget.TextView tvCheapSecondPrice;

  public final android.widget.TextView tvDayGoodsHint;

  public final android.widget.TextView tvNewFirstPrice;

  public final android.widget.TextView tvNewSecondPrice;

  public final android.widget.TextView tvNotice;

  public final android.widget.TextView tvOftenBuy;

  /**
   * Public, not final, and starting null, like the four bean fields below.
   */
  public com.ixrevel.wanyexing.dView.home.HomeFragment mFragment;

  /**
   * Each bean has its own setter, so the four can be set in any order, and any of them may still
   * be null in the meantime.
   */
  public com.ixrevel.wanyexing.bean.ProductDetailtBean mBeanOne;

  public com.ixrevel.wanyexing.bean.ProductDetailtBean mBeanTwo;

  public com.ixrevel.wanyexing.bean.ProductDetailtBean mBeanThree;

  public com.ixrevel.wanyexing.bean.ProductDetailtBean mBeanFour;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots from its
   * bindings array.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      androidx.constraintlayout.widget.ConstraintLayout consBestGoods,
      androidx.constraintlayout.widget.ConstraintLayout consDayGoods,
      com.common.library.widget.shapelayout.RoundConstraintLayout consOftenBuy,
      android.widget.ImageView imageOne,
      android.widget.ImageView imageTwo,
      android.widget.ImageView imageThree,
      android.widget.ImageView imageFour,
      com.common.library.widget.shapelayout.RoundLinearLayout layLinearNotify,
      androidx.recyclerview.widget.RecyclerView rvCustomItem,
      androidx.recyclerview.widget.RecyclerView rvOftenBuy,
      com.common.library.widget.CustomToolBar toolbar,
      android.widget.TextView tvBestGoodsHint,
      android.widget.TextView tvCheapFirstPrice,
      android.widget.TextView tvCheapSecondPrice,
      android.widget.TextView tvDayGoodsHint,
      android.widget.TextView tvNewFirstPrice,
      android.widget.TextView tvNewSecondPrice,
      android.widget.TextView tvNotice,
      android.widget.TextView tvOftenBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.consBestGoods = consBestGoods;
    this.consDayGoods = consDayGoods;
    this.consOftenBuy = consOftenBuy;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layLinearNotify = layLinearNotify;
    this.rvCustomItem = rvCustomItem;
    this.rvOftenBuy = rvOftenBuy;
    this.toolbar = toolbar;
    this.tvBestGoodsHint = tvBestGoodsHint;
    this.tvCheapFirstPrice = tvCheapFirstPrice;
    this.tvCheapSecondPrice = tvCheapSecondPrice;
    this.tvDayGoodsHint = tvDayGoodsHint;
    this.tvNewFirstPrice = tvNewFirstPrice;
    this.tvNewSecondPrice = tvNewSecondPrice;
    this.tvNotice = tvNotice;
    this.tvOftenBuy = tvOftenBuy;
  }

  public abstract void setFragment(com.ixrevel.wanyexing.dView.home.HomeFragment fragment);

  public abstract void setBeanOne(com.ixrevel.wanyexing.bean.ProductDetailtBean beanOne);

  public abstract void setBeanTwo(com.ixrevel.wanyexing.bean.ProductDetailtBean beanTwo);

  public abstract void setBeanThree(com.ixrevel.wanyexing.bean.ProductDetailtBean beanThree);

  public abstract void setBeanFour(com.ixrevel.wanyexing.bean.ProductDetailtBean beanFour);
}

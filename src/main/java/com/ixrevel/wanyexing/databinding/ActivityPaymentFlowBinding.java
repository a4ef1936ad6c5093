/*
 * Holds the typed views and the bound activity of the payment flow layout, for a concrete subclass
 * to fill. The subclass passes each view into the constructor, which stores them once in final
 * fields. The activity sits in a plain field and changes through the abstract setActivity, which
 * the subclass implements so it can react to the new value.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Base for the payment flow binding: the four period buttons, the totals and the paged list.
 */
public abstract class ActivityPaymentFlowBinding extends androidx.databinding.ViewDataBinding {
  /**
   * View fields are final and assigned once, so the list, refresh layout and text views stay the
   * same objects for the binding's life.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final com.common.library.widget.CustomToolBar toolbar;

  public final android.widget.TextView firstPeriodText;

  public final android.widget.TextView botwPeriodText;

  public final android.widget.TextView lastPeriodText;

  public final android.widget.TextView thirdPeriodText;

  public final android.widget.TextView tvTodayAmount;

  public final android.widget.TextView tvTotal;

  public final android.widget.TextView tvPeriodTitle;

  public final android.widget.TextView tvTotalAmount;

  /**
   * Plain field; writing it directly skips whatever setActivity does in the subclass.
   */
  public com.ixrevel.wanyexing.dView.user.PaymentFlowActivity mActivity;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots from its
   * bindings array.
   */
  public ActivityPaymentFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.common.library.widget.CustomToolBar toolbar,
      android.widget.TextView firstPeriodText,
      android.widget.TextView botwPeriodText,
      android.widget.TextView lastPeriodText,
      android.widget.TextView thirdPeriodText,
      android.widget.TextView tvTodayAmount,
      android.widget.TextView tvTotal,
      android.widget.TextView tvPeriodTitle,
      android.widget.TextView tvTotalAmount) {
    // _localFieldCount is passed straight to the base binding, which uses it as the number of
    // observable fields tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.firstPeriodText = firstPeriodText;
    this.botwPeriodText = botwPeriodText;
    this.lastPeriodText = lastPeriodText;
    this.thirdPeriodText = thirdPeriodText;
    this.tvTodayAmount = tvTodayAmount;
    this.tvTotal = tvTotal;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Abstract so the concrete binding decides how a new activity reaches the views.
   */
  public abstract void setActivity(com.ixrevel.wanyexing.dView.user.PaymentFlowActivity activity);
}

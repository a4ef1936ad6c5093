/*
 * Abstract holder for one payment-flow row. It keeps typed references to the row's root layout,
 * its three text views and the current PaymentFlowBean. Subclasses implement setItem, which stores
 * the bean and schedules the pass that writes the bean into the texts.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.bean.PaymentFlowBean;

public abstract class AdapterPaymentFlowItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView payTimeText;

  public final TextView orderNoText;

  public final TextView totalPriceText;

  /**
   * Bean last passed to setItem. The binding pass reads it without taking the lock, so it picks up
   * whatever value is stored when that pass runs.
   */
  public PaymentFlowBean mItem;

  public AdapterPaymentFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView payTimeText, TextView orderNoText,
      TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.payTimeText = payTimeText;
    this.orderNoText = orderNoText;
    this.totalPriceText = totalPriceText;
  }

  public abstract void setItem(PaymentFlowBean item);
}

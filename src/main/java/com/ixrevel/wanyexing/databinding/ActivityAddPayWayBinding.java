/*
 * Holds typed references to the add-payment-way screen's views, plus the activity and bean
 * variables its layout binds. The constructor stores each view it is given, and subclasses
 * implement the two setters that record a variable and schedule a rebind.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.common.library.widget.CustomToolBar;
import com.common.library.widget.SwitchView;
import com.common.library.widget.shapelayout.RoundTextView;
import com.ixrevel.wanyexing.bean.PayWayObservableBean;
import com.ixrevel.wanyexing.dView.user.AddPaymentWayActivity;

public abstract class ActivityAddPayWayBinding extends ViewDataBinding {
  public final EditText remarkEdit;

  public final EditText nameEdit;

  public final ImageView pictureView;

  public final SwitchView switchView;

  public final CustomToolBar toolbar;

  public final RoundTextView submitButton;

  public final TextView nameTypeView;

  public final TextView detailHintView;

  public AddPaymentWayActivity mActivity;

  public PayWayObservableBean mBean;

  /**
   * detailHintView comes before nameTypeView in the parameter list, so callers must pass the two
   * text views in that order or the fields get swapped.
   */
  public ActivityAddPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarkEdit, EditText nameEdit, ImageView pictureView, SwitchView switchView,
      CustomToolBar toolbar, RoundTextView submitButton, TextView detailHintView,
      TextView nameTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEdit = remarkEdit;
    this.nameEdit = nameEdit;
    this.pictureView = pictureView;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.nameTypeView = nameTypeView;
    this.detailHintView = detailHintView;
  }

  public abstract void setActivity(AddPaymentWayActivity activity);

  public abstract void setBean(PayWayObservableBean bean);
}

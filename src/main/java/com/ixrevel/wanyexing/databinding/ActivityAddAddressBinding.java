/*
 * Holds typed references to the add-address screen's views, plus the activity and bean variables
 * the layout binds. The constructor stores each view it is handed, and subclasses implement the
 * two abstract setters that record a variable and schedule a rebind.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.common.library.widget.CustomToolBar;
import com.common.library.widget.SwitchView;
import com.common.library.widget.shapelayout.RoundTextView;
import com.ixrevel.wanyexing.bean.AddressObservableBean;
import com.ixrevel.wanyexing.dView.user.AddAddressActivity;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  public final EditText addressEdit;

  public final EditText nameEdit;

  public final EditText mobileEdit;

  public final TextView areaText;

  public final SwitchView switchView;

  public final CustomToolBar toolbar;

  public final RoundTextView submitButton;

  public final TextView detailHintView;

  /**
   * Both variables stay null until the subclass setters assign them; they are read each time
   * bindings execute.
   */
  public AddAddressActivity mActivity;

  public AddressObservableBean mBean;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable slots; the
   * views must arrive in exactly this parameter order.
   */
  public ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEdit, EditText nameEdit, EditText mobileEdit, TextView areaText,
      SwitchView switchView, CustomToolBar toolbar, RoundTextView submitButton,
      TextView detailHintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.nameEdit = nameEdit;
    this.mobileEdit = mobileEdit;
    this.areaText = areaText;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.detailHintView = detailHintView;
  }

  public abstract void setActivity(AddAddressActivity activity);

  public abstract void setBean(AddressObservableBean bean);
}

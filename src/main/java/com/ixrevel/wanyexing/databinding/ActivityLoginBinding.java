/*
 * Declares the login screen's binding: the view references the implementation fills in, the
 * activity variable, and the abstract setActivity that records it.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.library.widget.CustomToolBar;
import com.ixrevel.wanyexing.dView.user.LoginActivity;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
  public final EditText accountEdit;

  public final EditText pwdEdit;

  public final CustomToolBar toolbar;

  public final TextView forgetPwdText;

  /**
   * Read by executeBindings in the implementation when it wires click listeners; null until
   * setActivity is called.
   */
  public LoginActivity mActivity;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEdit, EditText pwdEdit, CustomToolBar toolbar, TextView forgetPwdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.pwdEdit = pwdEdit;
    this.toolbar = toolbar;
    this.forgetPwdText = forgetPwdText;
  }

  public abstract void setActivity(LoginActivity activity);
}

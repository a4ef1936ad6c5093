/*
 * Declares typed access to the forgot-password screen's phone, code, password and confirm-password
 * fields, its submit view and its toolbar. It also declares the ForgetPwdActivity variable, which
 * a subclass sets through the abstract setActivity.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.CustomToolBar;
import com.ixrevel.wanyexing.dView.user.ForgetPwdActivity;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Null until a subclass stores a value; nothing in this class assigns it.
   */
  public ForgetPwdActivity mActivity;

  /**
   * In the parameters, toolbar comes before submitView, unlike the field order, so a subclass must
   * pass the views in parameter order.
   */
  public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, EditText confirmPasswordEdit, EditText passwordEdit, EditText phoneEdit,
      CustomToolBar toolbar, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.submitView = submitView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable ForgetPwdActivity activity);
}

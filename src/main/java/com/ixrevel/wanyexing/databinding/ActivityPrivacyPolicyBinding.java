/*
 * Declares the privacy policy screen's binding: the toolbar reference, the activity variable that
 * click callbacks read, and the abstract setActivity through which implementations store it.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import com.common.library.widget.CustomToolBar;
import com.ixrevel.wanyexing.dView.user.PrivacyPolicyActivity;

public abstract class ActivityPrivacyPolicyBinding extends androidx.databinding.ViewDataBinding {
  public final CustomToolBar toolbar;

  public PrivacyPolicyActivity mActivity;

  public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setActivity(PrivacyPolicyActivity activity);
}

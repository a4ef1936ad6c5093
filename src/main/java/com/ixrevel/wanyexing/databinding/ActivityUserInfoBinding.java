/*
 * Holds four view references for a UserInfoActivity layout, each final and set once by the
 * constructor, plus the activity variable that setActivity fills.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Base for the user info binding: avatar, nickname and phone; the three rows are bound in the subclass.
 */
public abstract class ActivityUserInfoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is a plain ImageView here, whereas FragmentUserCenterBinding's imgAvatar is a
   * RadiusImageView.
   */
  public final android.widget.ImageView imgAvatar;

  public final com.common.library.widget.CustomToolBar toolbar;

  public final android.widget.TextView tvName;

  public final android.widget.TextView tvPhone;

  /**
   * Public and not final. It starts null, so any read must allow for an unset activity.
   */
  public com.ixrevel.wanyexing.dView.user.UserInfoActivity mActivity;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots from its
   * bindings array.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgAvatar,
      com.common.library.widget.CustomToolBar toolbar,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setActivity(com.ixrevel.wanyexing.dView.user.UserInfoActivity activity);
}

/*
 * Holds typed references to the address list screen's recycler view, pull-to-refresh layout and
 * toolbar, plus the activity variable that a subclass's setActivity records.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.library.widget.CustomToolBar;
import com.ixrevel.wanyexing.dView.user.AddressListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final CustomToolBar toolbar;

  public AddressListActivity activity;

  /**
   * The views are stored exactly as given and never reassigned; activity starts null until
   * setActivity runs.
   */
  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CustomToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(AddressListActivity activity);
}

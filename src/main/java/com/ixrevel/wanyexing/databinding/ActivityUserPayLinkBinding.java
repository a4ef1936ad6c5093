/*
 * Holds the recycler view, refresh layout and toolbar of a screen, plus the activity variable that
 * the subclass forwards link clicks to. Subclasses supply the views through the constructor and
 * implement setActivity.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityUserPayLinkBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.common.library.widget.CustomToolBar toolbar;

    /**
     * Fields are assigned by parameter name, so a subclass must pass the recycler view, the
     * refresh layout and the toolbar in this order.
     */
    public ActivityUserPayLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.common.library.widget.CustomToolBar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.UserPayWayListActivity Activity);

    /**
     * The subclass callback reads this at click time; while it is null, link clicks are ignored.
     */
    public com.ixrevel.wanyexing.dView.user.UserPayWayListActivity mActivity;
}

/*
 * Holds the list, refresh layout and toolbar of the collect list layout for a concrete subclass to
 * fill; the constructor stores each view once in a final field.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Binding for the collect list: a refreshable list of collected products. It has no bound variables.
 */
public abstract class ActivityUserCollectListBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.common.library.widget.CustomToolBar toolbar;

    /**
     * Parameter order is the contract with the subclass, which passes bindings slots 3, 2, 1 in
     * this order.
     */
    public ActivityUserCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.common.library.widget.CustomToolBar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}

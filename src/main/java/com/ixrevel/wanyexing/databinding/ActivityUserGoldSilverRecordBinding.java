/*
 * Holds the list, refresh layout, toolbar, balance texts, date texts and query view of the
 * gold/silver record layout, plus the bound activity. A concrete subclass passes each view into
 * the constructor, which stores it once in a final field, and implements setActivity so it can
 * react to a new activity.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Binding for the gold/silver record: the balance, the start and end dates (tap to pick), the query button and the log list.
 */
public abstract class ActivityUserGoldSilverRecordBinding extends androidx.databinding.ViewDataBinding {
    /**
     * View fields are final and assigned once, so the same view objects serve the binding's whole
     * life.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.common.library.widget.CustomToolBar toolbar;
    public final android.widget.TextView tvBeanNum;
    public final android.widget.TextView tvBeanNumHint;
    public final android.widget.TextView tvEnd;
    /**
     * The query view is a RoundTextView, so any click handling on it must be attached explicitly.
     */
    public final com.common.library.widget.shapelayout.RoundTextView tvSearch;
    public final android.widget.TextView tvStart;

    /**
     * Plain field; writing it directly skips whatever setActivity does in the subclass.
     */
    public com.ixrevel.wanyexing.dView.user.UserGoldSilverRecordActivity mActivity;

    /**
     * Parameter order is the contract with the subclass, which must pass its bindings slots in
     * exactly this order.
     */
    public ActivityUserGoldSilverRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.common.library.widget.CustomToolBar toolbar
        , android.widget.TextView tvBeanNum
        , android.widget.TextView tvBeanNumHint
        , android.widget.TextView tvEnd
        , com.common.library.widget.shapelayout.RoundTextView tvSearch
        , android.widget.TextView tvStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvBeanNum = tvBeanNum;
        this.tvBeanNumHint = tvBeanNumHint;
        this.tvEnd = tvEnd;
        this.tvSearch = tvSearch;
        this.tvStart = tvStart;
    }

    /**
     * Abstract so the concrete binding decides how a new activity reaches the views and their
     * clicks.
     */
    public abstract void setActivity(com.ixrevel.wanyexing.dView.user.UserGoldSilverRecordActivity activity);
}

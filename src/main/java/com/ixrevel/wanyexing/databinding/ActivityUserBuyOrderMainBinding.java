/*
 * Holds the tab strip, toolbar and pager of the buyer order layout for a concrete subclass to
 * fill; the constructor stores each view once in a final field.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Binding for the buyer order screen: the status tabs and the pager of order lists. It has no bound variables.
 */
public abstract class ActivityUserBuyOrderMainBinding extends androidx.databinding.ViewDataBinding {
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final com.common.library.widget.CustomToolBar toolbar;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameter order is the contract with the subclass, which passes bindings slots 2, 1, 3 in
     * this order.
     */
    public ActivityUserBuyOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , com.common.library.widget.CustomToolBar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}

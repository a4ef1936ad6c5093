/*
 * Holds references to a sliding tab layout, a toolbar and a view pager for one screen, with no
 * bound variables.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityUserSaleOrderMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final com.common.library.widget.CustomToolBar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Fields are assigned by parameter name, so subclasses must pass the tab layout, toolbar and
     * view pager in that order.
     */
    public ActivityUserSaleOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount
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

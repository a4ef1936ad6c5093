/*
 * Exposes the voucher screen's recycler view and toolbar as final fields. It declares no
 * variables, so nothing in this layout is bound to data.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityShowVoucherBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView voucherRecycler;
    @NonNull
    public final com.common.library.widget.CustomToolBar toolbar;

    public ActivityShowVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView voucherRecycler
        , com.common.library.widget.CustomToolBar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherRecycler = voucherRecycler;
        this.toolbar = toolbar;
    }
}

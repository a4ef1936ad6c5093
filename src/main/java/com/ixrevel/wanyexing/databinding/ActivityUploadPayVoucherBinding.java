/*
 * Holds the submit view, the payment code image, the voucher list, the toolbar and the price and
 * seller texts of the voucher upload layout, plus the bound activity. The concrete subclass passes
 * the views in and implements setActivity; tapping the payment code image is routed to the
 * activity.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Binding for the voucher upload screen: the seller's payment code (tap to preview), the price, the voucher grid and the submit button.
 */
public abstract class ActivityUploadPayVoucherBinding extends androidx.databinding.ViewDataBinding {
    public final com.common.library.widget.shapelayout.RoundTextView btnSubmit;
    public final android.widget.ImageView ivQrCode;
    public final androidx.recyclerview.widget.RecyclerView rvVoucher;
    public final com.common.library.widget.CustomToolBar toolbar;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSeller;

    /**
     * Plain field; the subclass reads it at click time, so a direct write still changes which
     * activity a later tap reaches.
     */
    public com.ixrevel.wanyexing.dView.user.UploadPayVoucherActivity mActivity;

    /**
     * Parameter order is the contract with the subclass, which passes its bindings slots in this
     * exact order.
     */
    public ActivityUploadPayVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.common.library.widget.shapelayout.RoundTextView btnSubmit
        , android.widget.ImageView ivQrCode
        , androidx.recyclerview.widget.RecyclerView rvVoucher
        , com.common.library.widget.CustomToolBar toolbar
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSeller
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivQrCode = ivQrCode;
        this.rvVoucher = rvVoucher;
        this.toolbar = toolbar;
        this.tvPrice = tvPrice;
        this.tvSeller = tvSeller;
    }

    /**
     * Abstract; the subclass stores the activity, marks it dirty and schedules a rebind.
     */
    public abstract void setActivity(com.ixrevel.wanyexing.dView.user.UploadPayVoucherActivity activity);
}

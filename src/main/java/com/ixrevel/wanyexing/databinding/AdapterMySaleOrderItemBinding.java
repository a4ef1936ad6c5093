/*
 * Declares the views of a sold-order list row and the bound SalesOrderBean. The views are the
 * product image, the name, price, order-number, order-time, status and voucher texts, and a
 * divider. They also include a button row with cancel, pay and show-voucher buttons. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view it is given. AdapterMySaleOrderItemBindingImpl supplies setOrder and fills these
 * fields from its mapped view array.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundTextView;
import com.ixrevel.wanyexing.bean.SalesOrderBean;

public abstract class AdapterMySaleOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout statusButtons;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundTextView cancelButton;

    @NonNull
    public final RoundTextView payButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView orderTimeText;

    @NonNull
    public final RoundTextView showVoucherButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView voucherText;

    @NonNull
    public final View dividerView;

    /**
     * Holds the last order given to setOrder. executeBindings reads it and it may be null.
     */
    @Bindable
    public SalesOrderBean mOrder;

    /**
     * Views arrive in this parameter order, and the subclass casts its binding slots to match it.
     */
    public AdapterMySaleOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView productImage, LinearLayout statusButtons, ConstraintLayout rootLayout, RoundTextView cancelButton
        , RoundTextView payButton, TextView nameText, TextView orderNoText, TextView priceText
        , TextView orderTimeText, RoundTextView showVoucherButton, TextView statusText, TextView voucherText
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.statusButtons = statusButtons;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.payButton = payButton;
        this.nameText = nameText;
        this.orderNoText = orderNoText;
        this.priceText = priceText;
        this.orderTimeText = orderTimeText;
        this.showVoucherButton = showVoucherButton;
        this.statusText = statusText;
        this.voucherText = voucherText;
        this.dividerView = dividerView;
    }

    /**
     * AdapterMySaleOrderItemBindingImpl stores the order, marks dirty bit 0x1 and requests a
     * rebind.
     */
    public abstract void setOrder(@Nullable SalesOrderBean order);
}

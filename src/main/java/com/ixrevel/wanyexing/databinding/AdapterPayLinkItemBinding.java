/*
 * Declares the views of a payment-link row and the bound PayLinkBean. The views are a QR code
 * image, the name, address and status texts, a default marker, and default, update and delete
 * buttons, all under a ConstraintLayout root. The constructor passes the component, root and local
 * field count on to ViewDataBinding and stores each view. AdapterPayLinkItemBindingImpl supplies
 * setPayLink, which stores the bean and schedules a rebind.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundTextView;
import com.ixrevel.wanyexing.bean.PayLinkBean;

public abstract class AdapterPayLinkItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView defaultMarkView;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final RoundTextView defaultButton;

    @NonNull
    public final RoundTextView deleteButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RoundTextView updateButton;

    /**
     * Holds the last value given to setPayLink, which may be null.
     */
    @Bindable
    public PayLinkBean mPayLink;

    /**
     * Parameters are positional, and the subclass casts its binding slots in this exact order.
     */
    public AdapterPayLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundTextView defaultMarkView, ImageView qrCodeImage, ConstraintLayout rootLayout, TextView addressText
        , RoundTextView defaultButton, RoundTextView deleteButton, TextView nameText, TextView statusText
        , RoundTextView updateButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultMarkView = defaultMarkView;
        this.qrCodeImage = qrCodeImage;
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.defaultButton = defaultButton;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.statusText = statusText;
        this.updateButton = updateButton;
    }

    public abstract void setPayLink(@Nullable PayLinkBean payLink);
}

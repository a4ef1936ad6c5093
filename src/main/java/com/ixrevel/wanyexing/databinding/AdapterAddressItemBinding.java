/*
 * Holds an address row's views and the AddressResultBean shown in them. The subclass fills the
 * three text views from that bean. The three RoundTextView buttons and the default image are only
 * exposed as fields.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterAddressItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.common.library.widget.shapelayout.RoundTextView defaultButton;
    @NonNull
    public final com.common.library.widget.shapelayout.RoundTextView deleteButton;
    @NonNull
    public final android.widget.ImageView defaultImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView fullAddressText;
    @NonNull
    public final android.widget.TextView mobileText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final com.common.library.widget.shapelayout.RoundTextView updateButton;

    /**
     * Fields are assigned by name, but three of the parameters share the TextView type. A subclass
     * passing them in the wrong order would still compile, yet show the name, mobile and address
     * in the wrong places.
     */
    public AdapterAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView defaultImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView fullAddressText
        , com.common.library.widget.shapelayout.RoundTextView defaultButton
        , com.common.library.widget.shapelayout.RoundTextView deleteButton
        , android.widget.TextView nameText
        , android.widget.TextView mobileText
        , com.common.library.widget.shapelayout.RoundTextView updateButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultButton = defaultButton;
        this.deleteButton = deleteButton;
        this.defaultImage = defaultImage;
        this.rootLayout = rootLayout;
        this.fullAddressText = fullAddressText;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.updateButton = updateButton;
    }
    /**
     * Implementations store the bean and schedule a rebind that copies its fields into the text
     * views.
     */
    public abstract void setAddress(@Nullable com.ixrevel.wanyexing.bean.AddressResultBean Address);

    public com.ixrevel.wanyexing.bean.AddressResultBean mAddress;
}

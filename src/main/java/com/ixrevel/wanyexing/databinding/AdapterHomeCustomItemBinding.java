/*
 * Holds an icon ImageView and a title TextView for an item row, with no bound variables.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AdapterHomeCustomItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * A subclass must pass the icon before the title, matching this parameter order.
     */
    public AdapterHomeCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}

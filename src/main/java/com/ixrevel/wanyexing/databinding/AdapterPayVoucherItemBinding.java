/*
 * Holds the two views of a payment-voucher image row, a delete ImageButton and the item ImageView,
 * and binds no data. The constructor forwards the component, root and field count to
 * ViewDataBinding and stores both views.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPayVoucherItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ImageView itemImage;

    public AdapterPayVoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton deleteButton, ImageView itemImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.itemImage = itemImage;
    }
}

/*
 * Declares the views of the often-bought product item and the bound ProductDetailtBean. The views
 * are a root ConstraintLayout, the product image, its RoundRelativeLayout container and the price
 * text. The constructor only stores the views it receives. AdapterHomeOftenBuyBindingImpl supplies
 * setProduct, which stores the bean and schedules a rebind.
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

import com.common.library.widget.shapelayout.RoundRelativeLayout;
import com.ixrevel.wanyexing.bean.ProductDetailtBean;

public abstract class AdapterHomeOftenBuyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final RoundRelativeLayout imageContainer;

    @NonNull
    public final TextView priceText;

    /**
     * Holds the last product passed to setProduct. executeBindings reads it and allows null.
     */
    @Bindable
    public ProductDetailtBean mProduct;

    public AdapterHomeOftenBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView productImage, RoundRelativeLayout imageContainer, TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.imageContainer = imageContainer;
        this.priceText = priceText;
    }

    public abstract void setProduct(@Nullable ProductDetailtBean product);
}

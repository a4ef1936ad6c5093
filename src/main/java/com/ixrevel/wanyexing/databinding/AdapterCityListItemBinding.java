/*
 * Holds a list row's name TextView and the CityBean whose name the subclass displays.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterCityListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    public AdapterCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    /**
     * Implementations store the city and schedule a rebind of the name text.
     */
    public abstract void setCity(@Nullable com.ixrevel.wanyexing.bean.CityBean City);

    public com.ixrevel.wanyexing.bean.CityBean mCity;
}

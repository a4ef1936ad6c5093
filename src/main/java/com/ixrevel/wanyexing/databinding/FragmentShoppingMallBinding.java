/*
 * Holds final references to the eleven views of the shopping mall layout, so callers reach them by
 * field instead of looking them up. The subclass maps the views and passes them in through the
 * constructor, whose parameter order (editKeyword first) differs from the field order. Each
 * argument is stored once, and no variables are declared.
 */
package com.ixrevel.wanyexing.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShoppingMallBinding extends ViewDataBinding {
    @NonNull
    public final com.common.library.widget.shapelayout.RoundLinearLayout linearCity;

    @NonNull
    public final com.common.library.widget.shapelayout.RoundLinearLayout linearNotify;

    @NonNull
    public final com.common.library.widget.shapelayout.RoundLinearLayout linearSearch;

    @NonNull
    public final android.widget.ImageButton btnClear;

    @NonNull
    public final android.widget.EditText editKeyword;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @NonNull
    public final com.common.library.widget.CustomToolBar toolbar;

    @NonNull
    public final com.common.library.widget.shapelayout.RoundTextView tvBtnSearch;

    @NonNull
    public final android.widget.TextView tvNotifyContent;

    @NonNull
    public final android.widget.TextView tvSelectCity;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Arguments must come in this order. Parameters that share a type, such as the three
     * RoundLinearLayouts and the two TextViews, would be swapped without any error if passed in
     * field order.
     */
    public FragmentShoppingMallBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.EditText editKeyword
        , @NonNull com.common.library.widget.shapelayout.RoundLinearLayout linearCity
        , @NonNull com.common.library.widget.shapelayout.RoundLinearLayout linearNotify
        , @NonNull com.common.library.widget.shapelayout.RoundLinearLayout linearSearch
        , @NonNull com.flyco.tablayout.SlidingTabLayout tabLayout
        , @NonNull com.common.library.widget.CustomToolBar toolbar
        , @NonNull android.widget.ImageButton btnClear
        , @NonNull com.common.library.widget.shapelayout.RoundTextView tvBtnSearch
        , @NonNull android.widget.TextView tvNotifyContent
        , @NonNull android.widget.TextView tvSelectCity
        , @NonNull androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearCity = linearCity;
        this.linearNotify = linearNotify;
        this.linearSearch = linearSearch;
        this.btnClear = btnClear;
        this.editKeyword = editKeyword;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvBtnSearch = tvBtnSearch;
        this.tvNotifyContent = tvNotifyContent;
        this.tvSelectCity = tvSelectCity;
        this.viewPager = viewPager;
    }

}

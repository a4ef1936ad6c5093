/*
 * Declares the shop-detail binding. It exposes the ten views its code touches: the banner, refresh
 * layout, web view, name, price and buy-time texts, and the collect and buy controls. It also
 * holds two variables, the ShopDetailActivity that handles clicks and the GoodsDetialBean whose
 * fields fill the texts. The implementation's setters record each variable, mark its dirty bit and
 * schedule a rebind.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityShopDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView collectIcon;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.common.library.widget.CustomToolBar toolbar;
    @NonNull
    public final com.common.library.widget.shapelayout.RoundTextView buyButton;
    @NonNull
    public final android.widget.TextView collectButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView buyTimeText;
    @NonNull
    public final com.common.library.widget.NoScrollWebview webview;
    /**
     * Target of the buy and collect click listeners. Set it through setActivity so its dirty bit
     * is raised.
     */
    @Bindable
    public com.ixrevel.wanyexing.dView.shop.ShopDetailActivity mActivity;
    /**
     * Source of the name, price and buy-time texts. Set it through setGoods so only the text views
     * are refreshed.
     */
    @Bindable
    public com.ixrevel.wanyexing.bean.GoodsDetialBean mGoods;

    /**
     * The parameter order must match the casts in ActivityShopDetailBindingImpl's constructor.
     */
    public ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.ImageView collectIcon
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.common.library.widget.CustomToolBar toolbar
        , com.common.library.widget.shapelayout.RoundTextView buyButton
        , android.widget.TextView collectButton
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView buyTimeText
        , com.common.library.widget.NoScrollWebview webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.collectIcon = collectIcon;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.buyButton = buyButton;
        this.collectButton = collectButton;
        this.nameText = nameText;
        this.priceText = priceText;
        this.buyTimeText = buyTimeText;
        this.webview = webview;
    }
    public abstract void setActivity(@Nullable com.ixrevel.wanyexing.dView.shop.ShopDetailActivity Activity);
    public abstract void setGoods(@Nullable com.ixrevel.wanyexing.bean.GoodsDetialBean Goods);
}

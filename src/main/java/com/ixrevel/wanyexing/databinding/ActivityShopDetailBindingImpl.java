/*
 * Binds the shop-detail screen to a ShopDetailActivity and a GoodsDetialBean using three dirty
 * bits: 0x1 for the activity, 0x2 for the goods and 0x4 for a full refresh. Each setter ORs in its
 * bit and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * reattaches the buy and collect listeners when mask 0x5 matches and rewrites the name, price and
 * buy-time texts when mask 0x6 matches. A change to one variable thus leaves the other variable's
 * views alone.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id in slots 7 to 10. Slots 0 to 6 hold the
        // root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.banner_layout, 9);
        sViewsWithIds.put(R.id.webview, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActivityBuyNowAndroidViewViewOnClickListener;
    /**
     * Cached listeners are re-pointed at the current activity on each matching pass.
     */
    public OnClickListenerImpl1 mActivityCollectActionAndroidViewViewOnClickListener;

    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, numbered 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order; for example, slot 9
        // is the banner and slot 10 the web view.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.common.library.widget.CustomToolBar) bindings[7]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.common.library.widget.NoScrollWebview) bindings[10]
            );
        // Clears the mapping tags of each view that receives a listener or text.
        this.collectIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buyButton.setTag(null);
        this.collectButton.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.buyTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which passes both masks 0x5 and 0x6, so the
                // next pass redoes both the listeners and the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 routes to setActivity and id 3 to setGoods, each with a cast. Any other id returns
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.shop.ShopDetailActivity) variable);
        }
        else if (3 == variableId) {
            setGoods((com.ixrevel.wanyexing.bean.GoodsDetialBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ixrevel.wanyexing.dView.shop.ShopDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2 and notifies property 3. For example, with flags at 0 this gives 0x2, which
     * passes 0x6 but not 0x5, so only the texts are rewritten.
     */
    @Override
    public void setGoods(@Nullable com.ixrevel.wanyexing.bean.GoodsDetialBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock keeps a concurrent setter's bit either in
        // this pass or in the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsPrice = null;
        com.ixrevel.wanyexing.dView.shop.ShopDetailActivity activity = mActivity;
        java.lang.String goodsBuyStartTime = null;
        java.lang.String goodsBuyEndTime = null;
        com.ixrevel.wanyexing.bean.GoodsDetialBean goods = mGoods;
        java.lang.String goodsName = null;
        java.lang.String s1Goodsbuy_start_time = null;
        java.lang.String stringValue = null;
        java.lang.String s2Goodsbuy_end_time = null;
        OnClickListenerImpl activityBuyNowAction = null;
        OnClickListenerImpl1 activityCollectAction = null;

        // Mask 0x5 means the activity changed or a full refresh is pending. A null activity keeps
        // both listener locals null, which later clears the click handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            if (activity != null) {
                // reuse the cached listeners, pointed at the current activity
                if (mActivityBuyNowAndroidViewViewOnClickListener == null) {
                    mActivityBuyNowAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityBuyNowAction = mActivityBuyNowAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityCollectActionAndroidViewViewOnClickListener == null) {
                    mActivityCollectActionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityCollectAction = mActivityCollectActionAndroidViewViewOnClickListener.setValue(activity);
            }
        }

        // Mask 0x6 means the goods changed or a full refresh is pending. The strings are built
        // even when goods is null.
        if ((dirtyFlags & 0x6L) != 0) {



                // With goods null the four getters are skipped and their locals stay null. Java
                // string concatenation then renders each as the text null, so the price shows the
                // currency sign followed by null.
                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.getPrice();
                    // read goods.buy_start_time
                    goodsBuyStartTime = goods.getBuy_start_time();
                    // read goods.buy_end_time
                    goodsBuyEndTime = goods.getBuy_end_time();
                    // read goods.name
                    goodsName = goods.getName();
                }


                // read "￥" + goods.price
                stringValue = "￥" + goodsPrice;
                // read "购买时间：" + goods.buy_start_time
                s1Goodsbuy_start_time = "购买时间：" + goodsBuyStartTime;
                // read " ~ " + goods.buy_end_time
                s2Goodsbuy_end_time = " ~ " + goodsBuyEndTime;
        }
        // The collect icon and the collect text share one listener, so both call collectAction.
        if ((dirtyFlags & 0x5L) != 0) {
            this.collectIcon.setOnClickListener(activityCollectAction);
            this.buyButton.setOnClickListener(activityBuyNowAction);
            this.collectButton.setOnClickListener(activityCollectAction);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValue);
            // The buy-time text joins the fixed label and start time with the separator and end
            // time. For example, a start of 10:00 and an end of 12:00 give the label, 10:00, " ~ "
            // and 12:00 as one string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyTimeText, s1Goodsbuy_start_time+s2Goodsbuy_end_time);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.shop.ShopDetailActivity value;
        /**
         * Returns null for a null activity so no listener is attached and onClick never meets a
         * null value.
         */
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.shop.ShopDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.buyNowAction(arg0); 
        }
    }
    /**
     * Same pattern as the listener above, forwarding clicks to collectAction.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.shop.ShopDetailActivity value;
        public OnClickListenerImpl1 setValue(com.ixrevel.wanyexing.dView.shop.ShopDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collectAction(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): goods
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills the buy-order detail screen from four variables: an address result, a buy order, a goods
 * detail and the UserBuyOrderDetailActivity that handles taps on the address area. Each setter
 * stores its value, ORs in its own dirty bit and asks for a rebind. executeBindings snapshots and
 * clears the bits under the lock, then reads only the beans whose bit, or the full-refresh bit
 * 0x10, is set. It builds the display strings and then, in a second run of the same flag tests,
 * writes them to the text views, the cover image and the address click listener.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class ActivityBuyOrderDetailBindingImpl extends ActivityBuyOrderDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root, indices 1 to 13 are the views the layout binds, and 14 to 26 are
        // views looked up only by id.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.img_status, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.tv_status_hint, 17);
        sViewsWithIds.put(R.id.img_order, 18);
        sViewsWithIds.put(R.id.img_more, 19);
        sViewsWithIds.put(R.id.tv_order_id_hint, 20);
        sViewsWithIds.put(R.id.tv_time_hint, 21);
        sViewsWithIds.put(R.id.tv_gold_bean, 22);
        sViewsWithIds.put(R.id.tv_freight, 23);
        sViewsWithIds.put(R.id.lay_cons_btns, 24);
        sViewsWithIds.put(R.id.tv_submit_order, 25);
        sViewsWithIds.put(R.id.tv_all_price_hint, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView quantityText;
    // listeners
    public OnClickListenerImpl listener;

    public ActivityBuyOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots are the highest index, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityBuyOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that index in the layout, or construction fails with
        // a ClassCastException. The argument order is fixed by the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (com.common.library.widget.shapelayout.RoundConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.common.library.widget.CustomToolBar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            );
        this.addressLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The quantity view is held by this class rather than the parent, like the root.
        this.quantityText = (android.widget.TextView) bindings[8];
        this.quantityText.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.goodsName.setTag(null);
        this.totalPriceText.setTag(null);
        this.consigneeName.setTag(null);
        this.allPriceText.setTag(null);
        this.orderNoText.setTag(null);
        this.mobileText.setTag(null);
        this.goodsPriceText.setTag(null);
        this.createTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all four groups of views are written on the next pass.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Variable ids map to setters: 2 is the address result, 1 the activity, 9 the buy order
        // and 6 the goods detail. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setAddressResult((com.ixrevel.wanyexing.bean.AddressResultBean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.UserBuyOrderDetailActivity) variable);
        }
        else if (9 == variableId) {
            setBuyOrder((com.ixrevel.wanyexing.bean.BuyOrderBean) variable);
        }
        else if (6 == variableId) {
            setGoodsDetail((com.ixrevel.wanyexing.bean.GoodsDetialBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressResult(@Nullable com.ixrevel.wanyexing.bean.AddressResultBean AddressResult) {
        this.addressResult = AddressResult;
        synchronized(this) {
            // Each setter ORs in its own bit, so changes to several variables before a frame merge
            // into one pass. For example, setting the address and then the order leaves 0x1 | 0x4
            // = 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.UserBuyOrderDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBuyOrder(@Nullable com.ixrevel.wanyexing.bean.BuyOrderBean BuyOrder) {
        this.buyOrder = BuyOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setGoodsDetail(@Nullable com.ixrevel.wanyexing.bean.GoodsDetialBean GoodsDetail) {
        this.goodsDetail = GoodsDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock so a setter running meanwhile sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every display value starts as null or 0, and that default is what a view receives when
        // its bean is null.
        java.lang.String addressResultMobile = null;
        java.lang.String addressResultFullAddress = null;
        com.ixrevel.wanyexing.bean.AddressResultBean addressResult = this.addressResult;
        int buyOrderQuantity = 0;
        java.lang.String goodsDetailCoverImage = null;
        java.lang.String addressResultName = null;
        java.lang.String activityBuyOrderDetail33ActivityMobileAddressResult = null;
        java.lang.String buyOrderCreateTime = null;
        com.ixrevel.wanyexing.dView.user.UserBuyOrderDetailActivity activity = this.activity;
        com.ixrevel.wanyexing.databinding.ActivityBuyOrderDetailBindingImpl.OnClickListenerImpl activityAddAddressAndroidViewViewOnClickListener = null;
        java.lang.String buyOrderOrderNo = null;
        java.lang.String goodsDetailName = null;
        com.ixrevel.wanyexing.bean.BuyOrderBean buyOrder = this.buyOrder;
        java.lang.String buyOrderTotalPriceBuyOrder = null;
        com.ixrevel.wanyexing.bean.GoodsDetialBean goodsDetail = this.goodsDetail;
        java.lang.String activityTotalPriceAndroidStringBuyOrder = null;
        java.lang.String goodsDetailPriceGoodsDetailPrice = null;
        java.lang.String goodsDetailPriceText = null;

        // Order values are needed when the order changed (0x4) or on a full refresh (0x10). Flags
        // 0x4 give 0x4 & 0x14 = 0x4, so this block runs. Address-only flags 0x1 give 0x1 & 0x14 =
        // 0, so it is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // With no order the fields keep their defaults, so the quantity text becomes x0.
                if (buyOrder != null) {
                    // read buyOrder.quantity
                    buyOrderQuantity = buyOrder.getQuantity();
                    // read buyOrder.createTime
                    buyOrderCreateTime = buyOrder.getCreate_time();
                    // read buyOrder.orderNo
                    buyOrderOrderNo = buyOrder.getOrder_no();
                    // read buyOrder.totalPrice
                    buyOrderTotalPriceBuyOrder = buyOrder.getTotal_price();
                }


                // read ("x") + (buyOrder.quantity)
                activityBuyOrderDetail33ActivityMobileAddressResult = ("x") + (buyOrderQuantity);
                // read ("￥") + (buyOrder.totalPrice)
                activityTotalPriceAndroidStringBuyOrder = ("￥") + (buyOrderTotalPriceBuyOrder);
        }
        // Goods values follow the goods bit 0x8 or a full refresh. The price is prefixed with the
        // currency sign, so a price string 25 becomes ￥25.
        if ((dirtyFlags & 0x18L) != 0) {



                if (goodsDetail != null) {
                    // read goodsDetail.name
                    goodsDetailName = goodsDetail.getName();
                    // read goodsDetail.price
                    goodsDetailPriceGoodsDetailPrice = goodsDetail.getPrice();
                    // read goodsDetail.coverImage
                    goodsDetailCoverImage = goodsDetail.getCover_image();
                }


                // read ("￥") + (goodsDetail.price)
                goodsDetailPriceText = ("￥") + (goodsDetailPriceGoodsDetailPrice);
        }
        // The address click listener depends only on the activity bit 0x2 and the full-refresh
        // bit.
        if ((dirtyFlags & 0x12L) != 0) {
            if (activity != null) {
                // One listener object is created lazily and reused; later passes only point it at
                // the current activity.
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                }
                activityAddAddressAndroidViewViewOnClickListener = listener.setValue(activity);
            }
            // When the activity is null the local stays null, so any earlier click handler is
            // removed from the address area.
            this.addressLayout.setOnClickListener(activityAddAddressAndroidViewViewOnClickListener);
        }
        // The address bean is read only on address (0x1) or full-refresh passes. With a null bean
        // all three strings stay null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (addressResult != null) {
                // read addressResult.mobile
                addressResultMobile = addressResult.getMobile();
                // read addressResult.name
                addressResultName = addressResult.getName();
                // read addressResult.fullAddress
                addressResultFullAddress = addressResult.getFull_address();
            }
        }
        // Views are written only after every value above has been computed. The one formatted
        // goods price goes to both the price view and the goods-price view.
        if ((dirtyFlags & 0x18L) != 0) {
            // The cover image string is null when no goods detail is set, and it is passed to the
            // image adapter with the view.
            com.common.library.utils.ImageViewAttrAdapter.loadImage(this.goodsImage, goodsDetailCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsDetailPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, goodsDetailPriceText);
        }
        // Both total-price views receive the same ￥-prefixed total, and the quantity view receives
        // the x-prefixed count.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, activityBuyOrderDetail33ActivityMobileAddressResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, activityTotalPriceAndroidStringBuyOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allPriceText, activityTotalPriceAndroidStringBuyOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, buyOrderOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, buyOrderCreateTime);
        }
        // The address, consignee and mobile views are refreshed together from the address bean.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressResultFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeName, addressResultName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, addressResultMobile);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.UserBuyOrderDetailActivity value;
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.UserBuyOrderDetailActivity value) {
            this.value = value;
            // Returning null for a null activity keeps a listener without a target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the tapped view to the activity's onClickAction.
            this.value.onClickAction(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressResult
        flag 1 (0x2L): activity
        flag 2 (0x4L): buyOrder
        flag 3 (0x8L): goodsDetail
        flag 4 (0x10L): null
    flag mapping end*/
}

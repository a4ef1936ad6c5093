/*
 * Fills the order-confirmation screen from an address result, a goods detail and the
 * ConfirmOrderActivity. Setters store a variable, OR in its bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, reads the beans whose bit or the
 * full-refresh bit 0x8 is set, and formats the goods price once. It then writes the texts, the
 * cover image and the click handlers. The address area uses a reusable listener that is re-pointed
 * at the activity on each change. The submit button gets one fixed callback that looks up the
 * activity only when tapped.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root, indices 1 to 11 are the bound views and 12 to 22 are views found
        // only by id, hence 23 slots in mapBindings.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.img_order, 13);
        sViewsWithIds.put(R.id.img_more, 14);
        sViewsWithIds.put(R.id.tv_order_id_hint, 15);
        sViewsWithIds.put(R.id.tv_order_id, 16);
        sViewsWithIds.put(R.id.tv_time_hint, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.tv_gold_bean, 19);
        sViewsWithIds.put(R.id.tv_freight, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.tv_all_price_hint, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public OnClickListenerImpl listener;
    /**
     * Created once in the constructor with this binding as its listener and source id 1, and set
     * on the submit button only during a full refresh.
     */
    public final android.view.View.OnClickListener clickCallback;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that index, or construction throws a
        // ClassCastException. The argument order is fixed by the parent constructor.
        super(bindingComponent, root, 0
            , (com.common.library.widget.shapelayout.RoundConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.common.library.widget.CustomToolBar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.addressLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.goodsName.setTag(null);
        this.goodsPriceText.setTag(null);
        this.consigneeName.setTag(null);
        this.allPriceText.setTag(null);
        this.mobileText.setTag(null);
        this.totalPriceText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        // This call comes after the callback is created, so the full refresh it schedules finds a
        // non-null callback to install on the submit button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of every mask in executeBindings and is
                // the only bit that reinstalls the submit callback.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 1 and 6 select the address result, the activity and the goods detail. Any other
        // id returns false and changes nothing.
        if (2 == variableId) {
            setAddressResult((com.ixrevel.wanyexing.bean.AddressResultBean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity) variable);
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
            // Setters OR in their bits, so several changes before the next frame merge into one
            // pass. Setting the address and then the goods detail gives 0x1 | 0x4 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setGoodsDetail(@Nullable com.ixrevel.wanyexing.bean.GoodsDetialBean GoodsDetail) {
        this.goodsDetail = GoodsDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // The flags are copied and zeroed under the lock so bits set by a setter running
            // meanwhile survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressResultMobile = null;
        java.lang.String addressResultFullAddress = null;
        com.ixrevel.wanyexing.bean.AddressResultBean addressResult = this.addressResult;
        com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity activity = this.activity;
        com.ixrevel.wanyexing.bean.GoodsDetialBean goodsDetail = this.goodsDetail;
        java.lang.String addressResultName = null;
        java.lang.String goodsDetailCoverImage = null;
        java.lang.String goodsDetailName = null;
        java.lang.String activityTotalPriceAndroidStringGoodsDetailPrice = null;
        com.ixrevel.wanyexing.databinding.ActivityConfirmOrderBindingImpl.OnClickListenerImpl activityAddAddressAndroidViewViewOnClickListener = null;
        java.lang.String goodsDetailPriceGoodsDetailPrice = null;

        // The address listener depends on the activity bit 0x2 or a full refresh; flags 0x2 give
        // 0x2 & 0xa = 0x2. With a null activity the local stays null, and the address area's click
        // handler is removed.
        if ((dirtyFlags & 0xaL) != 0) {
            if (activity != null) {
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                }
                activityAddAddressAndroidViewViewOnClickListener = listener.setValue(activity);
            }
            this.addressLayout.setOnClickListener(activityAddAddressAndroidViewViewOnClickListener);
        }
        // Goods values come from the goods-detail bit 0x4 or a full refresh. The price is
        // formatted once, so a price 88 yields ￥88 for all four price views.
        if ((dirtyFlags & 0xcL) != 0) {
            if (goodsDetail != null) {
                // read goodsDetail.name
                goodsDetailName = goodsDetail.getName();
                // read goodsDetail.price
                goodsDetailPriceGoodsDetailPrice = goodsDetail.getPrice();
                // read goodsDetail.coverImage
                goodsDetailCoverImage = goodsDetail.getCover_image();
            }


            // read ("￥") + (goodsDetail.price)
            activityTotalPriceAndroidStringGoodsDetailPrice = ("￥") + (goodsDetailPriceGoodsDetailPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null address bean the mobile, name and full-address strings stay null.
            if (addressResult != null) {
                // read addressResult.mobile
                addressResultMobile = addressResult.getMobile();
                // read addressResult.name
                addressResultName = addressResult.getName();
                // read addressResult.fullAddress
                addressResultFullAddress = addressResult.getFull_address();
            }
        }
        // Writes happen only after every value above is computed. The price, goods-price,
        // all-price and total-price views all show the single goods price.
        if ((dirtyFlags & 0xcL) != 0) {
            com.common.library.utils.ImageViewAttrAdapter.loadImage(this.goodsImage, goodsDetailCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, activityTotalPriceAndroidStringGoodsDetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, activityTotalPriceAndroidStringGoodsDetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allPriceText, activityTotalPriceAndroidStringGoodsDetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, activityTotalPriceAndroidStringGoodsDetailPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressResultFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeName, addressResultName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, addressResultMobile);
        }
        // Only a full refresh sets the submit button's handler. clickCallback is final and depends
        // on no variable, so a variable change has no need to touch it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity activity = this.activity;
        // The activity is read when the button is tapped, so a later setActivity takes effect on
        // the submit button without a rebind. With no activity the tap is ignored, and the source
        // id is not consulted.
        if (activity != null) {
            activity.showConfirmDialog();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity value;
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity value) {
            this.value = value;
            // A null activity yields a null listener, which clears the address area's handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the activity's onClickAction.
            this.value.onClickAction(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressResult
        flag 1 (0x2L): activity
        flag 2 (0x4L): goodsDetail
        flag 3 (0x8L): null
    flag mapping end*/
}

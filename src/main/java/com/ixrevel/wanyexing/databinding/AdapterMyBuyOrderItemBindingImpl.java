/*
 * Fills a purchased-order list row from a BuyOrderBean and the GoodsDetialBean it holds as its
 * product. The order supplies the order number, total price, exception description, status text
 * and order time. The product supplies the price, name and cover image. setOrder stores the bean,
 * raises dirty bit 0x1 and requests a rebind, and invalidateAll raises 0x2. When either bit is
 * set, executeBindings reads and clears the flags under the lock and pushes all eight values into
 * their views. The divider, the button row and the three buttons are only located by id and
 * receive no values.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.R;

public class AdapterMyBuyOrderItemBindingImpl extends AdapterMyBuyOrderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are located by id only and take slots 9 to 13, after the root and bound
        // views in slots 0 to 8.
        sViewsWithIds.put(R.id.view_div, 9);
        sViewsWithIds.put(R.id.lay_status_btns, 10);
        sViewsWithIds.put(R.id.tv_btn_cancel, 11);
        sViewsWithIds.put(R.id.tv_btn_pay, 12);
        sViewsWithIds.put(R.id.tv_btn_voucher, 13);
    }

    public AdapterMyBuyOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots in all: the root at 0, the bound views at 1 to 8 and the id-only
        // views at 9 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AdapterMyBuyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. Each slot is passed in the parent constructor's parameter
        // order, which differs from slot order, so reordering either side mismatches the views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[11]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[12]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the marker tags of the root and the eight bound views. The id-only views keep
        // theirs.
        this.productImage.setTag(null);
        this.rootLayout.setTag(null);
        this.totalPriceText.setTag(null);
        this.nameText.setTag(null);
        this.orderNoText.setTag(null);
        this.priceText.setTag(null);
        this.orderTimeText.setTag(null);
        this.exceptionText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 3, the id also sent to notifyPropertyChanged, is accepted. A non-null
        // object that is not a BuyOrderBean makes the cast throw ClassCastException.
        if (3 == variableId) {
            setOrder((com.ixrevel.wanyexing.bean.BuyOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.ixrevel.wanyexing.bean.BuyOrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit instead of replacing it.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The flags are snapshotted and cleared together, so a setOrder during binding leaves
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.wanyexing.bean.BuyOrderBean order = mOrder;
        java.lang.String orderOrderNo = null;
        java.lang.String productPrice = null;
        java.lang.String stringValueOfOrderNo = null;
        java.lang.String stringValueOfOrderProductPrice = null;
        java.lang.String orderTotalPrice = null;
        com.ixrevel.wanyexing.bean.GoodsDetialBean orderProduct = null;
        java.lang.String productCoverImage = null;
        java.lang.String orderStatusText = null;
        java.lang.String orderOrderTime = null;
        java.lang.String stringValueOfOrderTotalPrice = null;
        java.lang.String orderException_desc = null;
        java.lang.String productName = null;

        // Either bit 0x1 (order set) or bit 0x2 (invalidate all) triggers a full recompute, with
        // no finer split per field.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all six order values null, and orderProduct then stays null
                // too. The prefixed strings are still built, so a missing order number shows as
                // the label followed by "null".
                if (order != null) {
                    // read order.order_no
                    orderOrderNo = order.getOrder_no();
                    // read order.product
                    orderProduct = order.getProduct();
                    // read order.total_price
                    orderTotalPrice = order.getTotal_price();
                    // read order.exception_desc
                    orderException_desc = order.getException_desc();
                    // read order.status_text
                    orderStatusText = order.getStatus_text();
                    // read order.order_time
                    orderOrderTime = order.getOrder_time();
                }
                // read ("订单号：") + (order.order_no)
                stringValueOfOrderNo = "订单号：" + orderOrderNo;
                // read ("总金额：¥") + (order.total_price)
                stringValueOfOrderTotalPrice = "总金额：¥" + orderTotalPrice;


                // The product is null-checked separately because an order may carry none. Its
                // price is prefixed either way, so "99" becomes "￥99" and a missing price becomes
                // "￥null".
                if (orderProduct != null) {
                    // read order.product.price
                    productPrice = orderProduct.getPrice();
                    // read order.product.name
                    productName = orderProduct.getName();
                    // read order.product.cover_image
                    productCoverImage = orderProduct.getCover_image();
                }


                // read ("￥") + (order.product.price)
                stringValueOfOrderProductPrice = "￥" + productPrice;
        }
        // Uses the same mask, so the views are only written when one of those bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the product's cover image, which is null when the order or its product is
            // missing.
            com.common.library.utils.ImageViewAttrAdapter.loadImage(this.productImage, productCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, stringValueOfOrderTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, stringValueOfOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfOrderProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, orderOrderTime);
            // The exception description and status text go to their views without any prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exceptionText, orderException_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderStatusText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}

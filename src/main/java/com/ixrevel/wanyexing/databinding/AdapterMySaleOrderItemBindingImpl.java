/*
 * Fills a sold-order row from a SalesOrderBean, its nested SalesOrderDetailBean (productOrder) and
 * its GoodsDetialBean (product). The order supplies the status text and order time, productOrder
 * supplies the order number, and the product supplies the name, price and cover image. Two
 * visibilities are derived: the order number is hidden but keeps its space when empty, and the
 * voucher text shows only when buyer_voucher_updated equals 1. setOrder raises dirty bit 0x1 and
 * invalidateAll raises 0x2. executeBindings clears them under the lock and writes every bound view
 * when either bit is set.
 */
package com.ixrevel.wanyexing.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.R;

public class AdapterMySaleOrderItemBindingImpl extends AdapterMySaleOrderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider, button row and three buttons are found by id only, in slots 8 to 12, with
        // show-voucher at 11 and pay at 12.
        sViewsWithIds.put(R.id.view_div, 8);
        sViewsWithIds.put(R.id.lay_status_btns, 9);
        sViewsWithIds.put(R.id.tv_btn_cancel, 10);
        sViewsWithIds.put(R.id.tv_show_voucher, 11);
        sViewsWithIds.put(R.id.tv_btn_pay, 12);
    }

    public AdapterMySaleOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root at 0, the bound views at 1 to 7 and the id-only views at 8
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AdapterMySaleOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[10]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the marker tags on the root and the seven bound views. The id-only views keep
        // theirs.
        this.productImage.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.orderNoText.setTag(null);
        this.priceText.setTag(null);
        this.orderTimeText.setTag(null);
        this.statusText.setTag(null);
        this.voucherText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass writes everything.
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
        // Id 3 matches the id in setOrder's notifyPropertyChanged. Other ids return false and
        // leave mOrder untouched.
        if (3 == variableId) {
            setOrder((com.ixrevel.wanyexing.bean.SalesOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.ixrevel.wanyexing.bean.SalesOrderBean Order) {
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
            // Snapshot and clear happen under one lock, so a setOrder arriving mid-pass sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStatusText = null;
        com.ixrevel.wanyexing.bean.SalesOrderBean order = mOrder;
        java.lang.String productPrice = null;
        java.lang.String orderOrderTime = null;
        java.lang.String productCoverImage = null;
        int voucherVisibility = 0;
        boolean orderBuyerVoucherUpdatedInt1 = false;
        boolean orderNoEmpty = false;
        com.ixrevel.wanyexing.bean.SalesOrderDetailBean orderProductOrder = null;
        com.ixrevel.wanyexing.bean.GoodsDetialBean orderProduct = null;
        java.lang.String stringValueOfOrderProductOrderOrderNo = null;
        int orderBuyerVoucherUpdated = 0;
        int orderNoVisibility = 0;
        java.lang.String stringValueOfOrderProductPrice = null;
        java.lang.String productName = null;
        java.lang.String orderProductOrderNo = null;

        // Either the order bit or the invalidate bit recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves the strings null and buyer_voucher_updated at its default 0,
                // which later counts as not updated.
                if (order != null) {
                    // read order.status_text
                    orderStatusText = order.getStatus_text();
                    // read order.productOrder
                    orderProductOrder = order.getProductOrder();
                    // read order.buyer_voucher_updated
                    orderBuyerVoucherUpdated = order.getBuyer_voucher_updated();
                    // read order.product
                    orderProduct = order.getProduct();
                    // read order.order_time
                    orderOrderTime = order.getOrder_time();
                }


                // productOrder may be null even when the order is not. In that case the number
                // stays null and counts as empty below.
                if (orderProductOrder != null) {
                    // read order.productOrder.order_no
                    orderProductOrderNo = orderProductOrder.getOrder_no();
                }


                // read (order.buyer_voucher_updated) == (1)
                orderBuyerVoucherUpdatedInt1 = (orderBuyerVoucherUpdated) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderBuyerVoucherUpdatedInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The product fields stay null when the order has no product. The price then
                // formats as "￥null", while "35" gives "￥35".
                if (orderProduct != null) {
                    // read order.product.price
                    productPrice = orderProduct.getPrice();
                    // read order.product.name
                    productName = orderProduct.getName();
                    // read order.product.cover_image
                    productCoverImage = orderProduct.getCover_image();
                }


                // read ("订单号：") + (order.productOrder.order_no)
                stringValueOfOrderProductOrderOrderNo = "订单号：" + orderProductOrderNo;

                // read TextUtils.isEmpty(order.productOrder.order_no)
                orderNoEmpty = TextUtils.isEmpty(orderProductOrderNo);

                // read (order.buyer_voucher_updated == 1) ? View.VISIBLE : View.GONE
                voucherVisibility = ((orderBuyerVoucherUpdatedInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ("￥") + (order.product.price)
                stringValueOfOrderProductPrice = "￥" + productPrice;

            if((dirtyFlags & 0x3L) != 0) {
                if(orderNoEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(order.productOrder.order_no) ? View.INVISIBLE : View.VISIBLE
                orderNoVisibility = ((orderNoEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The same mask gates the writes, so the views only change after setOrder or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            com.common.library.utils.ImageViewAttrAdapter.loadImage(this.productImage, productCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            // The text is still set when the number is empty, for example the label followed by
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, stringValueOfOrderProductOrderOrderNo);
            // INVISIBLE rather than GONE keeps the view's layout space. TextUtils.isEmpty treats
            // both null and "" as empty, while "A1" gives VISIBLE.
            this.orderNoText.setVisibility(orderNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfOrderProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, orderOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderStatusText);
            // Only buyer_voucher_updated == 1 gives VISIBLE. Values of 0 or 2, or a null order,
            // give GONE, which also frees the view's space.
            this.voucherText.setVisibility(voucherVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}

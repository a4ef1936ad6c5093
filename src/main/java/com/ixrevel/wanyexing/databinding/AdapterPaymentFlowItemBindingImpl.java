/*
 * Binds a PaymentFlowBean into a payment-flow row. setItem, or setVariable with id 3, stores the
 * bean, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1 instead.
 * executeBindings later takes and clears the flags under the lock. It reads the total price, order
 * number and pay time from the bean, prefixes the last two with fixed labels, and writes all three
 * texts whenever either bit is set.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrevel.wanyexing.bean.PaymentFlowBean;

public class AdapterPaymentFlowItemBindingImpl extends AdapterPaymentFlowItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates every slot through the binding tags placed on the
        // views.
        sViewsWithIds = null;
    }

    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public AdapterPaymentFlowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array has 4 entries, indices 0 to 3, one for the root and one for each text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterPaymentFlowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is the pay-time text and slot 1 is the
        // order-number text.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the binding tags once the views are resolved, so they are not read as binding
        // markers again.
        this.rootLayout.setTag(null);
        this.payTimeText.setTag(null);
        this.orderNoText.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the texts even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so it replaces the -1 from the field initializer and
                // any pending item bit with just the full-rebind bit.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id leaves the binding untouched
        // and returns false.
        if (3 == variableId) {
            setItem((PaymentFlowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PaymentFlowBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in under the lock, so a pass that has already taken its snapshot
            // leaves it for the next pass.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a bit set after this point triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        PaymentFlowBean item = mItem;
        String rawPayTime = null;
        String rawOrderNo = null;
        String itemTotalPrice = null;
        String itemOrderNo = null;
        String ordernoItemOrder = null;
        String paytimeItemPayTime = null;
        String itemPayTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all three raw values stay null.
                if (item != null) {
                    // read item.total_price
                    itemTotalPrice = item.getTotal_price();
                    // read item.order_no
                    rawOrderNo = item.getOrder_no();
                    // read item.pay_time
                    rawPayTime = item.getPay_time();
                }

                // This repeats the outer mask test, so it holds whenever this point is reached.
                if((dirtyFlags & 0x3L) != 0) {
                        // read ("订单号：") + (item.order_no)
                        itemOrderNo = ("订单号：") + (rawOrderNo);
                        // read ("支付时间：") + (item.pay_time)
                        itemPayTime = ("支付时间：") + (rawPayTime);
                }
                ordernoItemOrder = itemOrderNo;
                paytimeItemPayTime = itemPayTime;
        }
        // One mask covers both bits, so a new item and a full rebind rewrite all three texts the
        // same way.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.payTimeText, paytimeItemPayTime);
            TextViewBindingAdapter.setText(this.orderNoText, ordernoItemOrder);
            TextViewBindingAdapter.setText(this.totalPriceText, itemTotalPrice);
        }
    }
}

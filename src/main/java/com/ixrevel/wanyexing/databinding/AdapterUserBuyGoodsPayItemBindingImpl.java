/*
 * Resolves the payment-method row's views into slots and passes them to the abstract holder.
 * Nothing is bound from variables: setVariable returns true for any id without storing anything,
 * and executeBindings just clears the dirty flags that invalidateAll set.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.R;

public class AdapterUserBuyGoodsPayItemBindingImpl extends AdapterUserBuyGoodsPayItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The name text goes to slot 1 and the state image to slot 2. The root, in slot 0, is
        // found by its tag.
        sViewsWithIds.put(R.id.tv_pay_name, 1);
        sViewsWithIds.put(R.id.img_select_state, 2);
    }

    public long mDirtyFlags = -1L;

    public AdapterUserBuyGoodsPayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array has 3 entries, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterUserBuyGoodsPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the holder's constructor order (image, root, text), so the slots are
        // read as 2, 0, 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // True is returned for any id even though no variable exists in this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from variables in this layout
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Resolves the shop-list row's views by id into slots and hands them to the abstract holder. No
 * variables are bound: setVariable reports success for any id without storing anything.
 * invalidateAll sets a single dirty bit, and executeBindings only clears the flags. The dirty-flag
 * machinery exists solely to satisfy the base class.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.R;

public class AdapterShopListItemBindingImpl extends AdapterShopListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index. mapBindings then places the view with that id at
        // that index in the array it returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_item, 1);
        sViewsWithIds.put(R.id.view_sell_out, 2);
        sViewsWithIds.put(R.id.img_sell_out, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public AdapterShopListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 entries, indices 0 to 5. Slot 0 is the root, which is found by tag
        // rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterShopListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        // The root layout is kept only in this subclass, because the abstract holder has no field
        // for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing here distinguishes kinds of change.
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
        // Reports true for every id even though nothing is stored, so callers get no signal that a
        // variable was ignored.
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
            // Clearing the flags makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the shopping mall binding from an inflated view tree. The id table gives each view a
 * slot, mapBindings fills a 12-slot array, and the second constructor casts the slots into the
 * base class's view fields. It then clears the root's tag and requests a first pass. The layout
 * has no variables, so the dirty flag only records that a pass is due.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.R;

public class FragmentShoppingMallBindingImpl extends FragmentShoppingMallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lay_linear_search, 2);
        sViewsWithIds.put(R.id.edit_keyword, 3);
        sViewsWithIds.put(R.id.tv_btn_search, 4);
        sViewsWithIds.put(R.id.lay_linear_notify, 5);
        sViewsWithIds.put(R.id.tv_notify_content, 6);
        sViewsWithIds.put(R.id.lay_linear_city, 7);
        sViewsWithIds.put(R.id.tv_select_city, 8);
        // tv_btn_clear lands in slot 9 and is passed on as the ImageButton btnClear.
        sViewsWithIds.put(R.id.tv_btn_clear, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentShoppingMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentShoppingMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 3 first for
        // editKeyword, then slots 7, 5 and 2 for the city, notify and search layouts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[7]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[5]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
            , (com.common.library.widget.CustomToolBar) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set, so one pass is scheduled.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

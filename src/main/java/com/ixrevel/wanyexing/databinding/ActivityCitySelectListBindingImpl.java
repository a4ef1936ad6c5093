/*
 * Builds the city-selection binding by mapping the layout into a seven-slot array and passing the
 * id-addressed views to the parent in its parameter order. No variables or expressions are bound.
 * The dirty-flag cycle only clears the single full-refresh bit and never touches a view.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class ActivityCitySelectListBindingImpl extends ActivityCitySelectListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root and indices 1 to 6 are views found by id, so mapBindings needs 7
        // slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.guide_line01, 2);
        sViewsWithIds.put(R.id.guide_line02, 3);
        sViewsWithIds.put(R.id.recycler_province, 4);
        sViewsWithIds.put(R.id.recycler_city, 5);
        sViewsWithIds.put(R.id.recycler_area, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCitySelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCitySelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Province, city and area sit at indices 4, 5 and 6, but the parent takes them in area,
        // city, province order, hence 6, 5, 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.common.library.widget.CustomToolBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks a pending full refresh that executeBindings
                // simply clears.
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
        // No variables exist here; the method answers true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, and it also makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

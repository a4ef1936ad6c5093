/*
 * Binds the pay-link screen. The constructor finds the views, creates one click listener with
 * source id 1 and calls invalidateAll to schedule the first binding pass. executeBindings puts
 * that listener on linkButton only when the full-rebind flag 0x2 is set. A click lands in
 * _internalCallbackOnClick, which calls onLinkButtonClick on the activity stored by setActivity,
 * or does nothing when none is stored. mDirtyFlags, accessed under synchronized(this), tracks what
 * changed since the last pass.
 */
package com.ixrevel.wanyexing.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class ActivityUserPayLinkBindingImpl extends ActivityUserPayLinkBinding  implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar, refresh layout and recycler view occupy slots 2 to 4. Slots 0 and 1 are the
        // root and linkButton, found by tag, which gives the array size of 5 used below.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.common.library.widget.shapelayout.RoundTextView linkButton;
    // listeners
    public final android.view.View.OnClickListener linkClickListener;

    /**
     * All bits are set until invalidateAll runs. Bit 0x1 marks a new activity and bit 0x2 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserPayLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    public ActivityUserPayLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.common.library.widget.CustomToolBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkButton = (com.common.library.widget.shapelayout.RoundTextView) bindings[1];
        this.linkButton.setTag(null);
        setRootTag(root);
        // listeners
        linkClickListener = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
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
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.UserPayWayListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.UserPayWayListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only marks the variable dirty. The listener already on linkButton reads mActivity
            // when clicked, so nothing needs re-attaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Taking and clearing the flags in one locked step lets a concurrent setActivity
            // schedule a later pass rather than be cleared unseen.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.linkButton.setOnClickListener(linkClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // The field is read once, so the null test and the call see the same activity.
        com.ixrevel.wanyexing.dView.user.UserPayWayListActivity activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onLinkButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the user-info screen. The constructor finds the views, creates three click listeners and
 * calls invalidateAll, which marks a full rebind and schedules executeBindings. executeBindings
 * attaches the listeners to the three item rows only when the full-rebind flag 0x2 is set;
 * setActivity only stores the activity and sets flag 0x1. A row click reaches
 * _internalCallbackOnClick with that listener's source id, which is forwarded as 1, 2 or 3 to
 * onMenuItemClick on the activity stored at click time. The methods read and write mDirtyFlags
 * only inside synchronized(this) blocks.
 */
package com.ixrevel.wanyexing.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 7 in the bindings array. Slots 0 to 3 are the root and
        // the three item rows, which mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.img_avatar, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layoutItem1;
    @NonNull
    public final android.widget.LinearLayout layoutItem2;
    @NonNull
    public final android.widget.LinearLayout layoutItem3;
    // listeners
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * invalidateAll. Bit 0x1 means the activity changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.common.library.widget.CustomToolBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view, leaving the view's tag
        // unset.
        this.rootLayout.setTag(null);
        this.layoutItem1 = (android.widget.LinearLayout) bindings[1];
        this.layoutItem1.setTag(null);
        this.layoutItem2 = (android.widget.LinearLayout) bindings[2];
        this.layoutItem2.setTag(null);
        this.layoutItem3 = (android.widget.LinearLayout) bindings[3];
        this.layoutItem3.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 3);
        clickListener1 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        clickListener2 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 2);
        // Without this call executeBindings would never run, and the rows would get no click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending activity bit is replaced. Bit 0x2 alone
                // is what executeBindings checks before attaching the listeners.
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
        // Id 1 is the only variable this layout accepts; any other id returns false without
        // touching state.
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.UserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings reads only 0x2, so a new activity attaches nothing new. The
            // listeners already in place pick it up at click time by reading mActivity.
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
            // Copying and then zeroing the flags inside the lock means a setActivity arriving
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutItem1.setOnClickListener(clickListener1);
            this.layoutItem2.setOnClickListener(clickListener2);
            this.layoutItem3.setOnClickListener(clickListener3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if setActivity runs concurrently.
        com.ixrevel.wanyexing.dView.user.UserInfoActivity activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        // With no activity stored, the click is dropped. Example: clickListener2 fires with source
        // id 2, and a non-null activity receives onMenuItemClick(2).
        if (activityJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    activity.onMenuItemClick(3);
                    break;
                }
                case 1: {
                    activity.onMenuItemClick(1);
                    break;
                }
                case 2: {
                    activity.onMenuItemClick(2);
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

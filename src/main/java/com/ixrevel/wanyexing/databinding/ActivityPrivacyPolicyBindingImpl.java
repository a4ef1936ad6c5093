/*
 * Connects the privacy policy layout to a PrivacyPolicyActivity. Three round layouts each get a
 * fixed callback carrying a source id from 1 to 3. A tap reaches _internalCallbackOnClick, which
 * reads the current activity and passes the id to openPolicy. The callbacks are attached only on
 * the pass after invalidateAll, since they look up the activity at click time and never need
 * re-aiming.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import com.ixrevel.wanyexing.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar needs an id lookup; slots 0 to 3 are the root and the three entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final com.common.library.widget.shapelayout.RoundLinearLayout mboundView1;
    public final com.common.library.widget.shapelayout.RoundLinearLayout mboundView2;
    public final com.common.library.widget.shapelayout.RoundLinearLayout mboundView3;
    /**
     * Declared out of numeric order, but each one's number, not its position, decides the sourceId
     * it reports.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 plus the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.common.library.widget.CustomToolBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit that executeBindings acts on.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.PrivacyPolicyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixrevel.wanyexing.dView.user.PrivacyPolicyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Recorded but never tested in executeBindings. Callbacks read mActivity on each
            // click, so the new activity applies without reattaching.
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
            mDirtyFlags = 0;
        }
        // Example: dirtyFlags 0x1 from setActivity gives 0x1 & 0x2 = 0, so only an invalidateAll
        // pass reaches these lines.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the three policy entries (ids 1 to 3) are handled
        if (sourceId < 1 || sourceId > 3) {
            return;
        }
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.ixrevel.wanyexing.dView.user.PrivacyPolicyActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        // A null activity makes taps do nothing, including any before setActivity is first called.
        if (activityJavaLangObjectNull) {




            // Example: mboundView2 carries mCallback2, so a tap on it calls openPolicy(2).
            activity.openPolicy(sourceId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

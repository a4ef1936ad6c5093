/*
 * Connects the login layout to a LoginActivity by attaching three click listeners on each rebind,
 * forwarding taps to onRegisterAction, onLoginAction and forgetPwdAction. Changes are recorded as
 * bits in mDirtyFlags under the object's lock: setActivity sets 0x1 and invalidateAll sets 0x2,
 * each then requesting a rebind. executeBindings snapshots and clears the bits. When either bit is
 * set, it reuses or creates one stub per action and aims it at the current activity.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import com.ixrevel.wanyexing.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 are the root and the three click targets, so these views that only need
     * locating start at 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.edit_account, 5);
        sViewsWithIds.put(R.id.edit_pwd, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final com.common.library.widget.shapelayout.RoundTextView mboundView2;
    public final android.widget.LinearLayout mboundView3;
    // OnClickListener
    public OnClickListenerImpl mActivityOnRegisterActionAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnLoginActionAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityForgetPwdActionAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and click targets in 0 to 3, and the three id-mapped views in 4 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters. The 0 local field count is why
        // onFieldChange never has anything to observe.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.common.library.widget.CustomToolBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.common.library.widget.shapelayout.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.forgetPwdText.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer has set all ones, replacing it with 0x2 so the
        // first pass attaches listeners even with no activity yet.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Passing a non-LoginActivity under that id throws
        // ClassCastException, while any other id returns false.
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixrevel.wanyexing.dView.user.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps an invalidateAll bit that has not been consumed yet, so both reasons
            // survive until the next pass.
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
            // Flags are cleared inside the same lock that sets them, so a change made during this
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        com.ixrevel.wanyexing.dView.user.LoginActivity activity = mActivity;
        android.view.View.OnClickListener activityOnRegisterActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnLoginActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityForgetPwdActionAndroidViewViewOnClickListener = null;

        // Example: setActivity alone gives 0x1, and 0x1 & 0x3 = 0x1, so all three listeners are
        // rebuilt. With no bits set, as on a repeat pass, nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves all three locals null, which detaches any listeners attached
            // for a previous activity.
            if (activity != null) {
                // listener stubs are created once and reused on every rebind
                if (mActivityOnRegisterActionAndroidViewViewOnClickListener == null) {
                    mActivityOnRegisterActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnRegisterActionAndroidViewViewOnClickListener = mActivityOnRegisterActionAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityOnLoginActionAndroidViewViewOnClickListener == null) {
                    mActivityOnLoginActionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityOnLoginActionAndroidViewViewOnClickListener = mActivityOnLoginActionAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityForgetPwdActionAndroidViewViewOnClickListener == null) {
                    mActivityForgetPwdActionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                activityForgetPwdActionAndroidViewViewOnClickListener = mActivityForgetPwdActionAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // Each view gets its listener or null in the same pass, so all three stay tied to one
        // activity.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(activityOnRegisterActionAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnLoginActionAndroidViewViewOnClickListener);
            this.forgetPwdText.setOnClickListener(activityForgetPwdActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.LoginActivity value;
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterAction(arg0); 
        }
    }
    /**
     * Same shape as above, calling onLoginAction for mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.LoginActivity value;
        public OnClickListenerImpl1 setValue(com.ixrevel.wanyexing.dView.user.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginAction(arg0); 
        }
    }
    /**
     * Same shape again, calling forgetPwdAction for forgetPwdText.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.LoginActivity value;
        public OnClickListenerImpl2 setValue(com.ixrevel.wanyexing.dView.user.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPwdAction(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the forgot-password layout to a ForgetPwdActivity: views are located once by slot, and
 * each rebind attaches two click listeners that forward taps to the activity's getAuthCode and
 * onSubmit. setActivity and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits, and reattaches the
 * listeners when either bit is set.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import com.ixrevel.wanyexing.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views with no bound expression to their slot in the bindings array. Slots
     * 0 to 2 hold the views this class touches, so these begin at 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.edit_account, 4);
        sViewsWithIds.put(R.id.edit_yanzheng_code, 5);
        sViewsWithIds.put(R.id.edit_pwd, 6);
        sViewsWithIds.put(R.id.edit_pwd_02, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final com.common.library.widget.shapelayout.RoundTextView mboundView2;
    // OnClickListener
    public OnClickListenerImpl mActivityOnSubmitAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityGetAuthCodeAndroidViewViewOnClickListener;

    public ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 5 comes
        // first. The 0 is the local field count, so there are no observed fields and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.common.library.widget.CustomToolBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.common.library.widget.shapelayout.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already set all ones by now, since field initializers
        // run after super. invalidateAll narrows it to 0x2 and schedules the first pass.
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
        // Only variable id 1 is handled. The cast throws ClassCastException for any other object
        // type, and other ids return false so the caller learns the variable was not set.
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.ForgetPwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixrevel.wanyexing.dView.user.ForgetPwdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
            // Taking and clearing the flags under one lock means a setActivity that lands mid-pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.wanyexing.dView.user.ForgetPwdActivity activity = mActivity;
        android.view.View.OnClickListener activityOnSubmitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityGetAuthCodeAndroidViewViewOnClickListener = null;

        // Example: after only setActivity, dirtyFlags is 0x1 and 0x1 & 0x3 is 0x1, so the
        // listeners are rebuilt. After invalidateAll it is 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity both locals stay null, so the views below are given null
            // listeners and any earlier click handling is removed.
            if (activity != null) {
                // listener stubs are created once and reused on every rebind
                if (mActivityOnSubmitAndroidViewViewOnClickListener == null) {
                    mActivityOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnSubmitAndroidViewViewOnClickListener = mActivityOnSubmitAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityGetAuthCodeAndroidViewViewOnClickListener == null) {
                    mActivityGetAuthCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityGetAuthCodeAndroidViewViewOnClickListener = mActivityGetAuthCodeAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitView.setOnClickListener(activityGetAuthCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.ForgetPwdActivity value;
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.ForgetPwdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.ForgetPwdActivity value;
        public OnClickListenerImpl1 setValue(com.ixrevel.wanyexing.dView.user.ForgetPwdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getAuthCode(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

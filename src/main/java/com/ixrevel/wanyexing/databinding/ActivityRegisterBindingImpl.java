/*
 * Connects the register screen's views to a RegisterActivity. The constructor resolves ten views,
 * clears their lookup tags and marks the binding dirty. executeBindings then points three cached
 * click listeners at the activity, for the auth-code text, the submit button and the login row.
 * setActivity sets bit 0x1 and bit 0x2 stands for a full refresh; either one passes the 0x3 mask
 * that governs all listener work, and with no activity the pass removes the listeners.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;
import com.ixrevel.wanyexing.dView.user.RegisterActivity;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and placed in slots 4 to 9. Slots 0 to 3
        // hold the root and the views that receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.edit_account, 5);
        sViewsWithIds.put(R.id.edit_yanzheng_code, 6);
        sViewsWithIds.put(R.id.edit_pwd, 7);
        sViewsWithIds.put(R.id.edit_pwd2, 8);
        sViewsWithIds.put(R.id.edit_num_id, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.common.library.widget.shapelayout.RoundTextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // listeners
    public OnClickListenerImpl mActivityOnSubmitAndroidViewViewOnClickListener;
    /**
     * Cached listener objects are created on first use and re-pointed at each new activity.
     */
    public OnClickListenerImpl1 mActivityGetAuthCodeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnLoginActionAndroidViewViewOnClickListener;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects, in its parameter order. A
        // layout with a different view type would fail at this cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.common.library.widget.CustomToolBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the mapping tags frees the views' tags once their slots are filled.
        this.authCodeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.common.library.widget.shapelayout.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first pass runs the listener block even before any
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2 instead of OR-ing, which drops a pending 0x1 bit. The pass
        // is still complete because 0x2 alone passes the 0x3 mask.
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

    /**
     * Only id 1 is accepted and cast to RegisterActivity. Other ids return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before taking the lock to set bit 0x1. It then notifies observers of
     * property 1 and schedules executeBindings.
     */
    @Override
    public void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.RegisterActivity Activity) {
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
        // The flags are copied and zeroed together under the lock. A concurrent setActivity is
        // therefore either handled by this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.wanyexing.dView.user.RegisterActivity activity = mActivity;
        OnClickListenerImpl activityOnSubmit = null;
        OnClickListenerImpl1 activityGetAuthCode = null;
        OnClickListenerImpl2 activityOnLoginAction = null;

        // After construction the flags hold 0x2, and after setActivity they hold 0x3. Since 0x3 &
        // 0x3 is non-zero, each listener gets the activity. With a null activity the locals stay
        // null and the views lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // reuse the cached listeners, pointed at the current activity
                if (mActivityOnSubmitAndroidViewViewOnClickListener == null) {
                    mActivityOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnSubmit = mActivityOnSubmitAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityGetAuthCodeAndroidViewViewOnClickListener == null) {
                    mActivityGetAuthCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityGetAuthCode = mActivityGetAuthCodeAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityOnLoginActionAndroidViewViewOnClickListener == null) {
                    mActivityOnLoginActionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                activityOnLoginAction = mActivityOnLoginActionAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // authCodeText requests a code, mboundView2 submits and mboundView3 triggers the login
            // action.
            this.authCodeText.setOnClickListener(activityGetAuthCode);
            this.mboundView2.setOnClickListener(activityOnSubmit);
            this.mboundView3.setOnClickListener(activityOnLoginAction);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public RegisterActivity value;
        /**
         * Returns null when the activity is null, so no listener is attached. onClick thus runs
         * only with a non-null activity.
         */
        public OnClickListenerImpl setValue(RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }
    /**
     * Same pattern as the listener above, forwarding to getAuthCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RegisterActivity value;
        public OnClickListenerImpl1 setValue(RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getAuthCode(arg0);
        }
    }
    /**
     * Same pattern again, forwarding to onLoginAction.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RegisterActivity value;
        public OnClickListenerImpl2 setValue(RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginAction(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

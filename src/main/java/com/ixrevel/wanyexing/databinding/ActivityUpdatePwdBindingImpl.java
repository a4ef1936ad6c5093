/*
 * Concrete change-password binding: it maps views into slots, and on each rebind attaches a click
 * listener to the submit view that calls the bound activity's onSubmit. setActivity stores the
 * activity and sets dirty bit 0x1; invalidateAll sets bit 0x2, a full rebind. executeBindings
 * reads and clears both bits under the lock, then rebuilds the listener when either is set. One
 * listener object is reused across activity changes, and a null activity removes the click
 * handler.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import com.ixrevel.wanyexing.R;

public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1, the submit
        // view, is absent because it is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_pwd, 3);
        sViewsWithIds.put(R.id.edit_pwd_02, 4);
        sViewsWithIds.put(R.id.edit_pwd_old, 5);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Created once on first bind and reused; only its target activity changes.
     */
    public OnClickListenerImpl mActivityOnSubmitListener;

    public ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 submit view, 2 toolbar, 3 to 5 the three password fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor order, not slot order: slots 3, 4, 5, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[1]
            , (com.common.library.widget.CustomToolBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The submit view is the one child found by tag, so its tag is cleared here once it has
        // been mapped.
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; 0x1 is reserved for the activity.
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
        // Id 1 is the activity variable; any other id returns false so the caller knows it was not
        // taken.
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.UpdatePwdActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0 marks the activity change; executeBindings picks it up with the full-rebind flag.
     */
    @Override
    public void setActivity(com.ixrevel.wanyexing.dView.user.UpdatePwdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts, so observers of the binding learn that
        // the activity changed.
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
        com.ixrevel.wanyexing.dView.user.UpdatePwdActivity activity = mActivity;
        android.view.View.OnClickListener activityListener = null;
        // Mask 0x3 covers both bits. After construction and setActivity the flags are 0x2 | 0x1 =
        // 0x3, so the listener is built; a later setActivity alone gives 0x1, which still passes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                if (mActivityOnSubmitListener == null) {
                    mActivityOnSubmitListener = new OnClickListenerImpl();
                }
                // setValue returns the same listener when the activity is non-null, so a new
                // activity only swaps its target.
                activityListener = mActivityOnSubmitListener.setValue(activity);
            }
            // Runs even when activity is null, passing a null listener, which removes the previous
            // click handler.
            this.submitButton.setOnClickListener(activityListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.UpdatePwdActivity value;
        /**
         * Returns null for a null value so the caller never attaches a listener with no target.
         */
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.UpdatePwdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since a listener is attached only when setValue returned it
            // for a non-null activity.
            this.value.onSubmit(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

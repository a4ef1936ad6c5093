/*
 * Binds the address-list layout to an AddressListActivity, whose only job here is to handle taps
 * on the add button. Construction maps the view tree into an indexed array. It keeps the root and
 * the add button in this class and hands the toolbar, refresh layout and recycler view to the
 * parent. Setting the activity sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the object lock, then installs or clears the button's click listener.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root and index 1 is the bound add button, so views found only by id take
        // indices 2 to 4. That is why mapBindings is asked for 5 slots, the highest index plus
        // one.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.common.library.widget.shapelayout.RoundTextView addButton;
    // listeners
    public OnClickListenerImpl listener;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.common.library.widget.CustomToolBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton = (com.common.library.widget.shapelayout.RoundTextView) bindings[1];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is assigned rather than OR-ed. Because the mask
                // 0x3 in executeBindings includes it, the next pass reinstalls the button
                // listener.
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
        // Variable id 1 is the only id this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.AddressListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.AddressListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The activity bit 0x1 is OR-ed in so that a pending full refresh is kept.
            // requestRebind schedules executeBindings rather than running it here.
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
            // The flags are copied and zeroed under the lock, so a setter running meanwhile sets
            // bits for the following pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.wanyexing.dView.user.AddressListActivity activity = this.activity;
        com.ixrevel.wanyexing.databinding.ActivityAddressListBindingImpl.OnClickListenerImpl activityAddAddressAndroidViewViewOnClickListener = null;

        // This runs when the activity changed or on a full refresh. For example, flags 0x1 give
        // 0x1 & 0x3 = 0x1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                if (listener == null) {
                    listener = new ActivityAddressListBindingImpl.OnClickListenerImpl();
                }
                activityAddAddressAndroidViewViewOnClickListener = listener.setValue(activity);
            }
            // With a null activity the local stays null, so this removes any earlier click handler
            // from the button.
            this.addButton.setOnClickListener(activityAddAddressAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.AddressListActivity value;
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.AddressListActivity value) {
            this.value = value;
            // Returning null for a null activity keeps a listener without a target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addAddress(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

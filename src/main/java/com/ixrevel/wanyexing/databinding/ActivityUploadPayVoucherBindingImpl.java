/*
 * Concrete voucher upload binding: it maps views into slots and routes a tap on the payment code
 * image to the bound activity. The click listener is made once in the constructor with source id 1
 * and attached on a full rebind; when tapped it calls back into _internalCallbackOnClick, which
 * reads the current activity at that moment. So swapping the activity needs no new listener, and a
 * tap before any activity is set does nothing.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import com.ixrevel.wanyexing.R;

/**
 * Implementing the callback Listener lets the shared click object call back into this binding with
 * a source id.
 */
public class ActivityUploadPayVoucherBindingImpl extends ActivityUploadPayVoucherBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1, the payment code image, is absent from the map because it
        // is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 5);
        sViewsWithIds.put(R.id.rv_voucher, 6);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_seller, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Final and created once; it carries source id 1, which the callback switch matches.
     */
    public final android.view.View.OnClickListener mCallback1;

    public ActivityUploadPayVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityUploadPayVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow base constructor order: slots 5, 1, 6, 2, 3, 4.
        super(bindingComponent, root, 0
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.common.library.widget.CustomToolBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image is the one child found by tag, so its tag is cleared once mapped.
        this.ivQrCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; 0x1 is the activity bit set by setActivity.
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
        // Id 1 is the activity variable; other ids return false.
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.UploadPayVoucherActivity) variable);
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
    public void setActivity(com.ixrevel.wanyexing.dView.user.UploadPayVoucherActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts, so observers learn the activity
        // changed.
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
        // Only a full rebind attaches these; each callback reads the activity on click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivQrCode.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no activity set, the click is ignored.
        switch(sourceId) {
            // Source id 1 is the id given to mCallback1; no other callback exists, so other ids
            // fall through silently.
            case 1: {
                com.ixrevel.wanyexing.dView.user.UploadPayVoucherActivity activity = mActivity;
                if (activity != null) {
                    // The activity is read from the field on each tap, so the current one handles
                    // it.
                    activity.previewQrCode();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

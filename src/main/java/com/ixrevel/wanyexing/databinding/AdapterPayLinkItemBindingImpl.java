/*
 * Fills a payment-link row from a PayLinkBean, binding only its QR code to the image and its name
 * to the name text. The status, address, marker and three buttons are located by id and get no
 * values here. setPayLink stores the bean, raises dirty bit 0x1 and requests a rebind, and
 * invalidateAll raises 0x2. executeBindings snapshots and clears the flags under the lock and
 * rewrites both bound views when either bit is set.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.R;

public class AdapterPayLinkItemBindingImpl extends AdapterPayLinkItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 3 to 8, after the root at 0, the QR image at 1 and the name
        // at 2.
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.img_default, 5);
        sViewsWithIds.put(R.id.tv_update, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.tv_btn_default, 8);
    }

    public AdapterPayLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots in total: the three bound slots plus the six id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AdapterPayLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, slot 5
        // (img_default) is the first argument and slot 8 (tv_btn_default) is the fifth.
        super(bindingComponent, root, 0
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[8]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[6]
            );
        // Clears the marker tags on the root and the two bound views only.
        this.qrCodeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x2, so the first pass writes both bound views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the id setPayLink sends to notifyPropertyChanged. Other ids return false.
        if (3 == variableId) {
            setPayLink((com.ixrevel.wanyexing.bean.PayLinkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayLink(@Nullable com.ixrevel.wanyexing.bean.PayLinkBean PayLink) {
        this.mPayLink = PayLink;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The snapshot is taken and cleared in one locked step, so a concurrent setPayLink is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payLinkName = null;
        com.ixrevel.wanyexing.bean.PayLinkBean payLink = mPayLink;
        java.lang.String payLinkQr_code = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null payLink leaves the name and QR code null, and both are still written to
                // the views below.
                if (payLink != null) {
                    // read payLink.name
                    payLinkName = payLink.getName();
                    // read payLink.qr_code
                    payLinkQr_code = payLink.getQr_code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The qr_code value is handed to ImageViewAttrAdapter.loadImage as is.
            com.common.library.utils.ImageViewAttrAdapter.loadImage(this.qrCodeImage, payLinkQr_code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payLinkName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payLink
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills an address row from an AddressResultBean. setAddress stores the bean, sets dirty bit 0x1
 * and requests a rebind; executeBindings then reads the full address, name and mobile and writes
 * them into three TextViews. invalidateAll sets bit 0x2, so the first pass runs even if no address
 * was ever set. Both bits feed the same 0x3 test, so any change rewrites all three texts.
 * mDirtyFlags is read and cleared under synchronized(this).
 */
package com.ixrevel.wanyexing.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class AdapterAddressItemBindingImpl extends AdapterAddressItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the three buttons take slots 4 to 7. Slots 0 to 3 are the root and the
        // name, mobile and full-address texts, found by tag, so the array has 8 entries.
        sViewsWithIds.put(R.id.img_default, 4);
        sViewsWithIds.put(R.id.tv_update, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_btn_default, 7);
    }

    /**
     * Bit 0x1 means a new address and bit 0x2 a full rebind. The initial all-ones value keeps
     * hasPendingBindings true before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setAddress(@Nullable com.ixrevel.wanyexing.bean.AddressResultBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 3, the same id that setVariable maps to the address.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    public AdapterAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameter list: image, root, full address, default,
        // delete, name, mobile, update.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[7]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.fullAddressText.setTag(null);
        this.mobileText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
        // Any id other than 3 returns false and leaves the bound address unchanged.
        if (3 == variableId) {
            setAddress((com.ixrevel.wanyexing.bean.AddressResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.ixrevel.wanyexing.bean.AddressResultBean address = mAddress;
        java.lang.String mobile = null;
        java.lang.String fullAddress = null;

        // The 0x3 mask catches either a new address or a full rebind. Example: after invalidateAll
        // with no address set, dirtyFlags is 0x2, the getters are skipped and all three texts
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (address != null) {
                    // read address.full_address
                    fullAddress = address.getFull_address();
                    // read address.name
                    name = address.getName();
                    // read address.mobile
                    mobile = address.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same condition as the reads, so the views get the values just read,
            // or null when no address is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}

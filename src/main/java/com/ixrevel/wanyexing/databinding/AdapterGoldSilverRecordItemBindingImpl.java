/*
 * Shows one record row. setRecord stores a GoldSilverBean, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then copies the type description, create time and change-amount
 * description into three TextViews. invalidateAll sets bit 0x2, so the first pass writes nulls
 * when no record is set. The flags are swapped out under synchronized(this), so a concurrent
 * setRecord schedules another pass instead of being dropped.
 */
package com.ixrevel.wanyexing.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterGoldSilverRecordItemBindingImpl extends AdapterGoldSilverRecordItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are located by their layout tags, so no id table is needed and
        // mapBindings is sized 4.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new record and bit 0x2 a full rebind. Starting at all ones keeps
     * hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setRecord(@Nullable com.ixrevel.wanyexing.bean.GoldSilverBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the id that setVariable maps to the record.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterGoldSilverRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    public AdapterGoldSilverRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the create-time text and slot 1 as the type text, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.createTimeText.setTag(null);
        this.typeDescText.setTag(null);
        this.changeAmountText.setTag(null);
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
        // Any other id returns false without changing the record.
        if (3 == variableId) {
            setRecord((com.ixrevel.wanyexing.bean.GoldSilverBean) variable);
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
        java.lang.String createTime = null;
        java.lang.String typeDesc = null;
        com.ixrevel.wanyexing.bean.GoldSilverBean record = mRecord;
        java.lang.String changeAmountDesc = null;

        // Either bit triggers the getters. With a null record all three strings stay null, and the
        // texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (record != null) {
                    // read record.type_desc
                    typeDesc = record.getType_desc();
                    // read record.create_time
                    createTime = record.getCreate_time();
                    // read record.change_amount_desc
                    changeAmountDesc = record.getChange_amount_desc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeAmountText, changeAmountDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeDescText, typeDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds an image URL into the voucher-purchase dialog. setImageUrl, or setVariable with id 11,
 * stores the URL and sets dirty bit 0, while invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock. It then passes the current URL to
 * ImageViewAttrAdapter.loadImage if either bit was set.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.library.utils.ImageViewAttrAdapter;
import com.common.library.widget.shapelayout.RoundConstraintLayout;
import com.ixrevel.wanyexing.R;

public class DialogBuyVoucherBindingImpl extends DialogBuyVoucherBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and close button are found by id in slots 2 and 3. The root and the image, in
        // slots 0 and 1, are found by tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_btn_close, 3);
    }
    public final RoundConstraintLayout rootLayout;

    // bit 0: image url changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public DialogBuyVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array has 4 entries, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogBuyVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The holder takes the close button first, so the slots are read in the order 3, 1, 2.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the tag-located views have their tags cleared: the image and the root.
        this.imageView.setTag(null);
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough to reload the image, because the binding
                // mask covers it.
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
        // Id 11 is the image URL; every other id returns false.
        if (11 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The URL is stored before the flag is set, so the pass triggered by this flag sees the new
     * value.
     */
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // The flags are cleared in the same locked block that reads them, so a URL set after
            // this point schedules its own pass.
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        // Mask 0x3 covers both the URL bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewAttrAdapter.loadImage(this.imageView, imageUrl);
        }
    }
}

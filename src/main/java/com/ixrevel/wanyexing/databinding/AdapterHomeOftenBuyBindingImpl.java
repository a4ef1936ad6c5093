/*
 * Fills the often-bought item from a ProductDetailtBean: the cover image goes to the product
 * image, and the price, prefixed with ￥, goes to the price text. setProduct stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and redraws both views when either bit is set. mapBindings fills
 * a four-slot array with the root at 0, the image at 1, the price at 2 and the image container,
 * found by id, at 3.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.R;

public class AdapterHomeOftenBuyBindingImpl extends AdapterHomeOftenBuyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is located by id. It gets no binding and its tag is not cleared
        // below.
        sViewsWithIds.put(R.id.rela_img_item, 3);
    }

    public AdapterHomeOftenBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterHomeOftenBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.common.library.widget.shapelayout.RoundRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags on the bound views now that the fields hold them.
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings writes both
        // views.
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
        // Id 3 is the same id that setProduct sends to notifyPropertyChanged. Any other id returns
        // false and leaves mProduct untouched.
        if (3 == variableId) {
            setProduct((com.ixrevel.wanyexing.bean.ProductDetailtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ixrevel.wanyexing.bean.ProductDetailtBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll instead of replacing it.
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
            // Copy-and-clear happens under the lock. A setProduct on another thread during binding
            // sets a fresh bit for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPrice = null;
        com.ixrevel.wanyexing.bean.ProductDetailtBean product = mProduct;
        java.lang.String productCoverImage = null;
        java.lang.String stringValueOfProductPrice = null;

        // The mask 0x3 covers both the product bit and the invalidate-all bit. For example, flags
        // of 0x1 after setProduct give 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product both values stay null, and string concatenation then yields
                // the price text "￥null". A price of "12.50" becomes "￥12.50".
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.cover_image
                    productCoverImage = product.getCover_image();
                }


                // read ("￥") + (product.price)
                stringValueOfProductPrice = "￥" + productPrice;
        }
        // Uses the same mask as above, so the views are only written when one of the two bits was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover image value goes to ImageViewAttrAdapter.loadImage and may be null.
            com.common.library.utils.ImageViewAttrAdapter.loadImage(this.productImage, productCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfProductPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}

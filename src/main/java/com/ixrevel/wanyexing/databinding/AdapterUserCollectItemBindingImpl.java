/*
 * Binds a GoodsDetialBean into a collected-goods row. setGoodsDetail, or setVariable with id 3,
 * stores the bean and sets dirty bit 0, while invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock. It reads the name, cover URL and price, prefixes the price with
 * a currency sign, and loads the cover through ImageViewAttrAdapter. It sets both texts whenever
 * either bit is set.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.library.utils.ImageViewAttrAdapter;
import com.common.library.widget.shapelayout.RoundTextView;
import com.ixrevel.wanyexing.R;
import com.ixrevel.wanyexing.bean.GoodsDetialBean;

public class AdapterUserCollectItemBindingImpl extends AdapterUserCollectItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cancel button is located by id, in slot 4. Slots 0 to 3 are found by binding
        // tags.
        sViewsWithIds.put(R.id.tv_btn_cancel, 4);
    }

    // bit 0: goods detail changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public AdapterUserCollectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array has 5 entries, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdapterUserCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RoundTextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared only on the four views found by tag. The cancel button keeps its own,
        // since it was found by id.
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 from the field initializer with only the full-rebind bit, which
                // the binding mask still covers.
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
        // Id 3 selects the goods detail; any other id returns false and changes nothing.
        if (3 == variableId) {
            setGoodsDetail((GoodsDetialBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetail(GoodsDetialBean GoodsDetail) {
        this.mGoodsDetail = GoodsDetail;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between another thread's snapshot
            // and its clear.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetialBean goodsDetail = mGoodsDetail;
        String goodsDetailName = null;
        String goodsDetailCoverImage = null;
        String goodsDetailPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, the name, cover URL and price all stay null.
                if (goodsDetail != null) {
                    // read goodsDetail.name
                    goodsDetailName = goodsDetail.getName();
                    // read goodsDetail.cover_image
                    goodsDetailCoverImage = goodsDetail.getCover_image();
                    // read goodsDetail.price
                    goodsDetailPrice = goodsDetail.getPrice();
                }


                // read ("￥") + (goodsDetail.price)
                goodsDetailPrice = ("￥") + (goodsDetailPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL goes to ImageViewAttrAdapter.loadImage as is, including when it is
            // null.
            ImageViewAttrAdapter.loadImage(this.coverImage, goodsDetailCoverImage);
            TextViewBindingAdapter.setText(this.nameText, goodsDetailName);
            TextViewBindingAdapter.setText(this.priceText, goodsDetailPrice);
        }
    }
}

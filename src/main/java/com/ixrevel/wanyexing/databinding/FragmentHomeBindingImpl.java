/*
 * Binds the home screen layout and turns taps on four product images into product clicks on a
 * HomeFragment. The fragment and four ProductDetailtBean values arrive through setVariable or the
 * typed setters. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings attaches the four click listeners only when bit 0x20 is set. On a tap,
 * _internalCallbackOnClick reads the current fragment and the matching bean and forwards them, so
 * a bean set later is used without reattaching anything.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.wanyexing.R;
import com.ixrevel.wanyexing.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4, used for the four images, are not in this table; those are the views whose
        // tags are cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.banner_layout, 6);
        sViewsWithIds.put(R.id.lay_linear_notify, 7);
        sViewsWithIds.put(R.id.tv_notify_content, 8);
        sViewsWithIds.put(R.id.recycler_normal, 9);
        sViewsWithIds.put(R.id.cons_often_buy, 10);
        sViewsWithIds.put(R.id.tv_often_buy, 11);
        sViewsWithIds.put(R.id.recycler_often_buy, 12);
        sViewsWithIds.put(R.id.cons_best_goods, 13);
        sViewsWithIds.put(R.id.tv_best_goods_hint, 14);
        sViewsWithIds.put(R.id.tv_cheap01, 15);
        sViewsWithIds.put(R.id.tv_cheap02, 16);
        sViewsWithIds.put(R.id.cons_day_goods, 17);
        sViewsWithIds.put(R.id.tv_day_goods_hint, 18);
        sViewsWithIds.put(R.id.tv_news01, 19);
        sViewsWithIds.put(R.id.tv_news02, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * There is one listener per image; the number each is built with in the constructor picks the
     * case in _internalCallbackOnClick, and so which bean is sent.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 covers slots 0 to 20, the highest being 20 for tv_news02.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.common.library.widget.shapelayout.RoundConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.common.library.widget.CustomToolBar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the four images that receive click listeners, now that they have been
        // mapped into slots 1 to 4.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // Sets only 0x20, the one bit executeBindings checks, so the listeners are attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged: 1 fragment, 4
        // beanOne, 5 beanTwo, 7 beanThree, 8 beanFour. Any other id returns false. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        if (4 == variableId) {
            setBeanOne((com.ixrevel.wanyexing.bean.ProductDetailtBean) variable);
        }
        else if (7 == variableId) {
            setBeanThree((com.ixrevel.wanyexing.bean.ProductDetailtBean) variable);
        }
        else if (1 == variableId) {
            setFragment((com.ixrevel.wanyexing.dView.home.HomeFragment) variable);
        }
        else if (5 == variableId) {
            setBeanTwo((com.ixrevel.wanyexing.bean.ProductDetailtBean) variable);
        }
        else if (8 == variableId) {
            setBeanFour((com.ixrevel.wanyexing.bean.ProductDetailtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixrevel.wanyexing.dView.home.HomeFragment Fragment) {
        // The field is written before the bit is set. The click handler reads the field directly,
        // so a new fragment takes effect on the next tap even though executeBindings does nothing
        // for bit 0x4.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBeanOne(@Nullable com.ixrevel.wanyexing.bean.ProductDetailtBean BeanOne) {
        // Each bean setter follows the same steps with its own bit and property id: beanOne 0x1,
        // beanThree 0x2, beanTwo 0x8, beanFour 0x10.
        this.mBeanOne = BeanOne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBeanTwo(@Nullable com.ixrevel.wanyexing.bean.ProductDetailtBean BeanTwo) {
        this.mBeanTwo = BeanTwo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBeanThree(@Nullable com.ixrevel.wanyexing.bean.ProductDetailtBean BeanThree) {
        this.mBeanThree = BeanThree;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBeanFour(@Nullable com.ixrevel.wanyexing.bean.ProductDetailtBean BeanFour) {
        this.mBeanFour = BeanFour;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs after the copy sets its
        // bit for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setBeanTwo alone the flags are 0x8, and 0x8 & 0x20 is 0, so the listeners stay as
        // they are. After invalidateAll the flags are 0x20, and all four are attached again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageOne.setOnClickListener(mCallback1);
            this.imageTwo.setOnClickListener(mCallback2);
            this.imageThree.setOnClickListener(mCallback3);
            this.imageFour.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // beanOne
                com.ixrevel.wanyexing.bean.ProductDetailtBean beanOne1 = mBeanOne;
                // fragment
                com.ixrevel.wanyexing.dView.home.HomeFragment fragment1 = mFragment;

                // If no fragment has been set, a tap on imageOne is ignored.
                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {
                    fragment1.onProductClick(beanOne1, 2);
                }
                break;
            }
            // Cases 3, 4 and 2 repeat case 1 with mBeanThree, mBeanFour and mBeanTwo.
            case 3: {
                // fragment
                com.ixrevel.wanyexing.dView.home.HomeFragment fragmentInMFragmentTwo = mFragment;
                // beanThree
                com.ixrevel.wanyexing.bean.ProductDetailtBean beanThreeInMBeanThree = mBeanThree;
                // fragment != null
                boolean fragmentJavaLangObjectNullFragmentX = false;

                fragmentJavaLangObjectNullFragmentX = (fragmentInMFragmentTwo) != (null);
                if (fragmentJavaLangObjectNullFragmentX) {
                    fragmentInMFragmentTwo.onProductClick(beanThreeInMBeanThree, 2);
                }
                break;
            }
            case 4: {
                // fragment
                com.ixrevel.wanyexing.dView.home.HomeFragment fragmentInMFragmentTwo = mFragment;
                // beanFour
                com.ixrevel.wanyexing.bean.ProductDetailtBean beanFourInMBeanFour = mBeanFour;
                // fragment != null
                boolean fragmentJavaLangObjectNullFragmentX = false;

                fragmentJavaLangObjectNullFragmentX = (fragmentInMFragmentTwo) != (null);
                if (fragmentJavaLangObjectNullFragmentX) {
                    fragmentInMFragmentTwo.onProductClick(beanFourInMBeanFour, 2);
                }
                break;
            }
            case 2: {
                // fragment
                com.ixrevel.wanyexing.dView.home.HomeFragment fragmentInMFragmentTwo = mFragment;
                // beanTwo
                com.ixrevel.wanyexing.bean.ProductDetailtBean beanTwoInMBeanTwo = mBeanTwo;
                // fragment != null
                boolean fragmentJavaLangObjectNullFragmentX = false;

                fragmentJavaLangObjectNullFragmentX = (fragmentInMFragmentTwo) != (null);
                if (fragmentJavaLangObjectNullFragmentX) {
                    fragmentInMFragmentTwo.onProductClick(beanTwoInMBeanTwo, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beanOne
        flag 1 (0x2L): beanThree
        flag 2 (0x4L): fragment
        flag 3 (0x8L): beanTwo
        flag 4 (0x10L): beanFour
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds the add-payment-way form to a PayWayObservableBean in both directions using a five-bit
 * mDirtyFlags. Name and remark strings go from the bean's observables into the two edit fields,
 * and typed text flows back through two inverse listeners. The activity is not read during
 * binding: picture and submit clicks go through _internalCallbackOnClick, which looks up mActivity
 * when the click arrives.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrevel.wanyexing.R;
import com.ixrevel.wanyexing.bean.PayWayObservableBean;

/**
 * Clicks reach _internalCallbackOnClick through the shared callback class with source ids 1 (picture) and 2
 * (submit).
 */
public class ActivityAddPayWayBindingImpl extends ActivityAddPayWayBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding expression take slots 5 to 8: toolbar,
        // name-type label, hint and switch.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_name_type, 6);
        sViewsWithIds.put(R.id.tv_detail_hint, 7);
        sViewsWithIds.put(R.id.switch_view, 8);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener pictureClickCallback;
    /**
     * Both callbacks are final and created once in the constructor, so they never need rebuilding
     * when the activity changes.
     */
    public final android.view.View.OnClickListener submitClickCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener remarkEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write remarkEdit's text back to bean.remark
            String remarkText = TextViewBindingAdapter.getTextString(remarkEdit);
            // mBean is read when the text changes; with no bean, or a null remark observable, the
            // typed text is not stored.
            PayWayObservableBean bean = mBean;
            if (bean != null) {
                ObservableField<String> beanRemark = bean.getRemark();
                if (beanRemark != null) {
                    beanRemark.set(remarkText);
                }
            }
        }
    };
    public InverseBindingListener nameEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write nameEdit's text back to bean.name
            String nameText = TextViewBindingAdapter.getTextString(nameEdit);
            PayWayObservableBean bean = mBean;
            if (bean != null) {
                ObservableField<String> beanName = bean.getName();
                if (beanName != null) {
                    beanName.set(nameText);
                }
            }
        }
    };

    public ActivityAddPayWayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAddPayWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 name, 1 remark and 2 the bean itself, an order different
        // from the address form's.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.common.library.widget.SwitchView) bindings[8]
            , (com.common.library.widget.CustomToolBar) bindings[5]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.remarkEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.pictureView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        pictureClickCallback = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        submitClickCallback = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 2);
        // Called after both click callbacks exist, so the first pass can attach them; it replaces
        // the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x15, 0x16, 0x10) includes 0x10, so this
                // one bit refreshes both texts and attaches the watchers and click callbacks.
                mDirtyFlags = 0x10L;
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
        // variable id 1: activity
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.AddPaymentWayActivity) variable);
        }
        // variable id 3: bean
        else if (3 == variableId) {
            setBean((com.ixrevel.wanyexing.bean.PayWayObservableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixrevel.wanyexing.dView.user.AddPaymentWayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 appears in no mask tested by executeBindings; the new activity takes effect
            // only through mActivity, which is read per click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(com.ixrevel.wanyexing.bean.PayWayObservableBean Bean) {
        // Registers the bean in slot 2, so whole-bean notifications reach onBeanChange.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new bean refreshes both name and remark.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls: 0 name, 1 remark, 2 bean.
        switch (localFieldId) {
            case 0 :
                return onNameChange((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onRemarkChange((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onBeanChange((com.ixrevel.wanyexing.bean.PayWayObservableBean) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> BeanName, int fieldId) {
        // Only field id 0, raised by ObservableField.set(), marks the bit; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkChange(androidx.databinding.ObservableField<java.lang.String> BeanRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBeanChange(com.ixrevel.wanyexing.bean.PayWayObservableBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.wanyexing.bean.PayWayObservableBean bean = mBean;
        androidx.databinding.ObservableField<java.lang.String> beanRemark = null;
        java.lang.String beanRemarkGet = null;
        java.lang.String beanNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> beanName = null;

        // 0x15 is name (0x1), bean (0x4) or full refresh (0x10). For example, typing a remark sets
        // only 0x2, so only the 0x16 read and write run and nameEdit is left untouched.
        if ((dirtyFlags & 0x15L) != 0) {


                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
                // Called even with a null observable, so slot 0 always tracks whatever the current
                // bean returns.
                updateRegistration(0, beanName);


                if (beanName != null) {
                    // read bean.name.get()
                    beanNameGet = beanName.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (bean != null) {
                    // read bean.remark
                    beanRemark = bean.getRemark();
                }
                updateRegistration(1, beanRemark);


                if (beanRemark != null) {
                    // read bean.remark.get()
                    beanRemarkGet = beanRemark.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Pushed under the same mask as the read, so the string is never a stale null from a
            // skipped read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, beanRemarkGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkEdittextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdittextAttrChanged);
            // Click callbacks are attached only on a full refresh; they stay valid across activity
            // changes because each click resolves the activity anew.
            this.pictureView.setOnClickListener(pictureClickCallback);
            this.submitButton.setOnClickListener(submitClickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, beanNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.ixrevel.wanyexing.dView.user.AddPaymentWayActivity activity = mActivity;



        // With no activity set, both clicks do nothing instead of throwing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Source ids are fixed in the constructor; any id other than 1 or 2 is ignored.
            switch(sourceId) {
                case 2: {
                    activity.submit();
                    break;
                }
                case 1: {
                    activity.showQrSourceDialog();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.name
        flag 1 (0x2L): bean.remark
        flag 2 (0x4L): bean
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the add-address form and an AddressObservableBean in sync in both directions. Each bit in
 * mDirtyFlags records that one of the bean's observables, the bean itself, the activity, or a full
 * refresh changed, and executeBindings uses those bits to push only the affected strings into the
 * views. Setters and onFieldChange only set bits and request a rebind, while executeBindings takes
 * and clears the bits under the object lock. Text typed into the three edit fields flows back into
 * the bean through the inverse listeners, and area and submit clicks are forwarded to the
 * activity.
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
import com.ixrevel.wanyexing.bean.AddressObservableBean;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding expression take slots 6 to 8 of the array that
        // mapBindings fills; slots 0 to 5 hold the root and the bound views cast in the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_detail_hint, 7);
        sViewsWithIds.put(R.id.switch_view, 8);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public OnClickListenerImpl addressClickListener;
    /**
     * Both click listeners are created lazily in executeBindings and then reused, with only their
     * target activity replaced on each activity change.
     */
    public OnClickListenerImpl1 areaClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write addressEdit's text back to bean.address
            String addressText = TextViewBindingAdapter.getTextString(addressEdit);
            // mBean is read when the text changes, so text typed before setBean, or into a bean
            // whose observable is null, is not stored anywhere.
            AddressObservableBean bean = mBean;
            if (bean != null) {
                ObservableField<String> beanAddress = bean.getAddress();
                if (beanAddress != null) {
                    beanAddress.set(addressText);
                }
            }
        }
    };
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write nameEdit's text back to bean.name
            String nameText = TextViewBindingAdapter.getTextString(nameEdit);
            AddressObservableBean bean = mBean;
            if (bean != null) {
                ObservableField<String> beanName = bean.getName();
                if (beanName != null) {
                    beanName.set(nameText);
                }
            }
        }
    };
    public InverseBindingListener mobileEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write mobileEdit's text back to bean.mobile
            String mobileText = TextViewBindingAdapter.getTextString(mobileEdit);
            AddressObservableBean bean = mBean;
            if (bean != null) {
                ObservableField<String> beanMobile = bean.getMobile();
                if (beanMobile != null) {
                    beanMobile.set(mobileText);
                }
            }
        }
    };

    public ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots are 0 fullAddress, 1 address, 2 name, 3 mobile and 4 the bean
        // itself, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.common.library.widget.SwitchView) bindings[8]
            , (com.common.library.widget.CustomToolBar) bindings[6]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the views captured by binding; the toolbar, switch and hint view,
        // found by id, are left as they are.
        this.addressEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.mobileEdit.setTag(null);
        this.areaText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with the single full-refresh bit, so the first pass pushes everything and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x60,
                // 0x5f, 0x51, 0x52, 0x54, 0x58, 0x40) includes 0x40, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; sIncludes is null, so there
            // are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 1 and 3 are this layout's activity and bean variables; any other id returns false,
        // and a value of the wrong type throws on the cast.
        boolean variableSet = true;
        // variable id 1: activity
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.AddAddressActivity) variable);
        }
        // variable id 3: bean
        else if (3 == variableId) {
            setBean((com.ixrevel.wanyexing.bean.AddressObservableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixrevel.wanyexing.dView.user.AddAddressActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 makes the next pass rebuild and reattach both click listeners, and
            // notifyPropertyChanged(1) reports variable 1 to observers of this binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(com.ixrevel.wanyexing.bean.AddressObservableBean Bean) {
        // Registers the new bean in slot 4, so its own change notifications reach onBeanChange.
        updateRegistration(4, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x10 is in every bean-field mask, so the next pass re-reads and re-registers all
            // four observables from the new bean.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; each handler only sets a
        // dirty bit and returns true when it did so.
        switch (localFieldId) {
            case 0 :
                return onFullAddressChange((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onAddressChange((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onNameChange((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onMobileChange((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onBeanChange((com.ixrevel.wanyexing.bean.AddressObservableBean) object, fieldId);
        }
        return false;
    }
    public final boolean onFullAddressChange(androidx.databinding.ObservableField<java.lang.String> BeanFullAddress, int fieldId) {
        // Only field id 0, which ObservableField raises on set(), marks the bit; any other id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressChange(androidx.databinding.ObservableField<java.lang.String> BeanAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> BeanName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMobileChange(androidx.databinding.ObservableField<java.lang.String> BeanMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBeanChange(com.ixrevel.wanyexing.bean.AddressObservableBean Bean, int fieldId) {
        // A whole-bean notification sets the same bit as setBean, so all four fields are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are updating
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFullAddressGet = null;
        com.ixrevel.wanyexing.dView.user.AddAddressActivity activity = mActivity;
        java.lang.String beanAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> beanFullAddress = null;
        com.ixrevel.wanyexing.bean.AddressObservableBean bean = mBean;
        androidx.databinding.ObservableField<java.lang.String> beanAddress = null;
        androidx.databinding.ObservableField<java.lang.String> beanName = null;
        java.lang.String beanMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> beanMobile = null;
        java.lang.String beanNameGet = null;
        OnClickListenerImpl activityAddAddressAction = null;
        OnClickListenerImpl1 activitySelectArea = null;

        // 0x60 is the activity bit 0x20 or the full refresh 0x40. With a null activity both
        // listener locals stay null, and the click handlers are removed below.
        if ((dirtyFlags & 0x60L) != 0) {
            if (activity != null) {
                // read activity::addAddressAction
                if (addressClickListener == null) {
                    addressClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same listener for a non-null activity, so the object is
                // retargeted rather than allocated again.
                activityAddAddressAction = addressClickListener.setValue(activity);
                // read activity::selectArea
                if (areaClickListener == null) {
                    areaClickListener = new OnClickListenerImpl1();
                }
                activitySelectArea = areaClickListener.setValue(activity);
            }
        }
        // 0x5f covers the bean-related bits 0x1 to 0x10 plus 0x40, so a change to the activity
        // alone (0x20) skips every bean read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Each block fires on its own field bit, the bean bit 0x10 or 0x40. For example,
            // typing a mobile number sets only 0x8, so only the 0x58 block and the mobileEdit
            // update run; setBean's 0x10 runs all four.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (bean != null) {
                        // read bean.fullAddress
                        beanFullAddress = bean.getFullAddress();
                    }
                    // Called even when the observable is null, so slot 0 always follows whatever
                    // the current bean returns.
                    updateRegistration(0, beanFullAddress);


                    if (beanFullAddress != null) {
                        // read bean.fullAddress.get()
                        beanFullAddressGet = beanFullAddress.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (bean != null) {
                        // read bean.address
                        beanAddress = bean.getAddress();
                    }
                    updateRegistration(1, beanAddress);


                    if (beanAddress != null) {
                        // read bean.address.get()
                        beanAddressGet = beanAddress.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
                    updateRegistration(2, beanName);


                    if (beanName != null) {
                        // read bean.name.get()
                        beanNameGet = beanName.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (bean != null) {
                        // read bean.mobile
                        beanMobile = bean.getMobile();
                    }
                    updateRegistration(3, beanMobile);


                    if (beanMobile != null) {
                        // read bean.mobile.get()
                        beanMobileGet = beanMobile.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {

            // Each view write uses the same mask as its read above, so a string is pushed only in
            // a pass that actually read it; otherwise its local would still be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, beanAddressGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are attached only on a full refresh, not on every field or bean change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileEdittextAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, beanNameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, beanMobileGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the activity is null these are null, which removes the click handlers from both
            // views.
            this.areaText.setOnClickListener(activitySelectArea);
            this.submitButton.setOnClickListener(activityAddAddressAction);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // areaText gets no text watcher, so its text flows only from bean.fullAddress into the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, beanFullAddressGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.AddAddressActivity value;
        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener to
         * clear the handler.
         */
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.AddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // activity and attaches only what that call returned.
            this.value.addAddressAction(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.AddAddressActivity value;
        public OnClickListenerImpl1 setValue(com.ixrevel.wanyexing.dView.user.AddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectArea(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.fullAddress
        flag 1 (0x2L): bean.address
        flag 2 (0x4L): bean.name
        flag 3 (0x8L): bean.mobile
        flag 4 (0x10L): bean
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
    flag mapping end*/
}

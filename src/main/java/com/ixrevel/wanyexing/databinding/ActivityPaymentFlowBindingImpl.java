/*
 * Connects the payment flow layout to a PaymentFlowActivity. Four period views each get a fixed
 * callback object carrying a source id from 1 to 4. A tap calls back into
 * _internalCallbackOnClick, which reads the current activity at that moment and passes the id to
 * selectPeriod. Because the callbacks look up the activity on every click, a rebind only has to
 * attach them once, and changing the activity does not reattach them.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import com.ixrevel.wanyexing.R;

public class ActivityPaymentFlowBindingImpl extends ActivityPaymentFlowBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are the root and the four period views, so the id-mapped views take 5 to 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_today_total, 6);
        sViewsWithIds.put(R.id.tv_total_hint, 7);
        sViewsWithIds.put(R.id.tv_total, 8);
        sViewsWithIds.put(R.id.tv_total_price, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each callback is made once in the constructor and never replaced. Its number is the sourceId
     * later passed to _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityPaymentFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 to 4 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 11 is passed first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.common.library.widget.CustomToolBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdPeriodText.setTag(null);
        this.firstPeriodText.setTag(null);
        this.botwPeriodText.setTag(null);
        this.lastPeriodText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 2);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.PaymentFlowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixrevel.wanyexing.dView.user.PaymentFlowActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This bit is never tested in executeBindings, so setting an activity leaves the
            // listeners as they are. The callbacks already read mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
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
        // Only the invalidateAll bit attaches listeners. Example: after setActivity alone
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstPeriodText.setOnClickListener(mCallback1);
            this.botwPeriodText.setOnClickListener(mCallback2);
            this.lastPeriodText.setOnClickListener(mCallback3);
            this.thirdPeriodText.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the four period buttons (ids 1 to 4) are handled
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.ixrevel.wanyexing.dView.user.PaymentFlowActivity activity = mActivity;



        // With a null activity the click is dropped, so a tap before setActivity does nothing
        // rather than throwing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Example: firstPeriodText carries mCallback1, so tapping it calls selectPeriod(1);
            // botwPeriodText gives selectPeriod(2).
            activity.selectPeriod(sourceId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the real-name verification screen's views to a RealNameAuthActivity. The constructor
 * resolves 22 views from the root, attaches five image click callbacks that each report a numeric
 * source id, and marks everything dirty. A later executeBindings pass reads and clears mDirtyFlags
 * under the lock. It then points the area-selection and submit listeners at the current activity
 * and, on a full refresh, attaches the image callbacks. setActivity sets bit 0x1 and requests a
 * rebind, so clicks made before an activity is set do nothing.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;
import com.ixrevel.wanyexing.dView.user.RealNameAuthActivity;

public class ActivityRealNameAuthBindingImpl extends ActivityRealNameAuthBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array. Views with no bound expression are found by
     * id and land in slots 8 to 21, while slots 0 to 7 hold the root and the views that receive
     * listeners.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_hint_01, 9);
        sViewsWithIds.put(R.id.div_view_01, 10);
        sViewsWithIds.put(R.id.tv_real_name_hint, 11);
        sViewsWithIds.put(R.id.edit_real_name, 12);
        sViewsWithIds.put(R.id.tv_idcard_num_hint, 13);
        sViewsWithIds.put(R.id.edit_idcard_num, 14);
        sViewsWithIds.put(R.id.tv_city_hint, 15);
        sViewsWithIds.put(R.id.guide_line, 16);
        sViewsWithIds.put(R.id.tv_idcard_front, 17);
        sViewsWithIds.put(R.id.tv_idcard_front_hint, 18);
        sViewsWithIds.put(R.id.tv_idcard_back, 19);
        sViewsWithIds.put(R.id.tv_idcard_back_hint, 20);
        sViewsWithIds.put(R.id.lay_rela_submit, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActivitySelectAreaAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached across passes and re-pointed at the activity rather than
     * recreated.
     */
    public OnClickListenerImpl1 mActivitySubmitAndroidViewViewOnClickListener;
    /**
     * Image callbacks are built once in the constructor, each with its own source id, and never
     * reassigned. They consult mActivity only when clicked.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Sizes the bindings array at 22, one slot for each index from 0 to 21 used below.
     */
    public ActivityRealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityRealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views to the base class in its parameter order. Each cast must match the view
        // type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.common.library.widget.CustomToolBar) bindings[8]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that located the bound views during mapping, leaving those tags free for
        // other use.
        this.btnSelectArea.setTag(null);
        this.imgAgencyA.setTag(null);
        this.imgAgencyB.setTag(null);
        this.imgBackShow.setTag(null);
        this.imgFrontShow.setTag(null);
        this.imgHandShow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vSubmit.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are assigned, because the first bind pass attaches them to
        // the images.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-refresh bit, rather than OR-ing into them. That bit
     * passes both the listener mask 0x3 and the image mask 0x2, so one pass reattaches everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit awaits executeBindings. The locked read sees bits set by
     * setters on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1 and routes it to setActivity with a cast, so a value of another
     * type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.RealNameAuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 so the next pass re-points only the area and submit listeners. For example,
     * with flags at 0 this gives 0x1, which passes the 0x3 mask but not the 0x2 mask, leaving the
     * image callbacks as they are.
     */
    @Override
    public void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.RealNameAuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter on another thread either
        // lands before the snapshot and is handled now, or lands after it and stays set for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.wanyexing.dView.user.RealNameAuthActivity activity = mActivity;
        OnClickListenerImpl activitySelectArea = null;
        OnClickListenerImpl1 activitySubmitAction = null;

        // Mask 0x3 matches a new activity or a full refresh. With a null activity both listener
        // locals stay null, so the setOnClickListener calls below remove the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // reuse the cached listeners, pointed at the current activity
                if (mActivitySelectAreaAndroidViewViewOnClickListener == null) {
                    mActivitySelectAreaAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activitySelectArea = mActivitySelectAreaAndroidViewViewOnClickListener.setValue(activity);
                if (mActivitySubmitAndroidViewViewOnClickListener == null) {
                    mActivitySubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activitySubmitAction = mActivitySubmitAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSelectArea.setOnClickListener(activitySelectArea);
            this.vSubmit.setOnClickListener(activitySubmitAction);
        }
        // Only a full refresh reattaches the image callbacks. They need no rebinding when the
        // activity changes because they read mActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // imgAgencyB reports source 1 and imgAgencyA source 2, while the front, hand and back
            // images report 3, 4 and 5.
            this.imgAgencyA.setOnClickListener(mCallback2);
            this.imgAgencyB.setOnClickListener(mCallback1);
            this.imgBackShow.setOnClickListener(mCallback5);
            this.imgFrontShow.setOnClickListener(mCallback3);
            this.imgHandShow.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each image callback passes its own source id (1-5) on to the activity
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // Reads the activity at click time, so a click made while no activity is set is
                // ignored.
                RealNameAuthActivity activity = mActivity;
                if (activity != null) {
                    activity.showPictureSourceDialog(sourceId);
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.RealNameAuthActivity value;
        /**
         * Returns null for a null activity so the caller's setOnClickListener clears the listener.
         * onClick therefore runs only after a non-null activity was stored.
         */
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.RealNameAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectArea(arg0); 
        }
    }
    /**
     * Same caching pattern as the listener above, forwarding clicks to submitAction instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.RealNameAuthActivity value;
        public OnClickListenerImpl1 setValue(com.ixrevel.wanyexing.dView.user.RealNameAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitAction(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}

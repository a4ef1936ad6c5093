/*
 * Binds a layout to a UserGoldSilverRecordActivity. The constructor finds nine views in one
 * mapBindings pass, hands eight of them to the base binding, keeps the root, and creates three
 * click callbacks with source ids 1 to 3. Rebinding is driven by mDirtyFlags: invalidateAll sets
 * the full-rebind bit, and executeBindings takes the flags and clears them under the lock. When
 * that bit is set, executeBindings attaches the callbacks to three text views. A click returns
 * through _internalCallbackOnClick, which calls whatever activity setActivity has stored at that
 * moment.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import com.ixrevel.wanyexing.R;

public class ActivityUserGoldSilverRecordBindingImpl extends ActivityUserGoldSilverRecordBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 3 have no entry here;
     * mapBindings finds them by their tags, which the constructor clears afterwards.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_bean_num, 6);
        sViewsWithIds.put(R.id.tv_bean_num_hint, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public ActivityUserGoldSilverRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, indexes 0 to 8, which matches the highest index, 8, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityUserGoldSilverRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding has no observable local fields, which is why onFieldChange has nothing to
        // track.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.common.library.widget.CustomToolBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these four views.
        this.mboundView0.setTag(null);
        this.tvEnd.setTag(null);
        this.tvSearch.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits are replaced by the full-rebind bit 0x2,
                // including the all-ones start value of mDirtyFlags.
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
        // Only id 1, the activity, is accepted. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.ixrevel.wanyexing.dView.user.UserGoldSilverRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0 marks the activity change; executeBindings picks it up with the full-rebind flag.
     */
    @Override
    public void setActivity(com.ixrevel.wanyexing.dView.user.UserGoldSilverRecordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable, so property-change callbacks on this binding hear of
        // the new activity.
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
            // Takes the flags and resets them inside the lock. A setActivity or invalidateAll that
            // arrives during the work below then sets bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches these; each callback reads the activity on click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvStart.setOnClickListener(mCallback1);
            this.tvEnd.setOnClickListener(mCallback2);
            this.tvSearch.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no activity set, the click is ignored.
        switch(sourceId) {
            // Sources 1 and 2 open the same picker, with arguments 1 and 2. Source 3 calls
            // refresh. Any other id does nothing.
            case 1: {
                // Read once into a local, so the null check and the call use the same activity.
                com.ixrevel.wanyexing.dView.user.UserGoldSilverRecordActivity activity = mActivity;
                if (activity != null) {
                    activity.showTimePicker(1);
                }
                break;
            }
            case 2: {
                com.ixrevel.wanyexing.dView.user.UserGoldSilverRecordActivity activity = mActivity;
                if (activity != null) {
                    activity.showTimePicker(2);
                }
                break;
            }
            case 3: {
                com.ixrevel.wanyexing.dView.user.UserGoldSilverRecordActivity activity = mActivity;
                if (activity != null) {
                    activity.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

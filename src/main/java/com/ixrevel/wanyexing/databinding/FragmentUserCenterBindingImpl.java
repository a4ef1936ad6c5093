/*
 * Wires click handling on the user-center layout's views to a UserCenterFragment held in
 * mFragment, using the androidx data binding runtime. The constructor casts the view array from
 * mapBindings into the superclass fields, clears their tags, creates two numbered click callbacks
 * and calls invalidateAll so a first rebind is scheduled. setFragment stores the fragment, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes a snapshot of dirtyFlags, clears
 * it under the lock and, when either bit is set, attaches one of four reusable listener holders to
 * each clickable view. The gold and silver rows use the numbered callbacks instead, which go
 * through _internalCallbackOnClick and read mFragment only when clicked.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.wanyexing.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding implements com.ixrevel.wanyexing.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views found by id; it fills slots 23
     * to 45.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array; set here rather than in the superclass, after the super call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Callback with source id 1, created once in the constructor and attached to layGold; a click
     * lands in _internalCallbackOnClick case 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Callback with source id 2, attached to laySilver, handled by _internalCallbackOnClick case
     * 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means full invalidation; every read and write
     * holds the lock on this. The initial all-ones value is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    // holder for OnClickListener, fragment
    public FragmentUserCenterBindingImpl.OnClickListenerImpl clickHandler;
    // holder for OnClickListener, fragment
    public FragmentUserCenterBindingImpl.OnClickListenerImpl1 clickHandler1;
    // holder for OnClickListener, fragment
    public FragmentUserCenterBindingImpl.OnClickListenerImpl2 clickHandler2;
    // holder for OnClickListener, fragment
    public FragmentUserCenterBindingImpl.OnClickListenerImpl3 clickHandler3;

    static {
        sIncludes = null;
        // Each put tells mapBindings at which index to store the view with that id, so index 23
        // holds the refresh layout and index 45 holds cons_other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 23);
        sViewsWithIds.put(R.id.scroll_view, 24);
        sViewsWithIds.put(R.id.img_auth_status, 25);
        sViewsWithIds.put(R.id.tv_auth_status, 26);
        sViewsWithIds.put(R.id.view_div_01, 27);
        sViewsWithIds.put(R.id.view_div_02, 28);
        sViewsWithIds.put(R.id.tv_vip_endtime_hint, 29);
        sViewsWithIds.put(R.id.tv_vip_endtime, 30);
        sViewsWithIds.put(R.id.tv_gold_num, 31);
        sViewsWithIds.put(R.id.tv_silver_num, 32);
        sViewsWithIds.put(R.id.cons_buy, 33);
        sViewsWithIds.put(R.id.tv_buy_hint, 34);
        sViewsWithIds.put(R.id.tv_pending_pay_num, 35);
        sViewsWithIds.put(R.id.tv_pending_ship_num, 36);
        sViewsWithIds.put(R.id.tv_complete_num, 37);
        sViewsWithIds.put(R.id.lay_linear_buy_04, 38);
        sViewsWithIds.put(R.id.cons_sell, 39);
        sViewsWithIds.put(R.id.tv_sell_hint, 40);
        sViewsWithIds.put(R.id.tv_sell_listing_num, 41);
        sViewsWithIds.put(R.id.tv_sell_unsold_num, 42);
        sViewsWithIds.put(R.id.tv_sell_pay_num, 43);
        sViewsWithIds.put(R.id.tv_sell_ship_num, 44);
        sViewsWithIds.put(R.id.cons_other, 45);
    }

    /**
     * mapBindings walks the view tree under root into a 46-slot array, with the root at slot 0 and
     * the id-mapped views at 23 to 45, and the other constructor unpacks it.
     */
    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, which matches onFieldChange always returning false; each
     * cast must match the view type at that slot, or a ClassCastException is thrown.
     */
    public FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.common.library.widget.shapelayout.RoundConstraintLayout) bindings[33]
            , (com.common.library.widget.shapelayout.RoundConstraintLayout) bindings[45]
            , (com.common.library.widget.shapelayout.RoundConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (com.common.library.widget.RadiusImageView) bindings[1]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[35]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[41]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[43]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[44]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            );
        // Clears the tags that mapBindings used to locate these views, for each view this class
        // later gives a listener.
        this.imgAvatar.setTag(null);
        this.layOtherEntry.setTag(null);
        this.layLinearBuy01.setTag(null);
        this.layLinearBuy02.setTag(null);
        this.layLinearBuy03.setTag(null);
        this.layLinearOther01.setTag(null);
        this.layLinearOther02.setTag(null);
        this.layLinearOther03.setTag(null);
        this.layLinearOther04.setTag(null);
        this.layLinearOther05.setTag(null);
        this.layLinearOther06.setTag(null);
        this.layLinearOther07.setTag(null);
        this.layLinearSell01.setTag(null);
        this.layLinearSell02.setTag(null);
        this.layLinearSell03.setTag(null);
        this.layLinearSell04.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuyAll.setTag(null);
        this.tvSellAll.setTag(null);
        this.layGold.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserInfo.setTag(null);
        this.laySilver.setTag(null);
        // Links the root view back to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ixrevel.wanyexing.generated.callback.OnClickListener(this, 2);
        // Runs last, so both callbacks already exist when the first executeBindings attaches them
        // under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is dropped, but 0x2 still falls inside
                // the 0x3 mask, so the fragment listeners are rebuilt anyway.
                dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit counts as pending; this binding has no child bindings to check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and cast to the fragment type; for example setVariable(1, f) calls
        // setFragment and returns true, while any other id stores nothing and returns false.
        if (1 == variableId) {
            setFragment((com.ixrevel.wanyexing.dView.user.UserCenterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixrevel.wanyexing.dView.user.UserCenterFragment Fragment) {
        // The field is written before the bit is set, so the rebind it triggers reads the new
        // fragment; null is accepted and leads to all fragment listeners being removed.
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change made while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads mFragment once, so all listeners in this pass refer to the same fragment.
        com.ixrevel.wanyexing.dView.user.UserCenterFragment fragment = mFragment;
        // The listeners start as null, so a null fragment ends up clearing every listener set
        // below.
        FragmentUserCenterBindingImpl.OnClickListenerImpl fragmentOnOtherItemClickAndroidViewViewOnClickListener = null;
        FragmentUserCenterBindingImpl.OnClickListenerImpl1 fragmentOnBuyOrderClickAndroidViewViewOnClickListener = null;
        FragmentUserCenterBindingImpl.OnClickListenerImpl2 fragmentOnSellOrderClickAndroidViewViewOnClickListener = null;
        FragmentUserCenterBindingImpl.OnClickListenerImpl3 fragmentOnAvatarClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a fragment change or a full invalidation; after only setFragment,
        // dirtyFlags is 0x1, 0x1 & 0x3 is 1, so this runs, while the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each holder is created on first use and then reused, with setValue pointing it
                // at the current fragment.
                if (fragment != null) {
                    // read fragment::onOtherItemClick
                    fragmentOnOtherItemClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new FragmentUserCenterBindingImpl.OnClickListenerImpl()) : clickHandler).setValue(fragment));
                    // read fragment::onBuyOrderClick
                    fragmentOnBuyOrderClickAndroidViewViewOnClickListener = (((clickHandler1 == null) ? (clickHandler1 = new FragmentUserCenterBindingImpl.OnClickListenerImpl1()) : clickHandler1).setValue(fragment));
                    // read fragment::onSellOrderClick
                    fragmentOnSellOrderClickAndroidViewViewOnClickListener = (((clickHandler2 == null) ? (clickHandler2 = new FragmentUserCenterBindingImpl.OnClickListenerImpl2()) : clickHandler2).setValue(fragment));
                    // read fragment::onAvatarClick
                    fragmentOnAvatarClickAndroidViewViewOnClickListener = (((clickHandler3 == null) ? (clickHandler3 = new FragmentUserCenterBindingImpl.OnClickListenerImpl3()) : clickHandler3).setValue(fragment));
                }
        }
        // Applies the four listeners: avatar to imgAvatar, tvUserName and tvUserInfo; buy to three
        // buy rows and tvBuyAll; sell to four sell rows and tvSellAll; other to layOtherEntry and
        // seven other rows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgAvatar.setOnClickListener(fragmentOnAvatarClickAndroidViewViewOnClickListener);
            this.layOtherEntry.setOnClickListener(fragmentOnOtherItemClickAndroidViewViewOnClickListener);
            this.layLinearBuy01.setOnClickListener(fragmentOnBuyOrderClickAndroidViewViewOnClickListener);
            this.layLinearBuy02.setOnClickListener(fragmentOnBuyOrderClickAndroidViewViewOnClickListener);
            this.layLinearBuy03.setOnClickListener(fragmentOnBuyOrderClickAndroidViewViewOnClickListener);
            this.layLinearOther01.setOnClickListener(fragmentOnOtherItemClickAndroidViewViewOnClickListener);
            this.layLinearOther02.setOnClickListener(fragmentOnOtherItemClickAndroidViewViewOnClickListener);
            this.layLinearOther03.setOnClickListener(fragmentOnOtherItemClickAndroidViewViewOnClickListener);
            this.layLinearOther04.setOnClickListener(fragmentOnOtherItemClickAndroidViewViewOnClickListener);
            this.layLinearOther05.setOnClickListener(fragmentOnOtherItemClickAndroidViewViewOnClickListener);
            this.layLinearOther06.setOnClickListener(fragmentOnOtherItemClickAndroidViewViewOnClickListener);
            this.layLinearOther07.setOnClickListener(fragmentOnOtherItemClickAndroidViewViewOnClickListener);
            this.layLinearSell01.setOnClickListener(fragmentOnSellOrderClickAndroidViewViewOnClickListener);
            this.layLinearSell02.setOnClickListener(fragmentOnSellOrderClickAndroidViewViewOnClickListener);
            this.layLinearSell03.setOnClickListener(fragmentOnSellOrderClickAndroidViewViewOnClickListener);
            this.layLinearSell04.setOnClickListener(fragmentOnSellOrderClickAndroidViewViewOnClickListener);
            this.tvBuyAll.setOnClickListener(fragmentOnBuyOrderClickAndroidViewViewOnClickListener);
            this.tvSellAll.setOnClickListener(fragmentOnSellOrderClickAndroidViewViewOnClickListener);
            this.tvUserName.setOnClickListener(fragmentOnAvatarClickAndroidViewViewOnClickListener);
            this.tvUserInfo.setOnClickListener(fragmentOnAvatarClickAndroidViewViewOnClickListener);
        }
        // Only full invalidation reattaches these, because the callbacks hold no fragment and read
        // mFragment when clicked, so a fragment change needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layGold.setOnClickListener(mCallback2);
            this.laySilver.setOnClickListener(mCallback3);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (layGold) calls openGoldSilverRecord(2) and id 2 (laySilver) calls
        // openGoldSilverRecord(3); any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ixrevel.wanyexing.dView.user.UserCenterFragment fragment = mFragment;



                // A click before setFragment, or after setFragment(null), is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openGoldSilverRecord(2);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                // fragment
                com.ixrevel.wanyexing.dView.user.UserCenterFragment fragment_1 = mFragment;



                // Same null guard for the silver row's callback.
                fragmentJavaLangObjectNull_1 = (fragment_1) != (null);
                if (fragmentJavaLangObjectNull_1) {


                    fragment_1.openGoldSilverRecord(3);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that onClick forwards to; it stays at its last non-null value, because
         * executeBindings skips setValue when the fragment is null.
         */
        public com.ixrevel.wanyexing.dView.user.UserCenterFragment value;
        /**
         * Returns null for a null fragment, so the view is given no listener rather than one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.ixrevel.wanyexing.dView.user.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a view that got this holder from setValue with a non-null
            // fragment.
            this.value.onOtherItemClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onBuyOrderClick for the buy rows and
     * tvBuyAll.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.UserCenterFragment value;
        public OnClickListenerImpl1 setValue(com.ixrevel.wanyexing.dView.user.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyOrderClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSellOrderClick for the sell rows and tvSellAll.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.UserCenterFragment value;
        public OnClickListenerImpl2 setValue(com.ixrevel.wanyexing.dView.user.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSellOrderClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAvatarClick for the avatar image, user name and user info.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.ixrevel.wanyexing.dView.user.UserCenterFragment value;
        public OnClickListenerImpl3 setValue(com.ixrevel.wanyexing.dView.user.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

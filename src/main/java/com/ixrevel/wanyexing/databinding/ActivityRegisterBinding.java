/*
 * Declares the register screen's binding. It holds the seven views the code accesses and the
 * RegisterActivity variable, plus an abstract setActivity that ActivityRegisterBindingImpl uses to
 * store that variable and schedule a rebind.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText editAccount;
    @NonNull
    public final android.widget.EditText editNumId;
    @NonNull
    public final android.widget.EditText editPwd;
    @NonNull
    public final android.widget.EditText editPwd2;
    @NonNull
    public final android.widget.EditText editYanzhengCode;
    @NonNull
    public final com.common.library.widget.CustomToolBar toolbar;
    @NonNull
    public final android.widget.TextView authCodeText;
    /**
     * The implementation's executeBindings reads this to point the click listeners at the
     * activity. Change it through setActivity so the dirty bit is raised.
     */
    @Bindable
    public com.ixrevel.wanyexing.dView.user.RegisterActivity mActivity;

    /**
     * Stores the views resolved from the layout. The parameter order must match the casts in
     * ActivityRegisterBindingImpl's constructor.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editAccount
        , android.widget.EditText editNumId
        , android.widget.EditText editPwd
        , android.widget.EditText editPwd2
        , android.widget.EditText editYanzhengCode
        , com.common.library.widget.CustomToolBar toolbar
        , android.widget.TextView authCodeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAccount = editAccount;
        this.editNumId = editNumId;
        this.editPwd = editPwd;
        this.editPwd2 = editPwd2;
        this.editYanzhengCode = editYanzhengCode;
        this.toolbar = toolbar;
        this.authCodeText = authCodeText;
    }
    public abstract void setActivity(@Nullable com.ixrevel.wanyexing.dView.user.RegisterActivity Activity);
}

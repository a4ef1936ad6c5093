/*
 * Holds the three password inputs, the submit view and the toolbar of the change-password layout,
 * plus the bound activity. The concrete subclass passes the views into the constructor and
 * implements setActivity, which is how the submit click reaches the activity.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

/**
 * Binding for the change password screen: old, new and repeated password; the submit button calls the activity's onSubmit.
 */
public abstract class ActivityUpdatePwdBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.EditText editPwd;
    public final android.widget.EditText editPwd02;
    public final android.widget.EditText editPwdOld;
    public final com.common.library.widget.shapelayout.RoundTextView submitButton;
    public final com.common.library.widget.CustomToolBar toolbar;

    /**
     * Plain field; a direct write does not attach the submit listener, while setActivity marks the
     * binding dirty so it is attached.
     */
    public com.ixrevel.wanyexing.dView.user.UpdatePwdActivity mActivity;

    /**
     * The parameter order is the contract with the subclass, which passes its bindings slots in
     * exactly this order.
     */
    public ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editPwd
        , android.widget.EditText editPwd02
        , android.widget.EditText editPwdOld
        , com.common.library.widget.shapelayout.RoundTextView submitButton
        , com.common.library.widget.CustomToolBar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPwd = editPwd;
        this.editPwd02 = editPwd02;
        this.editPwdOld = editPwdOld;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the subclass stores the activity and schedules a rebind that wires the submit
     * click.
     */
    public abstract void setActivity(com.ixrevel.wanyexing.dView.user.UpdatePwdActivity activity);
}

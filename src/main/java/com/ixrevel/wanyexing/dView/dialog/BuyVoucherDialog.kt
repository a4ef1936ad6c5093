/*
 * Shows a bottom-anchored, slide-up sheet built from the voucher purchase layout that can be left
 * only through its close button, since cancelling is switched off. onCreateView fills the binding
 * and onCreate then reads it, so onCreateView must run first.
 */
package com.ixrevel.wanyexing.dView.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.library.dialog.BaseDialog
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.databinding.DialogBuyVoucherBinding

class BuyVoucherDialog(context: Context) : BaseDialog(context, 0) {

    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: DialogBuyVoucherBinding

    override fun onCreateView(): View {
        mBind = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_buy_voucher, null, false)
        return mBind.root
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        setDialogCancelable(false)
        setDialogGravity(Gravity.BOTTOM)
        setDialogAnimation(com.common.library.R.style.AnimUp)
        setDialogSize(WindowManager.LayoutParams.MATCH_PARENT, 0)
        mBind.closeButton.setOnClickListener {
            dismiss()
        }
    }
}

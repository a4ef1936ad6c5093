/*
 * Shows a centered, non-cancelable dialog that holds a payment QR image and a close button.
 * onCreate hands the dialog itself to the layout binding, so layout expressions can reach
 * saveQrCode and uploadFile. Saving renders the QR image view into a bitmap and passes it to
 * FileUtils. Uploading is delegated to whatever listener the caller assigned.
 */
package com.ixrevel.wanyexing.dView.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.library.dialog.BaseDialog
import com.common.library.utils.ComUtils
import com.common.library.utils.FileUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.databinding.DialogPayQrcodeBinding

class PayQrCodeDialog(context: Context) : BaseDialog(context, 0) {

    interface OnUploadFileListener {
        fun onUpload(dialog: Dialog)
    }

    lateinit var mBind: DialogPayQrcodeBinding

    /**
     * While this is null, uploadFile does nothing. The callback receives this dialog as its
     * argument.
     */
    var uploadListener: OnUploadFileListener? = null

    override fun onCreateView(): View {
        mBind = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_pay_qrcode, null, false)
        return mBind.root
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        setDialogCancelable(false)
        setDialogGravity(Gravity.CENTER)
        setDialogSize(WindowManager.LayoutParams.MATCH_PARENT, 0)
        mBind.setDialog(this)
        mBind.closeButton.setOnClickListener {
            dismiss()
        }
    }

    fun saveQrCode() {
        val bitmapShot: Bitmap = ComUtils.createBitmapFromView(mBind.qrCodeImage)
        FileUtils.saveBitmap(context, bitmapShot)
    }

    fun uploadFile() {
        uploadListener?.onUpload(this)
    }
}

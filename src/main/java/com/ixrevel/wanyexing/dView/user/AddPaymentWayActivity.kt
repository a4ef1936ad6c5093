/*
 * This screen creates or edits a payment-receiving method. The user picks a pay type from a bottom
 * sheet, enters a name and remark through the bound bean, picks or shoots a QR image that is
 * uploaded (the returned URI is stored), and toggles whether the method is current.
 * applyToolBarPadding builds observablePayment from the optional "entity" extra and binds it
 * before any click handler can use it. submit then validates the fields in order and sends the
 * bean through the view model, finishing the screen on success.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import android.text.TextUtils
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.common.library.dialog.CustomBottomDialog
import com.common.library.entity.BottomItemEntity
import com.common.library.glide.GlideEngine
import com.common.library.pictureselect.PictureSelectorUtil
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.PayLinkBean
import com.ixrevel.wanyexing.bean.PayWayObservableBean
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityAddPayWayBinding

class AddPaymentWayActivity : BaseActivity<UserViewModel, ActivityAddPayWayBinding>() {

    /**
     * Assigned in both branches of applyToolBarPadding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var observablePayment: PayWayObservableBean

    /**
     * Built on first use by a gallery or camera request: one image, no cropping, editing allowed;
     * the chosen file goes straight to uploadQrCode.
     */
    private val pictureSelector: PictureSelectorUtil by lazy {
        PictureSelectorUtil.Builder().setMimeType(SelectMimeType.ofImage())
            .setMaxSelectNum(1).setFreeCrop(false).setCropEnabled(false)
            .setEditMediaEnabled(true)
            .setCameraIntercept(false)
            .build(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // With an empty or null result, an empty path is passed on to the upload.
                    uploadQrCode(result?.firstOrNull()?.availablePath ?: "")
                }

                override fun onCancel() {

                }
            })
    }

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. A payType of 0 means
     * nothing chosen, since the dialog only stores 1 to 3.
     */
    fun submit() {
        if (observablePayment.payType.get() == 0) {
            showToast("请选择支付类型")
            return
        }
        if (TextUtils.isEmpty(observablePayment.name.get())) {
            showToast("请输入收款方式名成")
            return
        }
        if (TextUtils.isEmpty(observablePayment.remark.get())) {
            showToast("请输入备注")
            return
        }
        if (TextUtils.isEmpty(observablePayment.qrCode.get())) {
            showToast("请选择收款二维码")
            return
        }
        // The switch only changes the view, so its state is copied into the bean here, just before
        // sending.
        observablePayment.isCurrent.set(if (binding?.switchView?.isChecked() == true) 1 else 0)
        viewModel?.addOrUpdatePayWay(observablePayment)
            ?.observe(this@AddPaymentWayActivity) {
                if (it != null) {
                    if (it.isSuccess) {
                        // A positive id means the bean came from an existing entry; a null id
                        // counts as 0, so it is reported as an add.
                        if ((observablePayment.id.get() ?: 0) > 0) {
                            showToast("修改成功")
                        } else {
                            showToast("添加成功")
                        }
                        finishAct(Intent())
                    } else {
                        showToast(it.message)
                    }
                }
            }
    }

    fun showPayTypeDialog() {
        val payList = listOf(
            BottomItemEntity("微信"),
            BottomItemEntity("支付宝"),
            BottomItemEntity("其它")
        )
        // The selected index is shifted by one so types run 1..3, matching the labels used when
        // editing. For example, choosing the third entry (index 2) stores 3, shown as the "other"
        // label.
        CustomBottomDialog(
            this@AddPaymentWayActivity
        ) { index ->
            observablePayment.payType.set(index + 1)
            binding?.detailHintView?.setText(payList[index].name)
        }.apply {
            updateContent("", payList)
            show()
        }
    }

    fun showQrSourceDialog() {
        PictureSelectorUtil.clearImageCache(this@AddPaymentWayActivity)
        CustomBottomDialog(
            context
        ) { index ->
            when (index) {
                0 -> {// 选择图片
                    // Without permission, an explanation dialog is shown, and confirming it calls
                    // the same openGallery as the granted path.
                    if (PictureSelectorUtil.hasStoragePermission(this@AddPaymentWayActivity)) {
                        pictureSelector.openGallery()
                    } else {
                        CustomAlertDialog(this@AddPaymentWayActivity).apply {
                            setMessage("二维码需要相册权限来选取图片上传后端")
                            setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                                override fun onConfirm() {
                                    pictureSelector.openGallery()
                                }
                            })
                            show()
                        }
                    }

                }

                1 -> {// 拍照
                    // Same pattern as the gallery branch, using the camera permission check and
                    // openCamera.
                    if (PictureSelectorUtil.hasCameraPermission(this@AddPaymentWayActivity)) {
                        pictureSelector.openCamera()
                    } else {
                        CustomAlertDialog(this@AddPaymentWayActivity).apply {
                            setMessage("二维码需要相机权限来打开相机拍照上传后端")
                            setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                                override fun onConfirm() {
                                    pictureSelector.openCamera()
                                }
                            })
                            show()
                        }
                    }
                }
            }
        }.apply {
            updateContent("", listOf(BottomItemEntity("选择图片"), BottomItemEntity("拍照")))
            show()
        }
    }

    /**
     * Flips the switch view's checked state; the bean is only updated later, in submit.
     */
    fun toggleCurrent() {
        binding?.switchView?.setCheck(binding?.switchView?.isChecked() != true)
    }

    /**
     * Stores the URI returned by the upload and shows it in pictureView. If the result is null,
     * qrCode becomes null, so submit will ask for a QR code again.
     */
    private fun uploadQrCode(path: String) {
        viewModel?.uploadFiles(path)
            ?.observe(this@AddPaymentWayActivity) {
                observablePayment.qrCode.set(it?.uri)
                GlideEngine.getInstance().loadImage(this@AddPaymentWayActivity, it?.uri, binding!!.pictureView)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_add_pay_way

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        // Gives the layout a reference to this activity so its bound handlers can call the public
        // methods here.
        binding?.setActivity(this)
        // A PayLinkBean under "entity" switches the screen into edit mode; without it a blank bean
        // is created.
        val payLink = intent.getSerializableExtra("entity") as PayLinkBean?
        if (payLink != null) {// 修改
            binding?.toolbar?.setTitle("修改收款方式")
            binding?.submitButton?.setText("修改收款方式")
            observablePayment = PayWayObservableBean()
            observablePayment.id.set(payLink.id)
            observablePayment.name.set(payLink.name)
            observablePayment.remark.set(payLink.remark)
            observablePayment.qrCode.set(payLink.qr_code)
            observablePayment.isCurrent.set(payLink.is_current)
            // The switch is checked only when is_current equals 1.
            binding?.switchView?.setCheck(payLink.is_current == 1)
            GlideEngine.getInstance().loadImage(this@AddPaymentWayActivity, payLink.qr_code, binding!!.pictureView)
            observablePayment.payType.set(payLink.type)
            binding?.detailHintView?.setText(
                when (payLink.type ?: 0) {
                    1 -> "微信"
                    2 -> "支付宝"
                    else -> "其它"
                }
            )
        } else {
            observablePayment = PayWayObservableBean()
        }
        // The bean is bound only after it is filled, so the layout shows the copied values.
        binding?.setBean(observablePayment)
        binding?.switchView?.setOnClickListener {
            toggleCurrent()
        }
        binding?.detailHintView?.setOnClickListener {
            showPayTypeDialog()
        }
    }

}

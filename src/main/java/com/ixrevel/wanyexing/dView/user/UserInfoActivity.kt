/*
 * Shows the signed-in user's avatar, nickname and mobile number from the cached userInfo, and lets
 * the user change the avatar, change the nickname or open the password screen. Menu clicks are
 * dispatched by numeric id. The avatar path runs from a bottom sheet to the gallery or camera. If
 * permission is missing, an explanation dialog comes first. The lazily built picker then delivers
 * one square-cropped image. uploadAvatar uploads it and, on a non-null result, passes the returned
 * uri to updateAvatar. The nickname path runs from an input dialog to updateNickname. Every
 * ViewModel call returns LiveData observed with this activity as lifecycle owner.
 */
package com.ixrevel.wanyexing.dView.user

import android.app.Dialog
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.common.library.dialog.CustomBottomDialog
import com.common.library.dialog.CustomInputDialog
import com.common.library.entity.BottomItemEntity
import com.common.library.glide.GlideEngine
import com.common.library.pictureselect.PictureSelectorUtil
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityUserInfoBinding

/**
 * 个人信息页面
 */
class UserInfoActivity  : BaseActivity<UserViewModel, ActivityUserInfoBinding>() {
    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    /**
     * Populates the views after the base setup and hands this activity to the binding's layout
     * variable.
     */
    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        binding?.setActivity(this)
        val item = AppHelp.getInstance().userInfo
        // When no cached user info exists, the views keep whatever their layout defines.
        if(item != null){
            GlideEngine.getInstance().loadImage(this, item.avatar, binding?.imgAvatar!!)
            binding?.tvName?.text = item.nickname
            binding?.tvPhone?.text = item.mobile
        }
    }

    fun onMenuItemClick(itemId : Int){
        // Id 1 picks a new avatar, 2 edits the nickname and 3 opens the password screen; any other
        // id does nothing.
        when(itemId){
            1 -> showAvatarPicker()
            2 -> {
                val dialog = CustomInputDialog(context)
                dialog.setTitleText("修改昵称")
                dialog.setHintText("请输入昵称")
                dialog.setConfirmText("立即修改")
                dialog.setOnInputDialogClickListener(object : BaseDialog.OnCustomInputDialogClickListener(){
                    override fun onInputConfirm(dialog: Dialog, inputContent: String) {
                        // The dialog passes the raw input, and the empty check happens in
                        // updateNickname.
                        updateNickname(inputContent)
                    }

                })
                dialog.show()
            }
            3 -> toActivity(UpdatePwdActivity::class.java)
        }
    }

    private fun showAvatarPicker() {
        // Clears the picker's image cache before each new avatar choice.
        PictureSelectorUtil.clearImageCache(this)
        val dialog = CustomBottomDialog(context) { index ->
            when (index) {
                0 -> {
                    if (PictureSelectorUtil.hasStoragePermission(this)) {
                        pictureSelector.openSystemGallery()
                    } else {
                        // Without storage permission, the gallery opens only after the user
                        // confirms this explanation dialog.
                        val alertDialog = CustomAlertDialog(this)
                        alertDialog.setMessage("上传头像需要相册权限来选取图片上传修改头像")
                        alertDialog.setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                            override fun onConfirm() {
                                pictureSelector.openSystemGallery()
                            }
                        })
                        alertDialog.show()
                    }
                }
                1 -> {
                    if (PictureSelectorUtil.hasCameraPermission(this)) {
                        pictureSelector.openCamera()
                    } else {
                        // Same pattern as the gallery branch, gated on camera permission.
                        val cameraDialog = CustomAlertDialog(this)
                        cameraDialog.setMessage("上传头像需要相机权限来打开相机拍照上传修改头像")
                        cameraDialog.setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                            override fun onConfirm() {
                                pictureSelector.openCamera()
                            }
                        })
                        cameraDialog.show()
                    }
                }
            }
        }
        // The order here must match the index handling above: gallery first, camera second.
        val list = Array(2) { index ->
            when (index) {
                0 -> BottomItemEntity("选择图片")
                1 -> BottomItemEntity("拍照")
                else -> BottomItemEntity("选择图片")
            }
        }
        dialog.updateContent("", list.asList())
        dialog.show()
    }

    /**
     * Built once, on first use, so the picker is only created when an avatar choice is actually
     * made.
     */
    private val pictureSelector: PictureSelectorUtil by lazy { createPictureSelector(this) }

    private fun createPictureSelector(activity: UserInfoActivity): PictureSelectorUtil {
        // Limits selection to a single image and enables 1:1 cropping with the crop frame hidden.
        // It also allows editing and leaves camera interception off.
        return PictureSelectorUtil.Builder()
            .setMimeType(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setAspectRatio(1f, 1f)
            .setShowCropFrame(false)
            .setCropEnabled(true)
            .setEditMediaEnabled(true)
            .setCameraIntercept(false)
            .build(activity, object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // With a maximum of one selection, only the first result's availablePath is
                    // used.
                    val localMedia = result?.firstOrNull()
                    val path = localMedia?.availablePath ?: ""
                    activity.uploadAvatar(path)
                }
            })
    }

    /**
     * 上传头像图片
     */
    private fun uploadAvatar(path: String) {
        // The avatar image is reloaded from the uploaded uri as soon as the upload returns,
        // without waiting for updateAvatar's outcome.
        viewModel?.uploadFiles(path)?.observe(this, Observer { result ->
            if (result != null) {
                updateAvatar(result.uri)
                GlideEngine.getInstance().loadImage(this, result.uri, binding?.imgAvatar!!)
            }
        })
    }

    /**
     * 更以头像链接
     */
    private fun updateAvatar(url : String){
        // Shows the returned message whether or not the update succeeded.
        viewModel?.updateAvatar(url)?.observe(this, Observer { result ->
            showToast(result.message)
        })
    }

    /**
     * 修改昵称
     */
    private fun updateNickname(nickname : String){
        // Rejects an empty nickname locally, so no request is sent.
        if(TextUtils.isEmpty(nickname)){
            showToast("请输入昵称")
            return
        }
        viewModel?.updateNickname(nickname)?.observe(this, Observer { result ->
            if(result.isSuccess){
                // The label changes only on success, but the message toast appears in both cases.
                binding?.tvName?.text = nickname
            }
            showToast(result.message)
        })
    }
}

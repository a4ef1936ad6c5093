/*
 * Collects a real-name verification (name, ID number, three area codes and five photos) and
 * submits it through UserViewModel. On start it observes the saved verification and prefills the
 * text fields, area codes and photo paths, so a resubmit can reuse them. Every photo slot shares
 * one picker. showPictureSourceDialog records the slot in imageType. The chosen source opens the
 * gallery or camera, the picked file is uploaded, and loadPicture writes the returned server path
 * into the slot imageType names. The area arrives from CitySelectListActivity through
 * onActivityResult under request code 1000, and submitAction checks every field before sending.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import android.text.TextUtils
import android.view.View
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
import com.ixrevel.wanyexing.bean.CityBean
import com.ixrevel.wanyexing.bean.UserVerifyBean
import com.ixrevel.wanyexing.dView.shop.CitySelectListActivity
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityRealNameAuthBinding

class RealNameAuthActivity : BaseActivity<UserViewModel, ActivityRealNameAuthBinding>() {

    /**
     * Built lazily on first use, after the activity exists. Since one selector serves all five
     * slots, its result relies on imageType having been set before start or openCamera.
     */
    private val pictureSelector by lazy { createPictureSelector() }

    // 1: id card front, 2: id card back, 3: business licence, 4: door photo, 5: inside photo
    private var imageType = 0

    /**
     * Server paths of the five photos: those of the saved verification, or of an upload for that
     * slot in this session.
     */
    private var idCardFrontPath = ""
    private var idCardBackPath = ""
    private var businessLicensePath = ""
    private var doorPhotoPath = ""
    private var insidePhotoPath = ""

    /**
     * Filled from the saved verification or the area picker; submitAction needs all three
     * non-empty.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var districtCode = ""

    override fun getLayoutId() = R.layout.activity_real_name_auth

    override fun getViewModelClass() = UserViewModel::class.java

    /**
     * Nothing is prefilled when the observed bean is null, so every field and path stays empty.
     */
    override fun initView() {
        super.initView()
        viewModel?.getUserVerifyInfo()?.observe(this) { bean ->
            bean?.let { fillVerifyInfo(it) }
        }
    }

    /**
     * View names do not match their slots: imgAgencyB holds the ID front, imgAgencyA the back,
     * imgFrontShow the licence, imgHandShow the door photo and imgBackShow the inside photo.
     * loadPicture uses the same mapping, so change both together.
     */
    private fun fillVerifyInfo(bean: UserVerifyBean) {
        binding?.apply {
            edtName.setText(bean.real_name)
            edtIdCard.setText(bean.id_card)
            // The label joins the three area names with single spaces; the codes, not this text,
            // are what gets submitted.
            btnSelectArea.text = "${bean.province_name} ${bean.city_name} ${bean.district_name}"
            provinceCode = bean.province
            cityCode = bean.city
            districtCode = bean.district
            // The photos sent before count as uploaded, so a resubmit needs no new pick.
            idCardFrontPath = bean.id_card_front
            idCardBackPath = bean.id_card_back
            businessLicensePath = bean.business_license
            doorPhotoPath = bean.door_photo
            insidePhotoPath = bean.inside_photo

            GlideEngine.getInstance().loadImageWithPlaceholder(this@RealNameAuthActivity, bean.inside_photo, imgBackShow, R.mipmap.ic_add_picture)
            GlideEngine.getInstance().loadImageWithPlaceholder(this@RealNameAuthActivity, bean.id_card_back, imgAgencyA, R.mipmap.ic_idcard_back)
            GlideEngine.getInstance().loadImageWithPlaceholder(this@RealNameAuthActivity, bean.id_card_front, imgAgencyB, R.mipmap.ic_idcard_front)
            GlideEngine.getInstance().loadImageWithPlaceholder(this@RealNameAuthActivity, bean.door_photo, imgHandShow, R.mipmap.ic_add_picture)
            GlideEngine.getInstance().loadImageWithPlaceholder(this@RealNameAuthActivity, bean.business_license, imgFrontShow, R.mipmap.ic_add_picture)
        }
    }

    /**
     * Allows one image, with cropping off and editing on.
     */
    private fun createPictureSelector() =
        PictureSelectorUtil.Builder()
            .setMimeType(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setFreeCrop(false)
            .setCropEnabled(false)
            .setEditMediaEnabled(true)
            .setCameraIntercept(false)
            .build(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A result list with one LocalMedia yields its availablePath; a null or empty
                    // list yields "", which is still passed to uploadFile.
                    val path = result?.takeIf { it.isNotEmpty() }?.get(0)?.availablePath ?: ""
                    uploadFile(path)
                }

                override fun onCancel() {}

            })

    /**
     * Clears the picker's image cache before each pick. type should be 1 to 5; any other value
     * makes loadPicture match no slot, so the upload is neither shown nor stored.
     */
    fun showPictureSourceDialog(type: Int) {
        PictureSelectorUtil.clearImageCache(this)
        imageType = type
        val bottomDialog = CustomBottomDialog(context) { option -> handlePickOption(option) }
        bottomDialog.updateContent("", listOf(
            BottomItemEntity("选择图片"),
            BottomItemEntity("拍照")
        ))
        bottomDialog.show()
    }

    /**
     * Option 0 picks from the gallery and 1 opens the camera; other values do nothing. Without the
     * permission, a rationale dialog appears and only its confirm button starts the picker.
     */
    private fun handlePickOption(option: Int) {
        when (option) {
            0 -> {
                if (PictureSelectorUtil.hasStoragePermission(this)) {
                    pictureSelector.start()
                } else {
                    val dialog = CustomAlertDialog(this)
                    dialog.setMessage("上传身份证需要相册权限来选取图片上传后台判断真实性")
                    dialog.setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                        override fun onConfirm() {
                            pictureSelector.start()
                        }
                    })
                    dialog.show()
                }
            }
            1 -> {
                if (PictureSelectorUtil.hasCameraPermission(this)) {
                    pictureSelector.openCamera()
                } else {
                    val dialog = CustomAlertDialog(this)
                    dialog.setMessage("上传身份证需要相机权限来打开相机拍照上传后台判断真实性")
                    dialog.setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                        override fun onConfirm() {
                            pictureSelector.openCamera()
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    /**
     * The server uri is used both to display the image and as the stored path. The slot is read
     * from imageType when the upload result arrives, not when the pick began.
     */
    private fun uploadFile(uri: String) {
        viewModel?.uploadFiles(uri)?.observe(this) { fileBean ->
            fileBean?.let { loadPicture(it.uri, it.uri) }
        }
    }

    /**
     * For example, with imageType 3 the image loads into imgFrontShow and servicePath goes into
     * businessLicensePath. binding!! throws if the binding is gone.
     */
    fun loadPicture(uriPath: String, servicePath: String) {
        when (imageType) {
            1 -> {
                GlideEngine.getInstance().loadImage(this@RealNameAuthActivity, uriPath, binding!!.imgAgencyB)
                idCardFrontPath = servicePath
            }

            2 -> {
                GlideEngine.getInstance().loadImage(this@RealNameAuthActivity, uriPath, binding!!.imgAgencyA)
                idCardBackPath = servicePath
            }

            3 -> {
                GlideEngine.getInstance().loadImage(this@RealNameAuthActivity, uriPath, binding!!.imgFrontShow)
                businessLicensePath = servicePath
            }

            4 -> {
                GlideEngine.getInstance().loadImage(this@RealNameAuthActivity, uriPath, binding!!.imgHandShow)
                doorPhotoPath = servicePath
            }

            5 -> {
                GlideEngine.getInstance().loadImage(this@RealNameAuthActivity, uriPath, binding!!.imgBackShow)
                insidePhotoPath = servicePath
            }
        }
    }

    /**
     * The request code 1000 is matched in onActivityResult.
     */
    fun selectArea(v: View) {
        toActivityForResult(CitySelectListActivity::class.java, 1000)
    }

    /**
     * Checks run in a fixed order: name, ID number, area, then ID front, ID back, licence, door
     * photo and inside photo. The first failure shows its toast and stops. Input is trimmed, so a
     * name of only spaces counts as empty.
     */
    fun submitAction(v: View) {
        val name = binding?.edtName?.text.toString().trim()
        val idCard = binding?.edtIdCard?.text.toString().trim()

        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名")
            return
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast("请输入身份证号")
            return
        }
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(districtCode)) {
            showToast("请选择省市区/县")
            return
        }
        if (TextUtils.isEmpty(idCardFrontPath)) {
            showToast("请上传身份证正面")
            return
        }
        if (TextUtils.isEmpty(idCardBackPath)) {
            showToast("请上传身份证背面")
            return
        }
        if (TextUtils.isEmpty(businessLicensePath)) {
            showToast("请上传营业执照")
            return
        }
        if (TextUtils.isEmpty(doorPhotoPath)) {
            showToast("请上传门面照")
            return
        }
        if (TextUtils.isEmpty(insidePhotoPath)) {
            showToast("请上传店内照")
            return
        }

        // The server message is toasted on success and failure alike; the activity finishes only
        // on success.
        viewModel?.submitRealAuth(name, idCard, idCardFrontPath, idCardBackPath, businessLicensePath, doorPhotoPath, insidePhotoPath, provinceCode, cityCode, districtCode)?.observe(this) { bean ->
            if (bean.isSuccess) {
                finishAct()
            }
            showToast(bean.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or different result leaves the current area untouched.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // province, city and area come back as serialized CityBean extras.
            val province = data?.getSerializableExtra("province") as CityBean?
            val city = data?.getSerializableExtra("city") as CityBean?
            val area = data?.getSerializableExtra("area") as CityBean?

            binding?.btnSelectArea?.apply {
                val provinceName = province?.name ?: ""
                val cityName = city?.name ?: ""
                val areaName = area?.name ?: ""
                text = "$provinceName $cityName $areaName"
            }

            // A missing CityBean gives an empty code here and an empty name in the label, so
            // submitAction then stops at the area check.
            provinceCode = province?.id?.toString() ?: ""
            cityCode = city?.id?.toString() ?: ""
            districtCode = area?.id?.toString() ?: ""
        }
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        // Exposes this activity to the layout's binding expressions after the base class applies
        // toolbar padding.
        binding?.setActivity(this)
    }
}

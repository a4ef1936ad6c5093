/*
 * Shows a payment QR code and order price, and lets the user build a grid of up to five payment
 * voucher images, some passed in by intent as already uploaded URLs and the rest picked from the
 * gallery or camera. All grid operations edit the shared selectedMedia list, which holds intent
 * vouchers first, then local picks, then the add cell when there is room, and then refresh
 * GridAdapter. On submit, local images are uploaded through OrderViewModel, their returned URIs
 * are joined with the intent voucher URLs, and the joined string is posted as the order's voucher.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.common.library.dialog.CustomBottomDialog
import com.common.library.dragimage.ImageViewerHelper
import com.common.library.entity.BottomItemEntity
import com.common.library.glide.GlideEngine
import com.common.library.pictureselect.PictureSelectorUtil
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.bean.UploadFileBean
import com.ixrevel.wanyexing.dView.MainActivity
import com.ixrevel.wanyexing.dViewModel.OrderViewModel
import com.ixrevel.wanyexing.databinding.ActivityUploadPayVoucherBinding
import com.ixrevel.wanyexing.databinding.AdapterPayVoucherItemBinding

class UploadPayVoucherActivity : BaseActivity<OrderViewModel, ActivityUploadPayVoucherBinding>() {

    private var orderId: Int = 0
    private lateinit var mGridAdapter: GridAdapter
    private var itemClickListener: OnItemClickListener? = null
    private var qrcodeImage: String = ""
    private var price: String = ""
    /**
     * Backing list of the grid adapter, which is handed the same instance, so edits here show
     * after a notifyDataSetChanged call.
     */
    private var selectedMedia: ArrayList<LocalMedia> = ArrayList()
    /**
     * Intent vouchers still kept by the user; they are never uploaded again, only appended to the
     * final URI string.
     */
    private val voucherImages = ArrayList<LocalMedia>()
    private val maxCount = 5
    // The "add image" cell shown at the end of the grid; ids -200..-101 mark vouchers passed in by intent
    private val placeholderMedia by lazy {
        LocalMedia().apply {
            id = -100
            realPath = "http"
        }
    }

    override fun getViewModelClass() = OrderViewModel::class.java
    override fun getLayoutId() = R.layout.activity_upload_pay_voucher

    /**
     * All screen setup runs in this override: intent reading, grid seeding and binding.
     */
    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        binding?.setActivity(this)

        PictureSelectorUtil.clearImageCache(this)

        orderId = intent.getIntExtra("order_id", 0)
        qrcodeImage = intent.getStringExtra("pay_qrcode_img") ?: ""
        price = intent.getStringExtra("price") ?: ""

        val vouchers = intent.getStringArrayListExtra("img_voucher")
        // The index sets the id, so the first URL gets -200 and the fourth gets -197.
        vouchers?.forEachIndexed { index, url ->
            voucherImages.add(LocalMedia().apply { id = -200L + index; realPath = url })
        }
        selectedMedia.addAll(voucherImages)
        // The add cell is appended only while there is room, so five intent vouchers leave no add
        // cell.
        if (selectedMedia.size < maxCount) selectedMedia.add(selectedMedia.size, placeholderMedia)

        // This throws if binding is null, because of the !! operator.
        GlideEngine.getInstance().loadImage(this, qrcodeImage, binding?.ivQrCode!!)
        binding?.tvPrice?.text = "订单金额：￥$price"
        binding?.tvSeller?.text = "卖家："
        binding?.tvSeller?.visibility = View.INVISIBLE

        binding?.btnSubmit?.setOnClickListener { submitVoucher() }

        initGridView()
    }

    private fun initGridView() {
        mGridAdapter = GridAdapter(selectedMedia)
        itemClickListener = object : OnItemClickListener {
            // The position comes from the bind-time capture, while the voucher entry is matched by
            // id, because voucherImages is a separate list whose indices differ from the grid's.
            override fun onItemRemove(position: Int, item: LocalMedia) {
                selectedMedia.removeAt(position)
                val idx = voucherImages.map { it.id }.indexOf(item.id)
                if (idx >= 0) voucherImages.removeAt(idx)
                // The id check stops a second add cell being appended when one is already present.
                if (selectedMedia.size < maxCount && !selectedMedia.map { it.id }.contains(-100L)) {
                    selectedMedia.add(selectedMedia.size, placeholderMedia)
                }
                mGridAdapter.notifyDataSetChanged()
            }

            override fun onItemClick(v: View, position: Int, item: LocalMedia) {
                if (item.id == -100L) showPickDialog() else previewImage(v, position, "")
            }
        }
        binding?.rvVoucher?.apply {
            layoutManager = GridLayoutManager(this@UploadPayVoucherActivity.context, 3)
            adapter = mGridAdapter
        }
    }

    fun previewQrCode() {
        ImageViewerHelper.showImage(this, qrcodeImage, view = binding?.ivQrCode!!)
    }

    /**
     * Builds the viewer list from intent URLs (realPath) and local picks (availablePath), skipping
     * the add cell and any other id. The adapter position is then used as the index into this
     * filtered list.
     */
    private fun previewImage(v: View, position: Int, item: String) {
        val images = ArrayList<String>()
        selectedMedia.forEach {
            if (it.id in -200..-101) {
                images.add(it.realPath)
            } else if (it.id > 0) {
                images.add(it.availablePath)
            }
        }
        ImageViewerHelper.showImages(this, images, position, false)
    }

    private fun showPickDialog() {
        val dialog = CustomBottomDialog(context) { which -> launchPicker(which) }
        dialog.updateContent("", mutableListOf(BottomItemEntity("选择图片"), BottomItemEntity("拍照")))
        dialog.show()
    }

    private fun launchPicker(which: Int) {
        // Local picks with a positive id are handed to the picker as preselected items.
        val existing = selectedMedia.filter { it.id > 0 }
        val selector = PictureSelectorUtil.Builder()
            .setMimeType(SelectMimeType.ofImage())
            .setMaxSelectNum(maxCount - selectedMedia.filter { it.id in -200..-101 }.size)
            .setCropEnabled(false)
            .setSelectedData(existing)
            .setCameraIntercept(false)
            .build(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The list is rebuilt in the order vouchers, previous picks, new result, then
                    // the add cell. For the camera (which == 1) the previous picks are not
                    // re-added, so only the vouchers and the new photo remain.
                    selectedMedia.clear()
                    selectedMedia.addAll(voucherImages)
                    if (which == 0 && existing.isNotEmpty()) selectedMedia.addAll(existing)
                    result?.let { selectedMedia.addAll(it) }
                    if (selectedMedia.size < maxCount) selectedMedia.add(selectedMedia.size, placeholderMedia)
                    mGridAdapter.notifyDataSetChanged()
                }
                override fun onCancel() {}
            })
        showPermission(selector, which)
    }

    private fun submitVoucher() {
        // Only local picks are uploaded; if just intent vouchers remain, the toast is shown and
        // nothing is sent.
        val paths = selectedMedia.filter { it.id > 0 }.map { it.availablePath }
        if (paths.isNotEmpty()) uploadFiles(paths) else showToast("请选择图片")
    }

    private fun uploadFiles(files: List<String>) {
        viewModel?.uploadFiles(files)?.observe(this) { res -> onUploadFinished(res) }
    }

    /**
     * A null result stops the flow silently, with no toast.
     */
    private fun onUploadFinished(res: List<UploadFileBean>?) {
        if (res == null) return
        val sb = StringBuilder()
        // Uploaded URIs come first, then kept voucher URLs, each followed by a comma. For example
        // uploads a,b and voucher c give "a,b,c," before the trim.
        res.forEach { sb.append(it.uri).append(",") }
        voucherImages.forEach { sb.append(it.realPath).append(",") }
        // The buffer is empty only when the upload returned no items and no vouchers are kept.
        if (sb.isNotEmpty()) {
            val imageUris = sb.substring(0, sb.length - 1)
            submitOrder(imageUris)
        } else showToast("图片上传失败")
    }

    private fun submitOrder(imageUris: String) {
        viewModel?.uploadPayVoucher(orderId, imageUris)?.observe(this) { res -> onUploadResult(res) }
    }

    /**
     * The toast runs on both success and failure, showing the server message or the fallback text.
     */
    private fun onUploadResult(res: HttpRespondBean<*>?) {
        if (res != null && res.isSuccess) {
            // Action 100 is passed to MainActivity as an extra and read there.
            val i = Intent().apply { putExtra("action", 100) }
            toActivity(MainActivity::class.java, i)
            // RESULT_OK for the screen that opened the upload (order confirmation, order list or
            // detail).
            finishAct(Intent())
        }
        val msg = res?.message ?: "上传失败"
        showToast(msg)
    }

    /**
     * which follows the dialog item order: 0 is the gallery entry and 1 is the camera entry. When
     * the permission check fails, an explanation dialog is shown and the picker starts only after
     * the user confirms.
     */
    private fun showPermission(selector: PictureSelectorUtil, which: Int) {
        when (which) {
            0 -> if (PictureSelectorUtil.hasStoragePermission(this)) selector.start() else {
                val dialog = CustomAlertDialog(this)
                dialog.setMessage("上传支付凭证需要相册权限来选取图片上传后端")
                dialog.setOnCustomAlertDialogClickListener(object: BaseDialog.OnCustomAlertDialogClickListener(){
                    override fun onConfirm() { selector.start() }
                })
                dialog.show()
            }
            1 -> if (PictureSelectorUtil.hasCameraPermission(this)) selector.openCamera() else {
                val dialog = CustomAlertDialog(this)
                dialog.setMessage("上传支付凭证需要相机权限来打开相机拍照上传后端")
                dialog.setOnCustomAlertDialogClickListener(object: BaseDialog.OnCustomAlertDialogClickListener(){
                    override fun onConfirm() { selector.openCamera() }
                })
                dialog.show()
            }
        }
    }

    /**
     * Carries grid taps from GridAdapter back to the activity, which assigns the single
     * implementation in initGridView.
     */
    interface OnItemClickListener {
        fun onItemRemove(position: Int, item: LocalMedia)
        fun onItemClick(v: View, position: Int, item: LocalMedia)
    }

    /**
     * An inner class, so it can read itemClickListener and the activity context.
     */
    inner class GridAdapter(list: ArrayList<LocalMedia>) : BaseQuickAdapter<LocalMedia, DataBindingHolder<AdapterPayVoucherItemBinding>>(list) {
        /**
         * The three branches follow the id ranges: intent vouchers, the add cell, and local picks.
         * Only the add cell hides the delete button and shows the upload icon.
         */
        override fun onBindViewHolder(holder: DataBindingHolder<AdapterPayVoucherItemBinding>, position: Int, item: LocalMedia?) {
            item?.run {
                when {
                    this.id in -200..-101 -> {
                        GlideEngine.getInstance().loadImage(this@UploadPayVoucherActivity.context, this.realPath, holder.binding.itemImage)
                        holder.binding.deleteButton.visibility = View.VISIBLE
                    }
                    this.id == -100L -> {
                        holder.binding.itemImage.setImageResource(R.mipmap.ic_upload_voucher)
                        holder.binding.deleteButton.visibility = View.GONE
                    }
                    else -> {
                        GlideEngine.getInstance().loadImage(this@UploadPayVoucherActivity.context, this.realPath, holder.binding.itemImage)
                        holder.binding.deleteButton.visibility = View.VISIBLE
                    }
                }
                // position is captured at bind time, so the click handlers use the index from the
                // last bind, and notifyDataSetChanged after each edit rebinds every cell.
                holder.binding.itemImage.setOnClickListener { v ->
                    itemClickListener?.onItemClick(v, position, this)
                }
                holder.binding.deleteButton.setOnClickListener { v ->
                    itemClickListener?.onItemRemove(position, this)
                }
            }
        }

        /**
         * Each cell inflates adapter_pay_voucher_item, which supplies itemImage and deleteButton.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<AdapterPayVoucherItemBinding> {
            return DataBindingHolder(R.layout.adapter_pay_voucher_item, parent)
        }
    }
}

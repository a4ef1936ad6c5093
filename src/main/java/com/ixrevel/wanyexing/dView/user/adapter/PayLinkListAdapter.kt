/*
 * Lists PayLinkBean entries, sets each row's status label and buttons from status and is_current,
 * and passes taps to an optional listener. onBindViewHolder first binds the bean, hides the
 * default mark and puts remark in addressText. A status branch may then overwrite the text and the
 * visibility. Click handlers map buttons to listener methods when tapped, and the QR image opens
 * an image viewer.
 */
package com.ixrevel.wanyexing.dView.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.common.library.dragimage.ImageViewerHelper
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.PayLinkBean
import com.ixrevel.wanyexing.databinding.AdapterPayLinkItemBinding

class PayLinkListAdapter: BaseQuickAdapter<PayLinkBean, DataBindingHolder<AdapterPayLinkItemBinding>> {

    interface OnItemClickListener {
        fun onResubmit(bean: PayLinkBean)
        fun onCancel(bean: PayLinkBean)
        fun onEdit(bean: PayLinkBean)
        fun onDelete(bean: PayLinkBean)
    }

    private var itemClickListener: OnItemClickListener? = null

    constructor(data: MutableList<PayLinkBean>) : super(data)

    override fun onBindViewHolder(holder: DataBindingHolder<AdapterPayLinkItemBinding>, position: Int, item: PayLinkBean?) {
        item?:return
        val binding = holder.binding
        binding.setPayLink(item)
        // Hidden up front so that only status 1 with is_current 1 shows it. The other branches
        // rely on this reset and do not touch it.
        binding.defaultMarkView.visibility = View.GONE
        // remark is the default subtitle. Status 2 replaces it with reject_reason.
        binding.addressText.text = item.remark
        // Status 0 shows the label and allows delete and update, but hides the default button.
        if(item.status == 0) {
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.text = "审核中"
            binding.deleteButton.visibility = View.VISIBLE
            binding.defaultButton.visibility = View.GONE
            binding.updateButton.visibility = View.VISIBLE
        }else if(item.status == 1) {
            binding.statusText.visibility = View.GONE
            binding.statusText.text = "审核通过"
            // A current link hides all three actions and shows the mark. Any other is_current
            // shows all three actions.
            if(item.is_current == 1) {
                binding.deleteButton.visibility = View.GONE
                binding.defaultButton.visibility = View.GONE
                binding.updateButton.visibility = View.GONE
                binding.defaultMarkView.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.VISIBLE
                binding.defaultButton.visibility = View.VISIBLE
                binding.updateButton.visibility = View.VISIBLE
                binding.defaultMarkView.visibility = View.GONE
            }
        }else if(item.status == 2) {
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.text = "审核拒绝"
            binding.addressText.text = item.reject_reason
            binding.deleteButton.visibility = View.VISIBLE
            binding.defaultButton.visibility = View.GONE
            binding.updateButton.visibility = View.VISIBLE
        }else {
            binding.statusText.visibility = View.GONE
            binding.deleteButton.visibility = View.GONE
            binding.defaultButton.visibility = View.GONE
            binding.updateButton.visibility = View.GONE
        }
        binding.executePendingBindings()
        // The mapping does not follow the view names: the row calls onEdit, updateButton calls
        // onResubmit and defaultButton calls onCancel.
        binding.rootLayout.setOnClickListener { itemClickListener?.onEdit(item) }
        binding.deleteButton.setOnClickListener { itemClickListener?.onDelete(item) }
        binding.updateButton.setOnClickListener { itemClickListener?.onResubmit(item) }
        binding.defaultButton.setOnClickListener { itemClickListener?.onCancel(item) }
        binding.qrCodeImage.setOnClickListener { view ->
            // Open the QR code in the image viewer when one is set
            if (!TextUtils.isEmpty(item.qr_code)) {
                ImageViewerHelper.showImage(context, item.qr_code, view = view, showSave = false)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterPayLinkItemBinding> {
        return DataBindingHolder(R.layout.adapter_pay_link_item, parent)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

}

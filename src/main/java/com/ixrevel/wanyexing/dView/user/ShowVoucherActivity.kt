/*
 * Shows the image strings passed in the "img_voucher" string-list extra as a three-column grid and
 * opens an image viewer when one is tapped. All setup happens in applyToolBarPadding after the
 * base call. There, the extra feeds a GridAdapter that loads each cell through GlideEngine. The
 * click listener passes the same list and the tapped position to previewImage.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.common.library.dragimage.ImageViewerHelper
import com.common.library.glide.GlideEngine
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityShowVoucherBinding
import com.ixrevel.wanyexing.databinding.AdapterPayVoucherItemBinding

class ShowVoucherActivity : BaseActivity<UserViewModel, ActivityShowVoucherBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_show_voucher
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        // Without the extra the method returns early, which leaves the grid empty and adapter
        // unassigned.
        val imgs = intent.getStringArrayListExtra("img_voucher") ?: return

        adapter = GridAdapter(imgs)

        val recyclerView = binding?.voucherRecycler
        // With three columns, seven images fill rows of 3, 3 and 1.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.adapter = adapter

        // The position i matches the list index because the adapter wraps imgs itself.
        adapter.setOnItemClickListener { _, _, i ->
            previewImage(imgs, i)
        }
    }

    /**
     * lateinit: assigned only in applyToolBarPadding, and only when the extra is present.
     */
    lateinit var adapter: GridAdapter
    /**
     * Declared inner so onBindViewHolder can use the activity's context for loading.
     */
    inner class GridAdapter(list: java.util.ArrayList<String>) :
        BaseQuickAdapter<String, DataBindingHolder<AdapterPayVoucherItemBinding>>(list) {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<AdapterPayVoucherItemBinding> {
            return DataBindingHolder(R.layout.adapter_pay_voucher_item, parent)
        }

        override fun onBindViewHolder(
            holder: DataBindingHolder<AdapterPayVoucherItemBinding>,
            position: Int,
            item: String?
        ) {
            // A null item skips loading, so the holder's image view keeps whatever it already
            // shows.
            if (item != null) {
                GlideEngine.getInstance().loadImage(this@ShowVoucherActivity.context, item, holder.binding.itemImage)
            }
        }

    }

    /**
     * Hands the viewer the full list together with the starting index.
     */
    fun previewImage(images: java.util.ArrayList<String>, index: Int) {
        ImageViewerHelper.showImages(
            this,
            images,
            index,
            false
        )
    }

}

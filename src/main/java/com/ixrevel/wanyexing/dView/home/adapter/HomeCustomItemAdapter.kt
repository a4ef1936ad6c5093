/*
 * Shows a list of HomeMiddleBean entries as rows of the adapter_home_custom_item layout.
 * onCreateViewHolder inflates a data-binding holder for each row. onBindViewHolder then fills that
 * holder: the icon image comes from the item's icon through GlideEngine, and the title text from
 * its name.
 */
package com.ixrevel.wanyexing.dView.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.common.library.glide.GlideEngine
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.HomeMiddleBean
import com.ixrevel.wanyexing.databinding.AdapterHomeCustomItemBinding

class HomeCustomItemAdapter (data: MutableList<HomeMiddleBean>) : BaseQuickAdapter<HomeMiddleBean,DataBindingHolder<AdapterHomeCustomItemBinding>>(data)  {

    override fun onBindViewHolder(
        holder: DataBindingHolder<AdapterHomeCustomItemBinding>,
        position: Int,
        item: HomeMiddleBean?
    ) {
        // A null item returns before any view is touched, so a reused row keeps the icon and title
        // it showed last.
        if (item == null) return
        val binding = holder.binding
        GlideEngine.getInstance().loadImage(context,item.icon,binding.iconImage)
        binding.titleText.text = item.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterHomeCustomItemBinding> {
        return DataBindingHolder(R.layout.adapter_home_custom_item, parent)
    }
}

/*
 * Shows collected items, binding each row to the bean's product rather than to the bean itself.
 * Two taps go to an optional listener: the row calls onOpen and the cancel button calls onRemove.
 * Both callbacks receive the full CollectBean, so the caller has the collection record as well as
 * its product.
 */
package com.ixrevel.wanyexing.dView.user.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.CollectBean
import com.ixrevel.wanyexing.databinding.AdapterUserCollectItemBinding

class UserCollectListAdapter :
    BaseQuickAdapter<CollectBean, DataBindingHolder<AdapterUserCollectItemBinding>> {

    interface OnItemClickListener {
        fun onOpen(bean: CollectBean)
        fun onRemove(bean: CollectBean)
    }

    private var itemClickListener: OnItemClickListener? = null

    constructor(data: MutableList<CollectBean>) : super(data)

    override fun onBindViewHolder( holder: DataBindingHolder<AdapterUserCollectItemBinding>,
        position: Int,
        item: CollectBean?
    ) {
        // A null item returns early and the holder keeps its earlier content.
        item ?: return
        val binding = holder.binding
        // The layout variable receives item.product, so the row shows product data.
        binding.setGoodsDetail(item.product)
        binding.executePendingBindings()
        binding.rootLayout.setOnClickListener { itemClickListener?.onOpen(item) }
        // The adapter does not remove the item itself. The listener must update the list.
        binding.cancelButton.setOnClickListener { itemClickListener?.onRemove(item) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterUserCollectItemBinding> {
        return DataBindingHolder(R.layout.adapter_user_collect_item, parent)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}

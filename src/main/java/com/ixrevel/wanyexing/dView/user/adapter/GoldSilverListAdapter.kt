/*
 * Shows GoldSilverBean records read-only. Each bean is handed to the layout's binding, which does
 * all the display, and the adapter has no listener or state of its own.
 */
package com.ixrevel.wanyexing.dView.user.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.GoldSilverBean
import com.ixrevel.wanyexing.databinding.AdapterGoldSilverRecordItemBinding

class GoldSilverListAdapter :
    BaseQuickAdapter<GoldSilverBean, DataBindingHolder<AdapterGoldSilverRecordItemBinding>> {

    constructor(data: MutableList<GoldSilverBean>) : super(data)

    override fun onBindViewHolder(
        holder: DataBindingHolder<AdapterGoldSilverRecordItemBinding>, position: Int, item: GoldSilverBean?
    ) {
        // A null item is skipped and the holder keeps its previous content.
        item ?: return
        val binding = holder.binding
        binding.setRecord(item)
        // Applies the new values at once rather than on the next frame, so a reused row never
        // draws the old record.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterGoldSilverRecordItemBinding> {
        return DataBindingHolder(R.layout.adapter_gold_silver_record_item, parent)
    }
}

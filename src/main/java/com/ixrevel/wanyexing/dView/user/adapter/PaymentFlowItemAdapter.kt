/*
 * Shows PaymentFlowBean entries read-only. The layout's data binding, given each bean through
 * setItem, builds the whole row. No listener or adapter state is involved, and every view type
 * inflates adapter_payment_flow_item.
 */
package com.ixrevel.wanyexing.dView.user.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.PaymentFlowBean
import com.ixrevel.wanyexing.databinding.AdapterPaymentFlowItemBinding

class PaymentFlowItemAdapter :
    BaseQuickAdapter<PaymentFlowBean, DataBindingHolder<AdapterPaymentFlowItemBinding>> {

    constructor(data: MutableList<PaymentFlowBean>) : super(data)

    override fun onBindViewHolder( holder: DataBindingHolder<AdapterPaymentFlowItemBinding>, position: Int, item: PaymentFlowBean?) {
        // A null item is skipped and the holder is left unchanged.
        item ?: return
        val binding = holder.binding
        binding.setItem(item)
        // Applies bound values immediately so a recycled row shows the new entry.
        binding.executePendingBindings()
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterPaymentFlowItemBinding> {
        return DataBindingHolder(R.layout.adapter_payment_flow_item, parent)
    }


}

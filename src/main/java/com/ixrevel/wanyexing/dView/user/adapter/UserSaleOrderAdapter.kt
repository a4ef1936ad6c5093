/*
 * Lists SalesOrderBean orders, sets which buttons show and their labels by status, and passes taps
 * to an optional listener. onBindViewHolder binds the bean, attaches handlers, hides all three
 * buttons, then shows and labels them for statuses 0 to 3. Any other status shows none. payButton
 * sends the order's status as its action, showVoucherButton sends -100, and cancelButton calls
 * onReport.
 */
package com.ixrevel.wanyexing.dView.user.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.SalesOrderBean
import com.ixrevel.wanyexing.databinding.AdapterMySaleOrderItemBinding

class UserSaleOrderAdapter: BaseQuickAdapter<SalesOrderBean, DataBindingHolder<AdapterMySaleOrderItemBinding>> {

    interface OnItemClickListener {
        fun onReport(bean: SalesOrderBean)
        fun onStatusAction(bean: SalesOrderBean, status: Int)
    }

    private var itemClickListener: OnItemClickListener? = null

    constructor(data: MutableList<SalesOrderBean>) : super(data)

    override fun onBindViewHolder(holder: DataBindingHolder<AdapterMySaleOrderItemBinding>, position: Int, item: SalesOrderBean?) {
        item ?: return
        val binding = holder.binding
        binding.setOrder(item)
        binding.executePendingBindings()
        binding.cancelButton.setOnClickListener { itemClickListener?.onReport(item) }
        // item.status is read when the tap happens. A row with status 0 sends onStatusAction(item,
        // 0) and one with status 3 sends 3, so the receiver picks the action from the status.
        binding.payButton.setOnClickListener { itemClickListener?.onStatusAction(item, item.status) }
        // -100 marks the "view voucher" action
        binding.showVoucherButton.setOnClickListener { itemClickListener?.onStatusAction(item, -100) }
        // Hiding all three first resets a recycled row. This is why the when below needs no else
        // branch.
        binding.cancelButton.visibility = View.GONE
        binding.payButton.visibility = View.GONE
        binding.showVoucherButton.visibility = View.GONE
        when (item.status) {
            // Status 0 shows only payButton.
            0 -> {
                binding.payButton.visibility = View.VISIBLE
                binding.payButton.text = "上架"
            }

            // Status 1 shows only payButton, with a different label.
            1 -> {
                binding.payButton.visibility = View.VISIBLE
                binding.payButton.text = "下架"
            }

            // Status 2 shows only the voucher button, which reports -100.
            2 -> {
                binding.showVoucherButton.visibility = View.VISIBLE
                binding.showVoucherButton.text = "查看凭证"
            }

            // Status 3 shows all three buttons: payButton sends 3, cancelButton calls onReport and
            // the voucher button sends -100.
            3 -> {
                binding.cancelButton.visibility = View.VISIBLE
                binding.payButton.visibility = View.VISIBLE
                binding.showVoucherButton.visibility = View.VISIBLE
                binding.payButton.text = "审核通过"
                binding.cancelButton.text = "上报异常"
                binding.showVoucherButton.text = "查看凭证"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterMySaleOrderItemBinding> {
        return DataBindingHolder(R.layout.adapter_my_sale_order_item, parent)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}

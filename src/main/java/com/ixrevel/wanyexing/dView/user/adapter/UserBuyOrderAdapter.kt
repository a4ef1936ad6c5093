/*
 * Lists BuyOrderBean orders, binds each bean to its layout, and shows a set of up to three buttons
 * that depends on the order's status. Every tap goes through the single method onOrderAction with
 * an action code: 0 for the row, 1 for secondary, 2 for primary and 3 for tertiary. The listener
 * is read at click time, so setItemClickListener can be called at any point.
 */
package com.ixrevel.wanyexing.dView.user.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.BuyOrderBean
import com.ixrevel.wanyexing.databinding.AdapterMyBuyOrderItemBinding

class UserBuyOrderAdapter : BaseQuickAdapter<BuyOrderBean, DataBindingHolder<AdapterMyBuyOrderItemBinding>> {

    interface OnItemClickListener {
        /**
         * action names the tapped control, not the order state. The receiver checks
         * orderBean.status to know what the button meant; for example, action 2 on status 1 is the
         * pay button.
         */
        fun onOrderAction(orderBean: BuyOrderBean, action: Int)
    }

    private var itemClickListener: OnItemClickListener? = null

    constructor(data: MutableList<BuyOrderBean>) : super(data)

    override fun onBindViewHolder(holder: DataBindingHolder<AdapterMyBuyOrderItemBinding>,
        position: Int,
        item: BuyOrderBean?
    ) {
        item ?: return
        val binding = holder.binding
        binding.setOrder(item)
        binding.executePendingBindings()
        // Handlers are attached to every button even when it is later hidden. A hidden button
        // receives no taps.
        binding.rootLayout.setOnClickListener { itemClickListener?.onOrderAction(item, 0) }
        binding.secondaryButton.setOnClickListener { itemClickListener?.onOrderAction(item, 1) }
        binding.primaryButton.setOnClickListener { itemClickListener?.onOrderAction(item, 2) }
        binding.tertiaryButton.setOnClickListener { itemClickListener?.onOrderAction(item, 3) }
        // The exception text is hidden first and shown only for status 6, so a recycled row never
        // keeps it.
        binding.exceptionText.visibility = View.GONE
        // Every branch sets all three buttons, so a recycled row is fully reset. The primary label
        // is written only in the branches that show the button.
        when (item.status) {
            1 -> {
                binding.secondaryButton.visibility = View.VISIBLE
                binding.tertiaryButton.visibility = View.GONE
                binding.primaryButton.visibility = View.VISIBLE
                binding.primaryButton.text = "立即支付"
            }
            // Statuses 2 and 6 share the primary and tertiary buttons with the same primary label.
            // Status 6 also shows exceptionText.
            6, 2 -> {
                binding.secondaryButton.visibility = View.GONE
                binding.primaryButton.visibility = View.VISIBLE
                binding.primaryButton.text = "继续支付"
                binding.tertiaryButton.visibility = View.VISIBLE
                if (item.status == 6) {
                    binding.exceptionText.visibility = View.VISIBLE
                }
            }
            // Statuses 3, 4 and 5, like any unlisted value, show no buttons. The row still reports
            // action 0.
            3,4,5 -> {
                binding.secondaryButton.visibility = View.GONE
                binding.primaryButton.visibility = View.GONE
                binding.tertiaryButton.visibility = View.GONE
            }
            else -> {
                binding.secondaryButton.visibility = View.GONE
                binding.primaryButton.visibility = View.GONE
                binding.tertiaryButton.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterMyBuyOrderItemBinding> {
        return DataBindingHolder(R.layout.adapter_my_buy_order_item, parent)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }


}

/*
 * Shows payment options as rows and gives each row a selected or unselected icon by comparing its
 * id with the stored choice. Tapping a row records it through setSelectedPayment, which redraws
 * the whole list. Callers read the choice back with getSelectedPayment.
 */
package com.ixrevel.wanyexing.dView.user.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.GoodsPaymentBean
import com.ixrevel.wanyexing.databinding.AdapterUserBuyGoodsPayItemBinding

/**
 * A single-choice list of payment options. The choice is held in selectedPayment, not in the items.
 */
class UserBuyGoodsPayAdapter: BaseQuickAdapter<GoodsPaymentBean, DataBindingHolder<AdapterUserBuyGoodsPayItemBinding>> {

    constructor(data: MutableList<GoodsPaymentBean>) : super(data)

    /**
     * Starts as null, so nothing is selected until a row is tapped or a caller sets it.
     */
    private var selectedPayment: GoodsPaymentBean? = null

    override fun onBindViewHolder(holder: DataBindingHolder<AdapterUserBuyGoodsPayItemBinding>, position: Int, item: GoodsPaymentBean?) {
        item?:return
        val binding = holder.binding
        binding.payNameText.text = item.type_text
        // Matching by id rather than by instance keeps the mark on the right option after the list
        // is reloaded with new beans. Rows that share an id all show as selected.
        if(selectedPayment != null && item.id == selectedPayment!!.id) {
            binding.selectStateImage.setImageResource(R.mipmap.ic_select_on)
        }else {
            binding.selectStateImage.setImageResource(R.mipmap.ic_select_off)
        }
        binding.rootLayout.setOnClickListener {
            // Tapping the selected row sets it again, so a tap can never clear the choice.
            setSelectedPayment(item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterUserBuyGoodsPayItemBinding> {
        return DataBindingHolder(R.layout.adapter_user_buy_goods_pay_item, parent)
    }

    fun getSelectedPayment(): GoodsPaymentBean? {
        return selectedPayment
    }

    fun setSelectedPayment(selectedPayment: GoodsPaymentBean?) {
        this.selectedPayment = selectedPayment
        // Rebinding every row turns off the old row's icon. Passing null clears the selection.
        notifyDataSetChanged()
    }
}

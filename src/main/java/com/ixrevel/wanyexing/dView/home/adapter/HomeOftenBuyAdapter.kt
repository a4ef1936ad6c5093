/*
 * Shows ProductDetailtBean entries as rows of the adapter_home_often_buy layout. Rather than
 * setting views one by one, onBindViewHolder hands the whole item to the layout's product
 * variable, so what each row shows is decided by the layout's binding expressions.
 */
package com.ixrevel.wanyexing.dView.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.ProductDetailtBean
import com.ixrevel.wanyexing.databinding.AdapterHomeOftenBuyBinding

class HomeOftenBuyAdapter (data: MutableList<ProductDetailtBean>) : BaseQuickAdapter<ProductDetailtBean,DataBindingHolder<AdapterHomeOftenBuyBinding>>(data) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<AdapterHomeOftenBuyBinding>,
        position: Int,
        item: ProductDetailtBean?
    ) {
        // A null item skips binding, and the recycled row keeps its previous product.
        if (item != null) {
            holder.binding.setProduct(item)
            // Applies the new product at once instead of on a later frame, so a reused row does
            // not briefly show the old item.
            holder.binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterHomeOftenBuyBinding> {
        return DataBindingHolder(R.layout.adapter_home_often_buy, parent)
    }
}

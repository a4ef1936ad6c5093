/*
 * Binds product entries into list rows: each row loads the cover image through the shared
 * GlideEngine instance and shows the name and a yuan-prefixed price, and a product whose status is
 * 4 also shows the sold-out image and overlay.
 */
package com.ixrevel.wanyexing.dView.shop.adaper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.common.library.glide.GlideEngine
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.ProductDetailtBean
import com.ixrevel.wanyexing.databinding.AdapterShopListItemBinding

class ShoppingListAdapter(data: MutableList<ProductDetailtBean>): BaseQuickAdapter<ProductDetailtBean, DataBindingHolder<AdapterShopListItemBinding>>(data) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<AdapterShopListItemBinding>,
        position: Int,
        item: ProductDetailtBean?
    ) {
        val itemBinding = holder.binding
        val glideEngine = GlideEngine.getInstance()
        // A null item or cover falls back to an empty URL rather than skipping the load call.
        val imageUrl = item?.cover_image ?: ""
        glideEngine.loadImage(context, imageUrl, itemBinding.imageItem)
        itemBinding.textText.setText(item?.name ?: "")
        // A missing price still shows the currency sign on its own, as "￥".
        itemBinding.priceText.setText("￥" + (item?.price ?: ""))

        // Both branches set the two overlay views because rows are recycled; without the GONE
        // branch, a row reused from a sold-out product would keep its overlay.
        if (item != null && item.status == 4) {
            itemBinding.sellOutImage.setVisibility(View.VISIBLE)
            itemBinding.sellOutView.setVisibility(View.VISIBLE)
        } else {
            itemBinding.sellOutImage.setVisibility(View.GONE)
            itemBinding.sellOutView.setVisibility(View.GONE)
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<AdapterShopListItemBinding> {
        return DataBindingHolder(R.layout.adapter_shop_list_item, parent)
    }
}

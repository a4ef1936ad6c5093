/*
 * Shows a list of AddressResultBean rows through data binding and passes taps on each row to an
 * optional listener. onCreateViewHolder inflates adapter_address_item. onBindViewHolder sets the
 * bean on the binding, switches the delete and default controls on is_default, and attaches four
 * click handlers. The listener sits in one field set by setItemClickListener and is read only when
 * a click happens, so it can be set before or after rows are bound.
 */
package com.ixrevel.wanyexing.dView.user.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.AddressResultBean
import com.ixrevel.wanyexing.databinding.AdapterAddressItemBinding

class AddressListAdapter: BaseQuickAdapter<AddressResultBean, DataBindingHolder<AdapterAddressItemBinding>> {
    
    /**
     * Each callback receives the bean of the row that was tapped.
     */
    interface OnItemClickListener {
        fun onSetDefault(bean: AddressResultBean)
        fun onDelete(bean: AddressResultBean)
        fun onEdit(bean: AddressResultBean)
        fun onSelect(bean: AddressResultBean)
    }
    
    private var itemClickListener: OnItemClickListener? = null

    constructor(data: MutableList<AddressResultBean>) : super(data)

    override fun onBindViewHolder(holder: DataBindingHolder<AdapterAddressItemBinding>, position: Int, item: AddressResultBean?) {
        // A null item returns early, so the holder keeps whatever it showed before.
        item?:return
        val binding = holder.binding
        binding.setAddress(item)
        // Only the value 1 counts as default, and any other value shows the delete and set-default
        // buttons. Both branches set all three views, so a recycled row never keeps the previous
        // row's state.
        if(item.is_default == 1) {
            binding.deleteButton.visibility = View.GONE
            binding.defaultImage.visibility = View.VISIBLE
            binding.defaultButton.visibility = View.GONE
        }else {
            binding.deleteButton.visibility = View.VISIBLE
            binding.defaultImage.visibility = View.GONE
            binding.defaultButton.visibility = View.VISIBLE
        }
        binding.executePendingBindings()
        // The lambdas look up itemClickListener at click time; while it is null, taps do nothing.
        binding.rootLayout.setOnClickListener { itemClickListener?.onSelect(item) }
        binding.deleteButton.setOnClickListener { itemClickListener?.onDelete(item) }
        binding.updateButton.setOnClickListener { itemClickListener?.onEdit(item) }
        binding.defaultButton.setOnClickListener { itemClickListener?.onSetDefault(item) }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<AdapterAddressItemBinding> {
        return DataBindingHolder(R.layout.adapter_address_item, parent)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}

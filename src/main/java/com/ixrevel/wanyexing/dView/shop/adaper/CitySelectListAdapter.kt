/*
 * Shows a list of cities and highlights the one currently selected, matching by id. Tapping a
 * different row stores it as the selection, which redraws every row so the highlight moves, and
 * then passes the city and its position to the registered listener.
 */
package com.ixrevel.wanyexing.dView.shop.adaper

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.common.library.utils.ResUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.CityBean
import com.ixrevel.wanyexing.databinding.AdapterCityListItemBinding

class CitySelectListAdapter(data: MutableList<CityBean>): BaseQuickAdapter<CityBean, DataBindingHolder<AdapterCityListItemBinding>>(data) {

    var onItemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(
        holder: DataBindingHolder<AdapterCityListItemBinding>,
        position: Int,
        item: CityBean?
    ) {
        val itemBinding = holder.binding
        itemBinding.setCity(item)
        // A missing selection and a missing item both count as id 0, so with nothing selected only
        // an item whose id resolves to 0 is highlighted.
        val selectedCityId = selectedCity?.id ?: 0
        if (selectedCityId == item?.id ?: 0) {
            itemBinding.nameText.setTextColor(ResUtils.getColor(R.color.cl_ff6c00))
            itemBinding.nameText.setBackgroundColor(ResUtils.getColor(R.color.cl_E7E7E7))
        } else {
            itemBinding.nameText.setTextColor(ResUtils.getColor(R.color.cl_333333))
            itemBinding.nameText.setBackgroundColor(ResUtils.getColor(R.color.white))
        }
        itemBinding.nameText.setOnClickListener {
            item?.apply {
                // Tapping the already highlighted city ends here, so there is neither a redraw nor
                // a callback.
                if (id == selectedCity?.id) return@setOnClickListener
                // The selection is stored before the callback, so a listener calling
                // getSelectedCity already gets the tapped city.
                setSelectedCity(item)
                onItemClickListener?.onItemClick(item, position)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<AdapterCityListItemBinding> {
        return DataBindingHolder(R.layout.adapter_city_list_item, parent)
    }

    private var selectedCity: CityBean? = null

    fun getSelectedCity(): CityBean? {
        return selectedCity
    }

    fun setSelectedCity(cityBean: CityBean?) {
        this.selectedCity = cityBean
        // A full refresh rebinds every row, which clears the old row's highlight as well as
        // drawing the new one.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(cityBean: CityBean, position: Int)
    }

}

/*
 * Serves home-page and product-list data as LiveData. Each public method creates a new holder,
 * hands a HomeModel loader to launchOnlyResult, and writes the delivered result into that holder
 * in the success callback. No state is kept between calls, so every call starts its own load and
 * callers must observe the holder they got back.
 */
package com.ixrevel.wanyexing.dViewModel

import androidx.lifecycle.MutableLiveData
import com.ixrevel.wanyexing.base.BaseViewModel
import com.ixrevel.wanyexing.bean.HomeBean
import com.ixrevel.wanyexing.bean.ProductDetailtBean
import com.ixrevel.wanyexing.dModel.HomeModel

class HomeViewModel : BaseViewModel<HomeModel>() {

    /**
     * All loaders below call through the model built here.
     */
    override fun createModel(): HomeModel = HomeModel()

    fun getHomeData(forceRefresh: Boolean): MutableLiveData<HomeBean?> {
        // Typed as nullable so a null HomeBean result can be stored as is.
        val data = MutableLiveData<HomeBean?>()
        // forceRefresh only sets showLoading; loadHomeData itself takes no refresh flag.
        launchOnlyResult({
            model.loadHomeData()
        }, { data.value = it }, showLoading = forceRefresh)
        return data
    }

    //优惠商品
    fun getProductCheapList(): MutableLiveData<List<ProductDetailtBean>> {
        val data = MutableLiveData<List<ProductDetailtBean>>()
        // Unlike getHomeData, both trailing launchOnlyResult flags are always false for the product
        // lists.
        launchOnlyResult({ model.loadCheapProducts() }, { data.value = it }, false, false)
        return data
    }

    //最新上架
    fun getProductNewList(): MutableLiveData<List<ProductDetailtBean>> {
        val data = MutableLiveData<List<ProductDetailtBean>>()
        launchOnlyResult({ model.loadNewProducts() }, { data.value = it }, false, false)
        return data
    }

    //热销商品
    fun getProductTopSell(): MutableLiveData<List<ProductDetailtBean>> {
        // Same pattern as the other product lists, with only the loader differing.
        val data = MutableLiveData<List<ProductDetailtBean>>()
        launchOnlyResult({ model.loadTopSellProducts() }, { data.value = it }, false, false)
        return data
    }

}

/*
 * Each method creates a fresh MutableLiveData, starts a request through the ShopModel built in
 * createModel, and returns the LiveData at once, so the caller observes the value set later in the
 * success block. Price ranges are shared through the AppHelp singleton: a non-empty cached list is
 * delivered without a request, otherwise the loaded list is stored there for later calls.
 */
package com.ixrevel.wanyexing.dViewModel

import androidx.lifecycle.MutableLiveData
import com.ixrevel.wanyexing.base.BaseViewModel
import com.ixrevel.wanyexing.bean.CollectListBean
import com.ixrevel.wanyexing.bean.GoodsDetailPrentBean
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.bean.PriceRangeBean
import com.ixrevel.wanyexing.bean.ProductResultBean
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dModel.ShopModel

class ShopViewModel : BaseViewModel<ShopModel>() {

    override fun createModel(): ShopModel {
        return ShopModel()
    }

    fun getCollectList(page: Int, showLoading: Boolean): MutableLiveData<CollectListBean> {
        // Every call gets its own LiveData, so an observer sees only the result of the call that
        // returned it.
        val bean = MutableLiveData<CollectListBean>()
        launchOnlyResult(
            { model.getCollectList(page) },
            { bean.value = it }, showLoading = showLoading
        )
        return bean
    }

    fun getGoodsDetail(id: Int, showLoading: Boolean): MutableLiveData<GoodsDetailPrentBean> {
        val bean = MutableLiveData<GoodsDetailPrentBean>()
        launchOnlyResult(
            { model.getProductDetail(id) },
            { bean.value = it }, showLoading = showLoading
        )
        return bean
    }

    fun getPriceRange(): MutableLiveData<List<PriceRangeBean>> {
        val bean = MutableLiveData<List<PriceRangeBean>>()
        // Reuse the cached price ranges when they were already loaded
        AppHelp.getInstance().priceRangeList?.apply {
            // An empty cached list counts as not loaded, so the request runs again.
            if (this.isNotEmpty()) {
                bean.value = this
                // The value is already set, so an observer attached after this return still
                // receives it.
                return bean
            }
        }
        launchOnlyResult(
            { model.getPriceRangeList() },
            {
                bean.value = it
                // Written only on success; a failed load leaves the cache as it was.
                AppHelp.getInstance().priceRangeList = it
            }, showLoading = true
        )
        return bean
    }

    fun getProductList(
        page: Int,
        keyWord: String,
        sort: Int,
        minPrice: String,
        maxPrice: String,
        provinceId: String,
        cityId: String,
        districtId: String,
        categoryId: Int,
        showLoading: Boolean
    ): MutableLiveData<ProductResultBean> {
        val bean = MutableLiveData<ProductResultBean>()
        launchOnlyResult(
            {
                // The model takes categoryId first and page last, unlike this method's parameter
                // order.
                model.getProductList(
                    categoryId, keyWord,
                    sort, minPrice,
                    maxPrice, provinceId,
                    cityId, districtId, page
                )
            },
            {
                bean.value = it
            }, showLoading = showLoading
        )
        return bean
    }


    fun changeCollectState(id: Int, state: Int): MutableLiveData<HttpRespondBean<*>> {
        val bean = MutableLiveData<HttpRespondBean<*>>()
        // The whole response is delivered, not only its data
        launchGO(
            {
                model.toggleCollect(id, state)
            },
            {
                bean.value = it
            }
        )
        return bean
    }
}

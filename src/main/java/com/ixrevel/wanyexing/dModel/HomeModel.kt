package com.ixrevel.wanyexing.dModel

import com.ixrevel.wanyexing.base.BaseModel

/**
 * WYX 首页数据
 */
class HomeModel : BaseModel() {

    /**
     * Each call issues a fresh request through apiServices; nothing here caches results.
     */
    suspend fun loadHomeData() = apiServices.getHomeData()

    suspend fun loadCheapProducts() = apiServices.getProductCheapListDefault()

    suspend fun loadNewProducts() = apiServices.getProductNewListDefault()

    suspend fun loadTopSellProducts() = apiServices.getProductTopSellDefault()

}

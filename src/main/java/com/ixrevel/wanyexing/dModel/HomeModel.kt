/*
 * Exposes the home-screen requests as suspend calls that forward to apiServices and return its
 * result unchanged.
 */
package com.ixrevel.wanyexing.dModel

import com.ixrevel.wanyexing.base.BaseModel

/**
 * WYX 首页数据
 */
class HomeModel : BaseModel() {

    suspend fun loadHomeData() = apiServices.getHomeData()

    suspend fun loadCheapProducts() = apiServices.getProductCheapList()

    suspend fun loadNewProducts() = apiServices.getProductNewList()

    suspend fun loadTopSellProducts() = apiServices.getProductTopSell()

}

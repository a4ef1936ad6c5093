package com.ixrevel.wanyexing.dModel

import com.ixrevel.wanyexing.base.BaseModel

/**
 * WYX 商品/ 商城相关
 */
class ShopModel : BaseModel() {

    /**
     * All nine filters are forwarded positionally. Keep this order in step with
     * apiServices.getProductList.
     */
    suspend fun getProductList(
        categoryId: Int,
        keyword: String,
        listingType: Int,
        minPrice: String,
        maxPrice: String,
        province: String,
        city: String,
        district: String,
                               page: Int
    ) = apiServices.getProductList(categoryId, keyword, listingType, minPrice, maxPrice, province, city, district,page)

    suspend fun getProductDetail(id: Int) = apiServices.getProductDetail(id)

    suspend fun getCollectList(page:Int) = apiServices.getCollectList(page)

    suspend fun getPriceRangeList() = apiServices.getPriceRangeList()


    /**
     * state 1 adds the collect; any other value, including 0, cancels it. id goes to both
     * calls unchanged.
     */
    suspend fun toggleCollect(id: Int,state:Int) =
        if(state==1) apiServices.addCollect(id) else apiServices.cancelCollect(id)

}

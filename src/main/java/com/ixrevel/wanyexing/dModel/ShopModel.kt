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
        ageGroup: String,
        sortType: Int,
        price: String,
        keyword: String,
        city: String,
        district: String,
        province: String,
                               num: Int
    ) = apiServices.getProductList(categoryId, ageGroup, sortType, price, keyword, city, district, province,num)

    suspend fun getProductDetail(id: Int) = apiServices.getProductDetail(id)

    suspend fun getCollectList(type:Int) = apiServices.getCollectList(type)

    suspend fun getPriceRangeList() = apiServices.getPriceRangeList()


    /**
     * classIf 1 adds the collect; any other value, including 0, cancels it. type goes to both
     * calls unchanged.
     */
    suspend fun toggleCollect(type: Int,classIf:Int) =
        if(classIf==1) apiServices.addCollect(type) else apiServices.cancelCollect(type)

}

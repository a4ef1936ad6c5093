package com.ixrevel.wanyexing.dModel

import com.ixrevel.wanyexing.base.BaseModel

/**
 * WYX 订单相关
 */
class OrderModel : BaseModel() {

    suspend fun getBuyOrders(
        status: Int,
        page: Int
    ) = apiServices.getBuyOrders(status, page)

    suspend fun getSalesOrders(
        status: Int,
        page: Int
    ) = apiServices.getSalesOrders(status, page)

    suspend fun getBuyOrderDetail(id: Int) = apiServices.getBuyOrderDetail(id)

    suspend fun uploadVoucher(id: Int, voucherUrl: String) =
        apiServices.uploadVoucher(id, voucherUrl)

    /**
     * Takes a String id, while the detail and qrcode calls take Int ids.
     */
    suspend fun completeOrder(id: String) = apiServices.completeOrder(id)

    suspend fun getGoodsQrcode(id: Int) = apiServices.getGoodsQrcode(id)

    /**
     * The six arguments are forwarded positionally, so their order must match
     * apiServices.createOrder.
     */
    suspend fun createOrder(id: String, age: Int,shop: String,span: String,nums: Int,type: Int) =
        apiServices.createOrder(id, age,shop,span,nums,type)

    suspend fun cancelOrder(id: String, age: Int,shop: String) = apiServices.cancelOrder(id, age,shop)
    suspend fun reportOrderException(id: String, shop: String) = apiServices.reportOrderException(id, shop)
    /**
     * The Int parameter named toString is passed through unchanged.
     */
    suspend fun sellProduct(id: String, toString: Int) = apiServices.sellProduct(id,toString)
    suspend fun sendOrderId(id: String) = apiServices.sendOrderId(id)
    suspend fun rejectOrder(id: String) = apiServices.rejectOrder(id)
    suspend fun clearProductRead() = apiServices.clearProductRead()
}

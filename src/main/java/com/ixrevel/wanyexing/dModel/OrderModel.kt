/*
 * Wraps the order requests of apiServices in suspend functions. Each one passes its arguments
 * through in the same order and returns the service result without checking or changing it, and no
 * state is kept between calls. Some order ids are typed Int and others String, so callers must
 * pass whichever type each method takes.
 */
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

    suspend fun completeOrder(id: String) = apiServices.completeOrder(id)

    suspend fun getGoodsQrcode(listingId: Int) = apiServices.getGoodsQrcode(listingId)

    /**
     * The six arguments are forwarded by position, so their order must match the service method;
     * quantity and listingType are not checked.
     */
    suspend fun createOrder(productId: String, productListingId: Int,addressId: String,paymentQrcodeId: String,quantity: Int,listingType: Int) =
        apiServices.createOrder(productId, productListingId,addressId,paymentQrcodeId,quantity,listingType)

    /**
     * cancelType and cancelDesc go to the server as given, including an empty description.
     */
    suspend fun cancelOrder(id: String, cancelType: Int,cancelDesc: String) = apiServices.cancelOrder(id, cancelType,cancelDesc)
    suspend fun reportOrderException(id: String, exceptionDesc: String) = apiServices.reportOrderException(id, exceptionDesc)
    /**
     * status is passed through unchanged.
     */
    suspend fun sellProduct(id: String, status: Int) = apiServices.sellProduct(id,status)
    suspend fun sendOrderId(id: String) = apiServices.sendOrderId(id)
    suspend fun rejectOrder(id: String) = apiServices.rejectOrder(id)
    /**
     * Takes no arguments, so the request names no particular product or order.
     */
    suspend fun clearProductRead() = apiServices.clearProductRead()
}

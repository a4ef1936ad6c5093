/*
 * Suspending call passing orderId, as a string, to OrderModel.sendOrderId.
 */
package com.ixrevel.wanyexing.dViewModel

class RefundOrderAction(
    private val viewModel: OrderViewModel,
    private val orderId: Int,
) {
    suspend fun execute() = viewModel.model.sendOrderId(orderId.toString())
}

/*
 * Suspending call passing orderId, as a string, to OrderModel.rejectOrder.
 */
package com.ixrevel.wanyexing.dViewModel

class RejectOrderAction(
    private val viewModel: OrderViewModel,
    private val orderId: Int,
) {
    suspend fun execute() = viewModel.model.rejectOrder(orderId.toString())
}

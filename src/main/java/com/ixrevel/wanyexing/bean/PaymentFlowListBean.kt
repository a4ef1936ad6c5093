/*
 * One page of PaymentFlowBean rows with page, total and pageSize, plus a FlowExtendBean in extend.
 */
package com.ixrevel.wanyexing.bean

class PaymentFlowListBean(
    val rows: MutableList<PaymentFlowBean>,
    val page: Int,
    val total: Int,
    val pageSize: Int,
    val extend: FlowExtendBean
)

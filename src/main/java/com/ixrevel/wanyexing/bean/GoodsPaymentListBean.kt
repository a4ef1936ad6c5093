/*
 * Holds one page of GoodsPaymentBean items under list, plus the page, total and pageSize counts.
 */
package com.ixrevel.wanyexing.bean

class GoodsPaymentListBean (
    val list: List<GoodsPaymentBean>,
    val page: Int,
    val total: Int,
    val pageSize: Int ,
)

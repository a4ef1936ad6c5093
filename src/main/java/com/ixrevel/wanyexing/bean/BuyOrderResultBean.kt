/*
 * One page of BuyOrderBean rows, with the total count and paging values.
 */
package com.ixrevel.wanyexing.bean

class BuyOrderResultBean(
    val rows: List<BuyOrderBean>,
    val total: Int,
    val page: Int,
    val pageSize: Int
)

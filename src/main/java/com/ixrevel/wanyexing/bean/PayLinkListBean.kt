/*
 * One page of PayLinkBean rows, with total, page and pageSize, held in a mutable list.
 */
package com.ixrevel.wanyexing.bean

class PayLinkListBean(
    val rows: MutableList<PayLinkBean>,
    val total: Int,
    val page: Int,
    val pageSize: Int
)

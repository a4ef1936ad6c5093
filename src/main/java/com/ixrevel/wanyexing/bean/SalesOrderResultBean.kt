/*
 * One page of sales orders, plus the total, page number and page size.
 */
package com.ixrevel.wanyexing.bean

class SalesOrderResultBean(
    val rows: List<SalesOrderBean>,
    val total: Int,
    val page: Int,
    val pageSize: Int
)

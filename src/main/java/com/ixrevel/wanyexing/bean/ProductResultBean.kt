/*
 * One page of product rows, plus the total, page number and page size.
 */
package com.ixrevel.wanyexing.bean

class ProductResultBean(
    val rows:List<ProductDetailtBean>,
    val total: Int,
    val page: Int,
    val pageSize: Int
)

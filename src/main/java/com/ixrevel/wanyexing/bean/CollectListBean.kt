/*
 * Holds one page of CollectBean rows with the total, page and pageSize counts.
 */
package com.ixrevel.wanyexing.bean

class CollectListBean(
    val rows: List<CollectBean>,
    val total: Int,
    val page: Int,
    val pageSize: Int,
)

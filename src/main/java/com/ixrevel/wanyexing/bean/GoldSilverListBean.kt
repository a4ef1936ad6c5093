/*
 * Holds one page of GoldSilverBean rows with the total, page and pageSize counts.
 */
package com.ixrevel.wanyexing.bean

class GoldSilverListBean(
    val rows: List<GoldSilverBean>,
    val total: Int,
    val page: Int,
    val pageSize: Int,
)

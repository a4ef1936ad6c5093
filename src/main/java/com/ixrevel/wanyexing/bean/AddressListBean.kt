/*
 * Holds one page of address records plus the paging counters for that page.
 */
package com.ixrevel.wanyexing.bean

class AddressListBean(val rows: MutableList<AddressResultBean>, val page: Int, val total: Int, val pageSize: Int)

/*
 * A province with its id and name; its city list may be null.
 */
package com.ixrevel.wanyexing.bean

class ProvinceEntity(
    val id: String,
    val name: String,
    val list: List<CityEntity>?
)

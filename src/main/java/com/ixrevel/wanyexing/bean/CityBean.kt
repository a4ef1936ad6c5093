/*
 * Serializable city with an Int id, unlike the String ids in AreaEntity.
 */
package com.ixrevel.wanyexing.bean

import java.io.Serializable

class CityBean(val id: Int, val name: String) : Serializable

/*
 * Id and name pair; pickerViewText simply returns the name.
 */
package com.ixrevel.wanyexing.bean

class AreaEntity(val id: String, val name: String) {
    val pickerViewText: String
        get() = name
}

/*
 * Mutable, Serializable address record whose fields all default to zero or empty strings.
 */
package com.ixrevel.wanyexing.bean

import java.io.Serializable

class AddressResultBean:Serializable {
    var id=0
    var is_default=0
    var user_id=0
    var full_address=""
    var name =""
    var mobile=""
    var province=""
    var city=""
    var district=""
    var address=""
}

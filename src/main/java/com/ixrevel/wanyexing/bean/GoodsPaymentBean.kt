/*
 * All fields are mutable and have defaults, so the class has a no-argument constructor.
 */
package com.ixrevel.wanyexing.bean

class GoodsPaymentBean {
    var id: Int = 0
    var type: Int = 0
    var name: String = ""
    var type_text: String = ""
    var qrcode_image: String = ""
    var account: String = ""
    var account_name: String = ""
    var remark: String = ""
}

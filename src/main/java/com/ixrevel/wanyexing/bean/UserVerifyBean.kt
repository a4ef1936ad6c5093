/*
 * Holds a user's real-name verification data: ID and business document fields, status with its
 * display text, and province, city and district each stored plain and as a _name field.
 */
package com.ixrevel.wanyexing.bean

/**
 * Every field is required and non-null.
 */
data class UserVerifyBean(
    // 实名信息
    val business_license: String,
    val door_photo: String,
    val id_card: String,
    val id_card_back: String,
    val id_card_front: String,
    val inside_photo: String,
    val real_name: String,
    val verify_status: Int, // 认证状态
    val verify_status_text: String, // 是否已认证
    val province: String, // 省
    val city: String, // 市
    val district: String, // 区
    val province_name: String,
    val city_name: String,
    val district_name: String

)

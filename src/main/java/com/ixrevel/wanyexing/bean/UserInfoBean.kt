/*
 * Holds a user's profile, verification state, bean balances and membership expiry as one immutable
 * value, and only member_expire_time may be null.
 */
package com.ixrevel.wanyexing.bean

data class UserInfoBean(
    val avatar: String = "",
    val mobile: String = "",
    val nickname: String = "",
    val sn: Int, // 用户号
    val is_verify_text: String = "", // 是否已认证文本
    val verify_status: Int, // 认证状态
    val gold_bean: String, // 金豆
    val silver_bean: String, // 银豆
    val member_expire_time: String? // 会员到期时间
)

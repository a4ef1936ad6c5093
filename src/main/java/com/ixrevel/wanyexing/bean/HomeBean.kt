/*
 * Groups the banner, bottom, middle and notice lists into one object.
 */
package com.ixrevel.wanyexing.bean

data class HomeBean (
    val banner: List<Banner>,
    val bottom: List<Bottom>,
    val middle: List<HomeMiddleBean>,
    val notice: List<Notice>
)

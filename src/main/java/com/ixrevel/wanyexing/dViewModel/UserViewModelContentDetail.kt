/*
 * Exposes the content-detail request as a suspend call without LiveData or launcher handling.
 */
package com.ixrevel.wanyexing.dViewModel

import com.ixrevel.wanyexing.bean.ContentDetailBean
import com.ixrevel.wanyexing.bean.HttpRespondBean

suspend fun UserViewModel.fetchContentDetail(id: Int): HttpRespondBean<ContentDetailBean> {
    return this.model.getContentDetail(id)
}

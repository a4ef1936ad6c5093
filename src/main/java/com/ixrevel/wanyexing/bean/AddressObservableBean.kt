/*
 * Address form state as data-binding observable fields, so bound views see each change; every
 * field starts at 0 or an empty string, never null.
 */
package com.ixrevel.wanyexing.bean

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

class AddressObservableBean : BaseObservable() {
    val id = ObservableField<Int>(0)
    val name = ObservableField<String>("")
    val mobile = ObservableField<String>("")
    val fullAddress = ObservableField<String>("")
    val province = ObservableField<String>("")
    val city = ObservableField<String>("")
    val district = ObservableField<String>("")
    val address = ObservableField<String>("")
    /**
     * Kept as an Int, like is_default in AddressResultBean and AddressSubmitBean.
     */
    val is_default = ObservableField<Int>(0)
}

/*
 * Data-binding model that keeps each property of one payment way in its own ObservableField.
 */
package com.ixrevel.wanyexing.bean

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * Each field's value can be read and replaced, and ObservableField notifies bound listeners when
 * it changes.
 */
class PayWayObservableBean : BaseObservable() {
    /**
     * Each field's type follows from its initial value: Int for id, isCurrent and payType, String
     * for the rest.
     */
    val id = ObservableField(0)
    val name = ObservableField("")
    val remark = ObservableField("")
    val qrCode = ObservableField("")
    val isCurrent = ObservableField(0)
    val payType = ObservableField(0)

}

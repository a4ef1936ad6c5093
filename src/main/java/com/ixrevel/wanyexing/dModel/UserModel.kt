/*
 * Builds the request bodies for account, verification, address and payment-link calls and forwards
 * them to apiServices. Several methods pack their arguments into string maps under fixed keys,
 * sometimes with fixed values. saveAddress and savePayLink read observable beans, replace missing
 * fields with an empty string or 0, and call edit when the id is positive or add otherwise. No
 * state is kept between calls.
 */
package com.ixrevel.wanyexing.dModel

import com.ixrevel.wanyexing.base.BaseModel
import com.ixrevel.wanyexing.bean.AddressObservableBean
import com.ixrevel.wanyexing.bean.AddressSubmitBean
import com.ixrevel.wanyexing.bean.PayWayObservableBean
import com.ixrevel.wanyexing.bean.PayWaySubmitBean
import com.ixrevel.wanyexing.bean.HttpRespondBean

class UserModel : BaseModel() {

    /**
     * Puts the ten arguments under snake_case keys and sends them as one map; empty strings are
     * sent as they are, with no field validated here.
     */
    suspend fun submitUserVerify(
        realName: String,
        idCard: String,
        idCardFront: String,
        idCardBack: String,
        businessLicense: String,
        doorPhoto: String,
        insidePhoto: String,
        province: String,
        city: String,
        district: String
    ) = mapOf(
        "real_name" to realName,
        "id_card" to idCard,
        "id_card_front" to idCardFront,
        "id_card_back" to idCardBack,
        "business_license" to businessLicense,
        "door_photo" to doorPhoto,
        "inside_photo" to insidePhoto,
        "province" to province,
        "city" to city,
        "district" to district
    ).let { loginData -> apiServices.submitUserVerify(loginData) }

    suspend fun getContentDetail(key: Int) = apiServices.getContentDetail(key)

    suspend fun getOrderStatusBadge() = apiServices.getOrderStatusBadge()

    suspend fun changeAvatar(avatar: String) = apiServices.changeAvatar(avatar)

    suspend fun changeNickname(nickname: String) = apiServices.changeNickname(nickname)

    /**
     * newPwd is written to both password and password_confirm, so the confirmation sent always
     * matches.
     */
    suspend fun changePassword(originPwd: String, newPwd: String): HttpRespondBean<*> =
        HashMap<String, String>().let { req ->
            req["password"] = newPwd
            req["password_confirm"] = newPwd
            req["old_password"] = originPwd
            apiServices.changePassword(req)
        }

    /**
     * Every field is read through get() and type-checked with when, so a null or a value of
     * another type becomes "" for text or 0 for numbers instead of failing.
     */
    suspend fun saveAddress(address: AddressObservableBean): HttpRespondBean<*> {
        val provinceObj = address.province.get()
        val provinceStr: String = when (provinceObj) {
            is String -> {
                provinceObj
            }
            else -> ""
        }

        val cityObj = address.city.get()
        val cityStr: String = when (cityObj) {
            is String -> {
                cityObj
            }
            else -> ""
        }

        val districtObj = address.district.get()
        val districtStr: String = when (districtObj) {
            is String -> {
                districtObj
            }
            else -> ""
        }

        val addressObj = address.address.get()
        val addressStr: String = when (addressObj) {
            is String -> {
                addressObj
            }
            else -> ""
        }

        val mobileObj = address.mobile.get()
        val mobileStr: String = when (mobileObj) {
            is String -> {
                mobileObj
            }
            else -> ""
        }

        val nameObj = address.name.get()
        val nameStr: String = when (nameObj) {
            is String -> {
                nameObj
            }
            else -> ""
        }

        // An id that is unset or not an Int becomes 0, which later routes the save to addAddress.
        val idObj = address.id.get()
        val idInt: Int = when (idObj) {
            is Int -> {
                idObj
            }
            else -> 0
        }

        val isDefaultObj = address.is_default.get()
        val isDefaultInt: Int = when (isDefaultObj) {
            is Int -> {
                isDefaultObj.toInt()
            }
            else -> 0
        }
        // The arguments are positional, in the order id, name, mobile, province, city, district,
        // address, is_default, and must match AddressSubmitBean's constructor.
        AddressSubmitBean(
            idInt,
            nameStr,
            mobileStr,
            provinceStr,
            cityStr,
            districtStr,
            addressStr,
            isDefaultInt
        ).run {
            // For example, an id of 12 calls editAddress, while an id of 0, or any negative id,
            // calls addAddress.
            return if (id > 0) {
                apiServices.editAddress(this)
            } else {
                apiServices.addAddress(this)
            }
        }
    }

    suspend fun savePayLink(payWay: PayWayObservableBean): HttpRespondBean<*> {
        // Unlike saveAddress, these casts fall back only on null; a non-null value of another type
        // throws ClassCastException.
        val name = payWay.name.get() as String? ?: ""
        val remark = payWay.remark.get() as String? ?: ""
        val qrCode = payWay.qrCode.get() as String? ?: ""
        val isCurrent = payWay.isCurrent.get() as Int? ?: 0
        val payType = payWay.payType.get() as Int? ?: 0
        val id = payWay.id.get() as Int? ?: 0

        // PayWaySubmitBean takes id, name, remark, qrCode, isCurrent and payType in that order.
        PayWaySubmitBean(id, name, remark, qrCode, isCurrent, payType).run {
            // The choice is the same as in saveAddress: a positive id edits an existing link and
            // anything else adds a new one.
            return if (id > 0) {
                apiServices.editPayLink(this)
            } else {
                apiServices.addPayLink(this)
            }
        }
    }

    suspend fun deleteAddress(addressId: Int) = apiServices.deleteAddress(addressId)

    suspend fun deletePayLink(id: Int) = apiServices.deletePayLink(id)

    suspend fun getUserInfo() = apiServices.getUserInfo()

    /**
     * terminal and scene are fixed at "6" and "1"; only account and password come from the caller.
     */
    suspend fun loginByAccount(account: String, pwd: String) = HashMap<String, String>().let { reqInfo ->
        reqInfo["terminal"] = "6"
        reqInfo["scene"] = "1"
        reqInfo["account"] = account
        reqInfo["password"] = pwd
        apiServices.loginByAccount(reqInfo)
    }

    /**
     * The channel is fixed at "6", and pwd fills both password and password_confirm; the code from
     * the caller is sent under the key code, and inviteCode is sent even when it is empty.
     */
    suspend fun registerAccount(mobile: String, pwd: String, scode: String, inviteCode: String) =
        HashMap<String, String>().let { reqInfo ->
            reqInfo["channel"] = "6"
            reqInfo["password"] = pwd
            reqInfo["password_confirm"] = pwd
            reqInfo["mobile"] = mobile
            reqInfo["code"] = scode
            reqInfo["invite_code"] = inviteCode
            apiServices.registerAccount(reqInfo)
        }

    suspend fun getAddressList(page: Int) = apiServices.getAddressList(page)

    suspend fun getDefaultAddress() = apiServices.getDefaultAddress()

    suspend fun getAddressDetail(id: Int) = apiServices.getAddressDetail(id)

    suspend fun getAccountLogList(type: Int, startDate: String, endDate: String, page: Int) = apiServices.getAccountLogList(type, startDate, endDate, page)

    suspend fun getUserVerifyInfo() = apiServices.getUserVerifyInfo()

    suspend fun getPayList(page: Int) = apiServices.getPayList(page)

    suspend fun getPaymentFlow(orderNo: String, startTime: String, endTime: String, page: Int) = apiServices.getPaymentFlow(orderNo, startTime, endTime, page)


    /**
     * The scene value is fixed, so every code requested here uses the same scene whatever the
     * purpose of the caller.
     */
    suspend fun sendSmsCode(mobile: String) =
        HashMap<String, String>().let { req ->
            req["mobile"] = mobile
            req["scene"] = "YZMDL"
            apiServices.sendSmsCode(req)
        }

    /**
     * As in registerAccount, password is sent twice, and the SMS code goes under code together
     * with mobile.
     */
    suspend fun resetPassword(mobile: String, password: String, scode: String): HttpRespondBean<*> =
        HashMap<String, String>().let { req ->
            req["password"] = password
            req["password_confirm"] = password
            req["mobile"] = mobile
            req["code"] = scode
            apiServices.resetPassword(req)
        }

    suspend fun setDefaultAddress(id: Int) = apiServices.setDefaultAddress(id)

    suspend fun setCurrentPayLink(payId: Int) = apiServices.setCurrentPayLink(payId)


}

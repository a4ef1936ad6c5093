/*
 * Exposes user account, address, payment-method and profile requests to screens as LiveData. Each
 * method creates its own MutableLiveData, starts a call on the UserModel built by createModel
 * through one of BaseViewModel's two launchers, and sets the value inside the callback. Callers
 * must observe the instance that is returned, and every call hands back a new one.
 * launchOnlyResult gives its callback the unwrapped data, while launchGO gives it the whole
 * HttpRespondBean. Login, registration and user-info calls also write into the shared AppHelp
 * singleton before publishing, so its token and cached profile are already updated when observers
 * run.
 */
package com.ixrevel.wanyexing.dViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.ixrevel.wanyexing.base.BaseViewModel
import com.ixrevel.wanyexing.bean.AddressListBean
import com.ixrevel.wanyexing.bean.AddressObservableBean
import com.ixrevel.wanyexing.bean.AddressResultBean
import com.ixrevel.wanyexing.bean.GoldSilverListBean
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.bean.LoginBean
import com.ixrevel.wanyexing.bean.OrderStatusBadgeBean
import com.ixrevel.wanyexing.bean.PayLinkListBean
import com.ixrevel.wanyexing.bean.PayWayObservableBean
import com.ixrevel.wanyexing.bean.PaymentFlowListBean
import com.ixrevel.wanyexing.bean.ProvinceEntity
import com.ixrevel.wanyexing.bean.UserInfoBean
import com.ixrevel.wanyexing.bean.UserVerifyBean
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dModel.UserModel
import java.io.InputStream
import java.io.InputStreamReader

class UserViewModel : BaseViewModel<UserModel>() {

    /**
     * 登录
     * */
    fun login(account: String, pwd: String): MutableLiveData<LoginBean> {
        // A fresh LiveData per call means two login attempts never share a result; the screen
        // observes only the one it got back.
        val result = MutableLiveData<LoginBean>()
        launchOnlyResult({ model.loginByAccount(account, pwd) }, {
            // The token is stored before result.value is set, so an observer reading AppHelp in
            // its callback already sees the new session; if the callback gets null, it?.token
            // writes null over the stored token.
            AppHelp.getInstance().token = it?.token
            result.value = it
        })
        return result
    }

    /**
     * 注册
     * */
    fun register(phone: String, pwd: String, code: String, inviteCode: String): MutableLiveData<LoginBean> {
        val result = MutableLiveData<LoginBean>()
        launchOnlyResult({ model.registerAccount(phone, pwd, code, inviteCode) }, {
            // Same as login: a successful registration immediately becomes the active session
            // token, with no separate login step needed.
            AppHelp.getInstance().token = it?.token
            result.value = it
        })
        return result
    }

    /**
     * 发送验证码
     * */
    fun sendVerifyCode(phone: String): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        // launchGO delivers the full response rather than its data, so the caller checks the code
        // itself to decide whether the SMS was sent.
        launchGO({ model.sendSmsCode(phone) }, {
            result.value = it
        })
        return result
    }

    /**
     * 更新密码
     * */
    fun updatePassword(oldPwd: String, pwd: String): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        launchGO({ model.changePassword(oldPwd, pwd) }, {
            result.value = it
        })
        return result
    }

    /**
     * 重置密码
     * */
    fun resetPassword(phone: String, pwd: String, code: String): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        launchGO({ model.resetPassword(phone, pwd, code) }, {
            result.value = it
        })
        return result
    }

    /**
     * 获取用户信息
     * */
    fun getUserInfo(showProgress: Boolean): MutableLiveData<UserInfoBean?> {
        val result = MutableLiveData<UserInfoBean?>()
        launchGO({ model.getUserInfo() }, {
            // Caches the profile in AppHelp before publishing it; data may be null, in which case
            // the cached profile is overwritten with null and observers also receive null, as the
            // nullable LiveData type allows.
            AppHelp.getInstance().userInfo = it.data
            result.value = it.data
        }, showLoading = showProgress)
        return result
    }

    fun getUserVerifyInfo(): MutableLiveData<UserVerifyBean> {
        val result = MutableLiveData<UserVerifyBean>()
        // Unlike the other profile calls, this one receives the unwrapped UserVerifyBean and does
        // not cache it in AppHelp.
        launchOnlyResult({ model.getUserVerifyInfo() }, {
            result.value = it
        })
        return result
    }

    /**
     * 更新昵称
     * */
    fun updateNickname(nickname: String): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        launchGO({ model.changeNickname(nickname) }, {
            result.value = it
        })
        return result
    }

    /**
     * 更新头像
     * */
    fun updateAvatar(url: String): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        launchGO({ model.changeAvatar(url) }, {
            result.value = it
        })
        return result
    }

    /**
     * 实名认证
     * */
    fun submitRealAuth(
        realName: String, idCard: String, idCardFront: String, idCardBack: String, businessImg: String,
        doorPhoto: String, insidePhoto: String, provinceId: String, cityId: String, districtId: String
    ): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        // All ten values go to submitUserVerify in declaration order; because every one is a
        // String, swapping two arguments still compiles but sends the wrong fields.
        launchGO({
            model.submitUserVerify(
                realName, idCard, idCardFront, idCardBack, businessImg,
                doorPhoto, insidePhoto, provinceId, cityId, districtId
            )
        }, {
            result.value = it
        })
        return result
    }

    /**
     * 获取收货地址列表
     * */
    fun getUserAddressList(page: Int, showProgress: Boolean): MutableLiveData<AddressListBean> {
        val result = MutableLiveData<AddressListBean>()
        // The page number is passed through unchanged, and each page gets its own LiveData, so a
        // list screen has to append results from successive calls itself.
        launchOnlyResult({ model.getAddressList(page) }, {
            result.value = it
        }, showLoading = showProgress)
        return result
    }

    /**
     * 使用Gson解析资源内的json文件
     * */
    fun getAreaBean(context: Context): MutableLiveData<List<ProvinceEntity>> {
        val result = MutableLiveData<List<ProvinceEntity>>()
        launchOnlyResult({
            // The asset is opened inside the launcher block, so the read and parse run wherever
            // that block runs rather than on the caller's line; the file name must match an asset
            // bundled with the app.
            val open: InputStream = context.assets.open("area.json")
            val reader = InputStreamReader(open)
            val jsonReader = JsonReader(reader)
            // Closing the JSON reader closes the readers and the asset stream under it.
            val addressList = jsonReader.use {
                // The anonymous TypeToken subclass keeps the List element type, which generic
                // erasure would otherwise lose, so Gson builds ProvinceEntity objects instead of
                // plain maps.
                Gson().fromJson<List<ProvinceEntity>>(it, object : TypeToken<List<ProvinceEntity?>?>() {}.type)
            }
            // The parsed list is wrapped in a response bean because the block must return one; the
            // callback below then receives the list itself, which is why it can be assigned to a
            // List-typed LiveData.
            val bean = HttpRespondBean<List<ProvinceEntity>>()
            bean.code = 1
            bean.data = addressList
            bean
        }, {
            result.value = it
        })
        return result
    }

    /**
     * 保存收货地址
     * */
    fun addAddress(entity: AddressObservableBean): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        // The whole observable bean is handed to saveAddress; nothing is read or checked here.
        launchGO({ model.saveAddress(entity) }, {
            result.value = it
        })
        return result
    }

    /**
     * 根据地址id获取地址
     * */
    fun getAddressById(id: Int): MutableLiveData<AddressResultBean> {
        val result = MutableLiveData<AddressResultBean>()
        // Delivers the unwrapped address detail for one id.
        launchOnlyResult({ model.getAddressDetail(id) }, {
            result.value = it
        })
        return result
    }

    /**
     * 删除地址
     * */
    fun deleteAddress(id: Int): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        launchGO({ model.deleteAddress(id) }, {
            result.value = it
        })
        return result
    }

    /**
     * 设置默认地址
     * */
    fun setDefaultAddress(id: Int): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        launchGO({ model.setDefaultAddress(id) }, {
            result.value = it
        })
        return result
    }

    /**
     * 获取金银记录
     * */
    fun getGoldSilverRecord(accountType: Int,
                            startTime: String,
                            endTime: String,
                            page: Int,
                            showProgress: Boolean): MutableLiveData<GoldSilverListBean> {
        val result = MutableLiveData<GoldSilverListBean>()
        // Account type, both time strings and the page are passed through unchanged; no parsing or
        // range checking happens here.
        launchOnlyResult({ model.getAccountLogList(accountType, startTime, endTime, page) }, {
            result.value = it
        }, showLoading = showProgress)
        return result
    }

    /**
     * 获取默认地址
     * */
    fun getDefaultAddress(): MutableLiveData<AddressResultBean> {
        val result = MutableLiveData<AddressResultBean>()
        launchOnlyResult({ model.getDefaultAddress() }, {
            result.value = it
        })
        return result
    }

    /**
     * 添加或更新支付方式
     * */
    fun addOrUpdatePayWay(bean: PayWayObservableBean): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        // The same bean type is sent whether the payment method is new or being edited.
        launchGO({ model.savePayLink(bean) }, {
            result.value = it
        })
        return result
    }

    /**
     * 查询交易记录
     * */
    fun getPaymentFlow(orderNo: String,
                       startTime: String,
                       endTime: String,
                       page: Int): MutableLiveData<PaymentFlowListBean> {
        val result = MutableLiveData<PaymentFlowListBean>()
        // Like the other paged lists, each page number yields a separate LiveData that the caller
        // must merge.
        launchOnlyResult({ model.getPaymentFlow(orderNo, startTime, endTime, page) }, {
            result.value = it
        })
        return result
    }

    /**
     * 删除支付方式
     * */
    fun deletePayLink(id: Int): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        launchGO({ model.deletePayLink(id) }, {
            result.value = it
        })
        return result
    }

    /**
     * 设置默认支付方式
     * */
    fun setDefaultPayWay(id: Int): MutableLiveData<HttpRespondBean<*>> {
        val result = MutableLiveData<HttpRespondBean<*>>()
        // The response is published as-is, so the caller refreshes the pay list itself if it needs
        // to show the new default.
        launchGO({ model.setCurrentPayLink(id) }, {
            result.value = it
        })
        return result
    }

    /**
     * 获取支付方式列表
     * */
    fun getPayList(page: Int, showProgress: Boolean): MutableLiveData<PayLinkListBean> {
        val result = MutableLiveData<PayLinkListBean>()
        launchOnlyResult({ model.getPayList(page) }, {
            result.value = it
        }, showLoading = showProgress)
        return result
    }

    /**
     * 获取订单状态类型统计数
     * */
    fun getOrderStatusBadge(): MutableLiveData<OrderStatusBadgeBean> {
        val result = MutableLiveData<OrderStatusBadgeBean>()
        launchOnlyResult({ model.getOrderStatusBadge() }, {
            // Two positional false arguments follow the callback here, instead of the named
            // showLoading used elsewhere; what they switch off depends on launchOnlyResult's
            // parameter order.
            result.value = it
        }, false, false)
        return result
    }

    /**
     * Builds the UserModel that every request in this class reaches through model.
     */
    override fun createModel(): UserModel {
        return UserModel()
    }
}

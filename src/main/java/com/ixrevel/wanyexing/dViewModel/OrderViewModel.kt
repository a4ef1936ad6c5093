/*
 * Wraps OrderModel's order requests for the UI: creating, listing, detail, payment QR codes,
 * vouchers, status changes, completion, exception reports and cancellation. Each method builds a
 * fresh MutableLiveData and hands two things to launchOnlyResult or launchGO from BaseViewModel: a
 * suspend model call and a callback that stores the result. The LiveData is returned at once, so
 * callers must observe it; nothing is cached or shared between calls.
 */
package com.ixrevel.wanyexing.dViewModel

import androidx.lifecycle.MutableLiveData

import com.ixrevel.wanyexing.base.BaseViewModel
import com.ixrevel.wanyexing.bean.BuyOrderBean
import com.ixrevel.wanyexing.bean.BuyOrderResultBean
import com.ixrevel.wanyexing.bean.CreateOrderResultBean
import com.ixrevel.wanyexing.bean.GoodsPaymentListBean
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.bean.SalesOrderResultBean
import com.ixrevel.wanyexing.dModel.OrderModel

class OrderViewModel : BaseViewModel<OrderModel>() {
    /**
     * Supplies the OrderModel that BaseViewModel exposes as model; the action classes in this
     * package reach it directly through viewModel.model.
     */
    override fun createModel() = OrderModel()

    /**
     * showLoading goes to launchOnlyResult; the other arguments go to model.createOrder in the same
     * order.
     */
    fun createOrder(
        productId: String,
        listingId: Int,
        addressId: String,
        qrcodeId: String,
        quantity: Int,
        listingType: Int,
        showLoading: Boolean
    ) = run {
        // The LiveData is returned before the request finishes, so its value stays unset until the
        // callback runs; calling createOrder twice yields two independent LiveData objects.
        MutableLiveData<CreateOrderResultBean>().also {
            // The launchOnlyResult callbacks in this class take a nullable bean, so observers of
            // these LiveData should expect null values.
            launchOnlyResult({
                model.createOrder(
                    productId,
                    listingId,
                    addressId,
                    qrcodeId,
                    quantity,
                    listingType
                )
            }, { bean: CreateOrderResultBean? ->
                it.value = bean
            }, showLoading = showLoading)
        }
    }

    /**
     * Like every launchGO-based method here, this one yields the whole HttpRespondBean rather than
     * an unwrapped result bean.
     */
    fun clearProductRead() = run {
        MutableLiveData<HttpRespondBean<*>>().also {
            // Unlike the other calls, this one passes showToast false and showLoading false
            // explicitly instead of relying on launchGO's defaults.
            launchGO({ model.clearProductRead() }, { bean: HttpRespondBean<*> ->
                it.value = bean
            }, false, showLoading = false)
        }
    }

    /**
     * status and page are passed through unchanged; no range check happens here.
     */
    fun getMyBuyOrderList(
        status: Int,
        page: Int,
        showLoading: Boolean) = run {
        MutableLiveData<BuyOrderResultBean>().also {
            launchOnlyResult({
                model.getBuyOrders(
                    status,
                    page
                )
            }, { bean: BuyOrderResultBean? ->
                it.value = bean
            }, showLoading = showLoading)
        }
    }

    /**
     * Mirrors getMyBuyOrderList but calls getSalesOrders and yields a SalesOrderResultBean.
     */
    fun getMySalesOrderList(
        status: Int,
        page: Int,
        showLoading: Boolean) = run {
        MutableLiveData<SalesOrderResultBean>().also {
            launchOnlyResult({
                model.getSalesOrders(
                    status,
                    page
                )
            }, { bean: SalesOrderResultBean? ->
                it.value = bean
            }, showLoading = showLoading)
        }
    }

    /**
     * No showLoading is passed, so launchOnlyResult's default applies.
     */
    fun getMyBuyOrderDetail(orderId: Int) = run {
        MutableLiveData<BuyOrderBean>().also {
            launchOnlyResult({
                model.getBuyOrderDetail(
                    orderId
                )
            }, { bean: BuyOrderBean? ->
                it.value = bean
            })
        }
    }

    /**
     * No showLoading parameter here either, so launchOnlyResult's default loading behaviour
     * applies.
     */
    fun getGoodsPayQrCode(listingId: Int) = run {
        MutableLiveData<GoodsPaymentListBean>().also {
            launchOnlyResult({
                model.getGoodsQrcode(
                    listingId
                )
            }, { bean: GoodsPaymentListBean? ->
                it.value = bean
            })
        }
    }

    fun uploadPayVoucher(orderId: Int, url: String,) = run {
        // LiveData's value setter must run on the main thread, so these callbacks rely on launchGO
        // delivering results there.
        MutableLiveData<HttpRespondBean<*>>().also {
            launchGO({
                model.uploadVoucher(
                    orderId,
                    url,
                )
            }, { bean: HttpRespondBean<*> ->
                it.value = bean
            })
        }
    }

    fun salesTransformStatus(id: String, status: Int,) = run {
        MutableLiveData<HttpRespondBean<*>>().also {
            launchGO({
                model.sellProduct(id, status)
            }, { bean: HttpRespondBean<*> ->
                it.value = bean
            })
        }
    }

    fun completeOrder(orderId: Int) = run {
        MutableLiveData<HttpRespondBean<*>>().also {
            // orderId is converted to its decimal string for the model, so 42 becomes "42".
            launchGO({ model.completeOrder(orderId.toString()) }, { bean: HttpRespondBean<*> ->
                it.value = bean
            })
        }
    }

    fun reportOrderException(orderId: Int,reason:String) = run {
        MutableLiveData<HttpRespondBean<*>>().also {
            // Same Int-to-String conversion as completeOrder; reason is passed through unchanged.
            launchGO({ model.reportOrderException(orderId.toString(),reason) }, { bean: HttpRespondBean<*> ->
                it.value = bean
            })
        }
    }

    /**
     * Unlike completeOrder and reportOrderException, the id already arrives as a String.
     */
    fun cancelOrder(id: String,cancelType:Int,cancelDesc:String) = run {
        MutableLiveData<HttpRespondBean<*>>().also {
            launchGO({ model.cancelOrder(id,cancelType,cancelDesc) }, { bean: HttpRespondBean<*> ->
                it.value = bean
            })
        }
    }

}

/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface, which HttpManager turns into
 * a working implementation exposed as its services field. Every method is a suspend function that
 * returns an HttpRespondBean: it wraps a typed payload, or is star-projected where callers need
 * only the status. Form posts send fields through @Field or @FieldMap, and list endpoints page
 * with a page query. Address and pay-link writes post a JSON body built by the converter factory,
 * and images go up as multipart parts. Paths are relative and are resolved against the base URL
 * set in HttpManager, so a leading slash would drop the base URL's path.
 */
package com.ixrevel.wanyexing.net

import com.ixrevel.wanyexing.bean.AddressListBean
import com.ixrevel.wanyexing.bean.AddressResultBean
import com.ixrevel.wanyexing.bean.AddressSubmitBean
import com.ixrevel.wanyexing.bean.BuyOrderBean
import com.ixrevel.wanyexing.bean.BuyOrderResultBean
import com.ixrevel.wanyexing.bean.CityBean
import com.ixrevel.wanyexing.bean.CollectListBean
import com.ixrevel.wanyexing.bean.ContentDetailBean
import com.ixrevel.wanyexing.bean.CreateOrderResultBean
import com.ixrevel.wanyexing.bean.GoldSilverListBean
import com.ixrevel.wanyexing.bean.GoodsDetailPrentBean
import com.ixrevel.wanyexing.bean.GoodsPaymentListBean
import com.ixrevel.wanyexing.bean.HomeBean
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.bean.LoginBean
import com.ixrevel.wanyexing.bean.OrderStatusBadgeBean
import com.ixrevel.wanyexing.bean.PayLinkListBean
import com.ixrevel.wanyexing.bean.PayWaySubmitBean
import com.ixrevel.wanyexing.bean.PaymentFlowListBean
import com.ixrevel.wanyexing.bean.PriceRangeBean
import com.ixrevel.wanyexing.bean.ProductDetailtBean
import com.ixrevel.wanyexing.bean.ProductResultBean
import com.ixrevel.wanyexing.bean.SalesOrderResultBean
import com.ixrevel.wanyexing.bean.UploadFileBean
import com.ixrevel.wanyexing.bean.UserInfoBean
import com.ixrevel.wanyexing.bean.UserVerifyBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiServices {

    //通用发送短信
    @FormUrlEncoded
    @POST("sms/sendCode")
    suspend fun sendSmsCode(@FieldMap params: HashMap<String, String>): HttpRespondBean<*>

    //首页
    @GET("index/home")
    suspend fun getHomeData(): HttpRespondBean<HomeBean>

    //个人中心
    @FormUrlEncoded
    @POST("user/center")
    suspend fun getUserInfo(@Field("a") value: String = ""): HttpRespondBean<UserInfoBean>

    //修改密码
    @FormUrlEncoded
    @POST("user/changePassword")
    suspend fun changePassword(@FieldMap params: HashMap<String, String>): HttpRespondBean<*>

    //更换头像
    @FormUrlEncoded
    @POST("user/changeAvatar")
    suspend fun changeAvatar(@Field("avatar") avatar: String): HttpRespondBean<*>

    //修改昵称
    @FormUrlEncoded
    @POST("user/changeNickname")
    suspend fun changeNickname(@Field("nickname") nickname: String): HttpRespondBean<*>

    //重置密码
    @FormUrlEncoded
    @POST("user/resetPassword")
    suspend fun resetPassword(@FieldMap params: HashMap<String, String>): HttpRespondBean<*>

    //注册
    @FormUrlEncoded
    @POST("login/register")
    suspend fun registerAccount(@FieldMap params: HashMap<String, String>): HttpRespondBean<LoginBean>

    //账号密码登录
    @FormUrlEncoded
    @POST("login/account")
    suspend fun loginByAccount(@FieldMap params: HashMap<String, String>): HttpRespondBean<LoginBean>

    //图片上传（单张）
    @Multipart
    @POST("upload/image")
    suspend fun uploadImage(@Part file: MultipartBody.Part): HttpRespondBean<UploadFileBean>

    //图片上传（多张）
    @Multipart
    @POST("upload/images")
    suspend fun uploadImages(@Part files: List<MultipartBody.Part>): HttpRespondBean<List<UploadFileBean>>

    //获取价格区间列表
    @GET("price_range/lists")
    suspend fun getPriceRangeList(): HttpRespondBean<List<PriceRangeBean>>

    //获取商品列表
    @GET("Product/lists")
    suspend fun getProductList(
        @Query("category_id") categoryId: Int,
        @Query("keyword") keyword: String,
        @Query("listing_type") listingType: Int,
        @Query("min_price") minPrice: String,
        @Query("max_price") maxPrice: String,
        @Query("province") province: String,
        @Query("city") city: String,
        @Query("district") district: String,
        @Query("page") page: Int
    ): HttpRespondBean<ProductResultBean>

    //获取商品详情
    @GET("Product/detail")
    suspend fun getProductDetail(@Query("id") id: Int): HttpRespondBean<GoodsDetailPrentBean>

    //获取收款码列表
    @GET("Product/qrcode")
    suspend fun getGoodsQrcode(@Query("listing_id") listingId: Int): HttpRespondBean<GoodsPaymentListBean>

    //添加商品收藏
    @FormUrlEncoded
    @POST("product/addCollect")
    suspend fun addCollect(@Field("id") id: Int): HttpRespondBean<*>

    //取消商品收藏
    @FormUrlEncoded
    @POST("product/cancelCollect")
    suspend fun cancelCollect(@Field("id") id: Int): HttpRespondBean<*>

    //商品收藏列表
    @GET("product/collectLists")
    suspend fun getCollectList(
        @Query("page") page: Int,
        @Query("a") value: String = ""
    ): HttpRespondBean<CollectListBean>

    //商品出售
    @FormUrlEncoded
    @POST("Product/sell")
    suspend fun sellProduct(
        @Field("id") id: String,
        @Field("status") status: Int
    ): HttpRespondBean<*>

    //创建商品订单
    @FormUrlEncoded
    @POST("ProductOrder/create")
    suspend fun createOrder(
        @Field("product_id") productId: String,
        @Field("product_listing_id") productListingId: Int,
        @Field("address_id") addressId: String,
        @Field("payment_qrcode_id") paymentQrcodeId: String,
        @Field("quantity") quantity: Int,
        @Field("listing_type") listingType: Int
    ): HttpRespondBean<CreateOrderResultBean>

    //商品购买订单数据
    @GET("ProductOrder/lists")
    suspend fun getBuyOrders(
        @Query("status") status: Int,
        @Query("page") page: Int
    ): HttpRespondBean<BuyOrderResultBean>

    //商品出售订单数据
    @GET("ProductOrder/sales")
    suspend fun getSalesOrders(
        @Query("status") status: Int,
        @Query("page") page: Int
    ): HttpRespondBean<SalesOrderResultBean>

    //商品订单详情
    @GET("ProductOrder/detail")
    suspend fun getBuyOrderDetail(@Query("id") id: Int): HttpRespondBean<BuyOrderBean>

    //上传支付凭证
    @FormUrlEncoded
    @POST("ProductOrder/uploadVoucher")
    suspend fun uploadVoucher(
        @Field("id") id: Int,
        @Field("pay_voucher") payVoucher: String
    ): HttpRespondBean<*>

    //拒绝收货
    @FormUrlEncoded
    @POST("product_order/reject")
    suspend fun rejectOrder(@Field("id") id: String): HttpRespondBean<*>

    //确认收货
    @FormUrlEncoded
    @POST("product_order/complete")
    suspend fun completeOrder(@Field("id") id: String): HttpRespondBean<*>

    //订单异常上报
    @FormUrlEncoded
    @POST("product_order/reportException")
    suspend fun reportOrderException(
        @Field("id") id: String,
        @Field("exception_desc") exceptionDesc: String
    ): HttpRespondBean<*>

    //取消订单
    @FormUrlEncoded
    @POST("ProductOrder/cancel")
    suspend fun cancelOrder(
        @Field("id") id: String,
        @Field("cancel_type") cancelType: Int,
        @Field("cancel_desc") cancelDesc: String
    ): HttpRespondBean<*>

    //获取订单状态角标数
    @GET("product_order/statusBadge")
    suspend fun getOrderStatusBadge(@Query("a") value: String = ""): HttpRespondBean<OrderStatusBadgeBean>

    //标记买卖订单已读
    @GET("ProductOrder/markRead")
    suspend fun clearProductRead(@Query("a") value: String = ""): HttpRespondBean<*>

    //获取新品列表
    @GET("Product/newList")
    suspend fun getProductNewList(@Query("a") value: String = ""): HttpRespondBean<List<ProductDetailtBean>>

    //获取热销榜单
    @GET("Product/topSellers")
    suspend fun getProductTopSell(@Query("a") value: String = ""): HttpRespondBean<List<ProductDetailtBean>>

    //最便宜列表
    @GET("Product/cheapList")
    suspend fun getProductCheapList(@Query("a") value: String = ""): HttpRespondBean<List<ProductDetailtBean>>

    //发送ID
    @FormUrlEncoded
    @POST("")
    suspend fun sendOrderId(@Field("id") id: String): HttpRespondBean<*>

    //货币流水列表
    @GET("AccountLog/lists")
    suspend fun getAccountLogList(
        @Query("account_type") accountType: Int,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String,
        @Query("page") page: Int
    ): HttpRespondBean<GoldSilverListBean>

    //支付流水
    @GET("ProductOrder/paymentFlow")
    suspend fun getPaymentFlow(
        @Query("order_no") orderNo: String,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String,
        @Query("page") page: Int
    ): HttpRespondBean<PaymentFlowListBean>

    //获取内容详情
    @GET("content/detail")
    suspend fun getContentDetail(@Query("key") key: Int): HttpRespondBean<ContentDetailBean>

    //获取城市列表
    @GET("shop.region/getCity")
    suspend fun getCityList(@Query("parent_id") parentId: Int): HttpRespondBean<List<CityBean>>

    //提交实名认证
    @FormUrlEncoded
    @POST("user.UserVerify/submit")
    suspend fun submitUserVerify(@FieldMap params: Map<String, String>): HttpRespondBean<*>

    //获取实名认证
    @GET("user.UserVerify/detail")
    suspend fun getUserVerifyInfo(@Query("a") value: String = ""): HttpRespondBean<UserVerifyBean>

    //获取默认地址
    @GET("user.UserAddress/getDefault")
    suspend fun getDefaultAddress(@Query("a") value: String = ""): HttpRespondBean<AddressResultBean>

    //获取地址列表
    @GET("user.UserAddress/lists")
    suspend fun getAddressList(@Query("page") page: Int): HttpRespondBean<AddressListBean>

    //获取地址信息
    @GET("user.UserAddress/detail")
    suspend fun getAddressDetail(@Query("id") id: Int): HttpRespondBean<AddressResultBean>

    //添加地址
    @POST("user.UserAddress/add")
    suspend fun addAddress(@Body address: AddressSubmitBean): HttpRespondBean<*>

    //修改地址
    @POST("user.UserAddress/edit")
    suspend fun editAddress(@Body address: AddressSubmitBean): HttpRespondBean<*>

    //删除地址
    @FormUrlEncoded
    @POST("user.UserAddress/delete")
    suspend fun deleteAddress(@Field("id") id: Int): HttpRespondBean<*>

    //设置默认地址
    @FormUrlEncoded
    @POST("user.UserAddress/setDefault")
    suspend fun setDefaultAddress(@Field("id") id: Int): HttpRespondBean<*>

    //添加收款方式
    @POST("user.user_pay_link/add")
    suspend fun addPayLink(@Body payWay: PayWaySubmitBean): HttpRespondBean<*>

    //编辑收款方式
    @POST("user.user_pay_link/edit")
    suspend fun editPayLink(@Body payWay: PayWaySubmitBean): HttpRespondBean<*>

    //删除收款方式
    @FormUrlEncoded
    @POST("user.user_pay_link/delete")
    suspend fun deletePayLink(@Field("id") id: Int): HttpRespondBean<*>

    //设置默认方式
    @FormUrlEncoded
    @POST("user.user_pay_link/setCurrent")
    suspend fun setCurrentPayLink(@Field("id") id: Int): HttpRespondBean<*>

    //获取收款方式列表
    @GET("user.user_pay_link/lists")
    suspend fun getPayList(@Query("page") page: Int, @Query("a") value: String = ""): HttpRespondBean<PayLinkListBean>

}

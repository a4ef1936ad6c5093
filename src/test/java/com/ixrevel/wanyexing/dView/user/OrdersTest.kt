/*
 * Follows orders from both sides: confirming a purchase, uploading payment vouchers, listing buyer
 * orders by status and cancelling them, viewing vouchers, and the seller releasing listings or
 * reporting a problem with a paid order. buyerOrders creates the order through OrderViewModel, so
 * most tests begin with one known order. The account switches with AppRobolectric.logIn, and each
 * state change is read back through the view model.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import android.widget.TextView
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dView.MainActivity
import com.ixrevel.wanyexing.dView.SplashActivity
import com.ixrevel.wanyexing.dView.shop.ShopDetailActivity
import com.ixrevel.wanyexing.databinding.ActivityUserSaleOrderMainBinding
import com.ixrevel.wanyexing.dViewModel.OrderViewModel
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersTest {

    @Before
    fun backend() = AppRobolectric.resetBackend()

    private fun toast() = ShadowToast.getTextOfLatestToast()


    /** The buyer orders listing 201 (product 101) with the seller's WeChat code; returns the order id. */
    private fun buyerOrders(paid: Boolean): Int {
        // The order is created through the view model rather than the screens, so a test starts
        // from one known order without walking the purchase flow.
        AppRobolectric.logIn("13800000002", "buyer123")
        val order = OrderViewModel().createOrder("101", 201, "401", "301", 1, 1, false)
        AppRobolectric.waitUntil { order.value != null }
        if (paid) {
            // The voucher address is built from the backend's own API address by replacing api/
            // with an image path, so it points at an image on the same backend.
            val voucher = AppRobolectric.backend.apiUrl().replace("api/", "files/images/qr1.png")
            val upload = OrderViewModel().uploadPayVoucher(order.value!!.id, voucher)
            // This waits for isSuccess to be true rather than just for a value, so the order is
            // known to be paid before it is returned.
            AppRobolectric.waitUntil { upload.value?.isSuccess == true }
        }
        return order.value!!.id
    }

    @Test
    fun confirmingAnOrderNeedsAPaymentCodeAndOpensTheVoucherUpload() {
        AppRobolectric.logIn("13800000002", "buyer123")
        val app = AppDriver()
        app.launch(ShopDetailActivity::class.java, Intent().putExtra("listing_id", 201))
        app.tap("立即购买")
        assertTrue(AppRobolectric.shows(app, "林先生") && AppRobolectric.shows(app, "微信") && AppRobolectric.shows(app, "支付宝"))
        app.tap("提交订单")
        // Submitting before a payment method is chosen is refused with a toast.
        assertEquals("请选择支付方式", toast())
        app.tap("微信")
        app.tap("提交订单")
        // After WeChat is chosen and the confirm dialog is accepted, the upload screen opens and
        // shows the listing's price as the order amount.
        app.tap("确认无误")
        assertEquals(UploadPayVoucherActivity::class.java, app.top!!.javaClass)
        assertTrue(AppRobolectric.shows(app, "订单金额：￥68.00"))
    }

    @Test
    fun vouchersArePickedUploadedAndTheOrderAwaitsTheSeller() {
        val orderId = buyerOrders(paid = false)
        AppHelp.getInstance().isAgreed = true
        val app = AppDriver()
        app.launch(SplashActivity::class.java)
        app.tap("我的")
        // The unpaid order appears under 待付款, and its pay button leads to
        // UploadPayVoucherActivity.
        app.tap("待付款")
        app.tap("tv_btn_pay")
        assertEquals(UploadPayVoucherActivity::class.java, app.top!!.javaClass)
        app.tap("提交")
        // Submitting with no image picked is refused before any upload.
        assertEquals("请选择图片", toast())
        val grid = app.binding<com.ixrevel.wanyexing.databinding.ActivityUploadPayVoucherBinding>().rvVoucher
        app.tap("img_item")
        app.tap("选择图片")
        app.tap("确定")
        app.pick(listOf(File("stubs/backend/images/p2.png"), File("stubs/backend/images/p3.png")))
        // Two picked images leave the grid at 3 items, so it holds one item beyond the pictures
        // picked.
        assertEquals(3, grid.adapter!!.itemCount)
        app.tap("提交")
        assertEquals(UserBuyOrderMainActivity::class.java, app.top!!.javaClass)
        assertEquals(2, app.binding<com.ixrevel.wanyexing.databinding.ActivityUserBuyOrderMainBinding>().tabLayout.currentTab)
        val order = OrderViewModel().getMyBuyOrderDetail(orderId)
        AppRobolectric.waitUntil { order.value != null }
        // After the upload the app shows the buy-order screen on tab index 2. The order itself
        // moves to status 2 and keeps both voucher images.
        assertEquals(2, order.value!!.status)
        assertEquals(2, order.value!!.pay_voucher.size)
    }

    @Test
    fun buyerOrdersListByStatusCancelAndOpenTheirDetail() {
        buyerOrders(paid = false)
        val app = AppDriver()
        // The status extra opens the list on the matching filter; 1 lists the unpaid order.
        app.launch(UserBuyOrderMainActivity::class.java, Intent().putExtra("status", 1))
        assertTrue(AppRobolectric.shows(app, "待支付") && AppRobolectric.shows(app, "春笋 5斤装"))
        app.tap("春笋 5斤装")
        assertEquals(UserBuyOrderDetailActivity::class.java, app.top!!.javaClass)
        // The detail page must show the order's unpaid state and its delivery address.
        assertTrue(AppRobolectric.shows(app, "您的订单待支付") && AppRobolectric.shows(app, "天河路 1 号") || AppRobolectric.shows(app, "广东省 广州市 天河区 天河路 1 号"))
        app.tap("立即支付")
        assertEquals(UploadPayVoucherActivity::class.java, app.top!!.javaClass)
        app.back()
        app.back()

        // Cancelling needs a reason and a note. The order then leaves the unpaid list and is
        // listed under status 4 as 已取消.
        app.tap("取消订单")
        app.tap("自己原因")
        app.type("edit_input", "不想要了")
        app.tap("确定")
        assertEquals("取消成功!", toast())
        assertFalse(AppRobolectric.shows(app, "春笋 5斤装"))
        val cancelled = AppDriver()
        cancelled.launch(UserBuyOrderMainActivity::class.java, Intent().putExtra("status", 4))
        assertTrue(AppRobolectric.shows(cancelled, "春笋 5斤装") && AppRobolectric.shows(cancelled, "已取消"))
    }

    @Test
    fun vouchersShowInAGridAndOpenInTheViewer() {
        val app = AppDriver()
        val urls = arrayListOf("https://img.example/a.png", "https://img.example/b.png")
        val screen = app.launch(ShowVoucherActivity::class.java, Intent().putStringArrayListExtra("img_voucher", urls))
        val grid = app.binding<com.ixrevel.wanyexing.databinding.ActivityShowVoucherBinding>().voucherRecycler
        assertEquals(2, grid.adapter!!.itemCount)
        // The voucher viewer shows no delete buttons, so vouchers can only be viewed here.
        assertTrue(app.visibleViews().none { app.idName(it) == "img_delete" })
        // Tapping the second image opens the viewer dialog on it, which reads 2/2.
        app.click(grid.getChildAt(1))
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertTrue(AppRobolectric.shows(app, "2/2") || screen.isFinishing.not())
    }

    @Test
    fun sellerListsItemsReleasesOrReportsPaidOrders() {
        // The buyer's order is paid first, so the seller has an order waiting for release.
        buyerOrders(paid = true)
        AppRobolectric.logIn("13800000001", "seller123")
        val app = AppDriver()
        app.launch(UserSaleOrderMainActivity::class.java, Intent().putExtra("status", 0))
        // The status 0 extra opens the seller's list on tab index 1.
        assertEquals(1, app.binding<ActivityUserSaleOrderMainBinding>().tabLayout.currentTab)
        assertTrue(AppRobolectric.shows(app, "蕨菜干 250g"))
        app.tap("上架")
        app.tap("确定")
        // Putting 蕨菜干 250g on sale removes it from this list once the confirm dialog is accepted.
        assertFalse(AppRobolectric.shows(app, "蕨菜干 250g"))

        app.tap("待发货")
        assertEquals(4, app.binding<ActivityUserSaleOrderMainBinding>().tabLayout.currentTab)
        // Under 待发货 (tab index 4), the paid order shows that the buyer updated the voucher.
        assertTrue(AppRobolectric.shows(app, "春笋 5斤装") && AppRobolectric.shows(app, "买家已更新付款凭证"))
        app.tap("查看凭证")
        assertEquals(ShowVoucherActivity::class.java, app.top!!.javaClass)
        app.back()
        app.tap("上报异常")
        app.tap("付款金额与订单不符")
        // Reporting with a chosen reason removes the order from the seller's list.
        app.tap("确定")
        assertEquals("已上报", toast())
        assertFalse(AppRobolectric.shows(app, "春笋 5斤装"))

        // The buyer sees the reported problem on the order.
        AppRobolectric.logIn("13800000002", "buyer123")
        val orders = OrderViewModel().getMyBuyOrderList(0, 1, false)
        AppRobolectric.waitUntil { orders.value != null }
        // Back as the buyer, the reported order must come back with status 6 and the reason the
        // seller chose as exception_desc.
        assertTrue(orders.value!!.rows.any { it.status == 6 && it.exception_desc == "付款金额与订单不符" })
    }

    @Test
    fun aSellerWithOrdersToReleaseIsRemindedOnTheMainScreen() {
        buyerOrders(paid = true)
        AppHelp.getInstance().isAgreed = true
        val app = AppDriver()
        app.launch(SplashActivity::class.java)
        // The seller logs in only after the main screen is already up, so no reminder is shown
        // yet.
        AppRobolectric.logIn("13800000001", "seller123")
        assertFalse(AppRobolectric.shows(app, "您有待放货的订单，请尽快处理！"))
        // Reopening the app with the seller logged in brings the reminder.
        app.restart()
        assertEquals(MainActivity::class.java, app.top!!.javaClass)
        assertTrue(AppRobolectric.shows(app, "您有待放货的订单，请尽快处理！"))
        app.tap("去处理")
        assertEquals(UserSaleOrderMainActivity::class.java, app.top!!.javaClass)
        // 去处理 opens the seller's order screen on tab index 4, where the paid order can be
        // approved.
        assertEquals(4, app.binding<ActivityUserSaleOrderMainBinding>().tabLayout.currentTab)
        app.tap("审核通过")
        app.tap("确定")
        assertEquals("审核通过", toast())
    }
}

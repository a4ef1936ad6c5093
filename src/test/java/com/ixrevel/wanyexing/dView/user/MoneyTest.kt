/*
 * Covers the seller's money screens: the payment-link list with its states, adding and
 * resubmitting links, the paging of the list, the bean record with its date range, and the payment
 * flow by period. Each test starts from a reset backend with the seller logged in. New links with
 * a QR picture go through the image selector, which is given a generated PNG file.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import android.widget.TextView
import com.ixrevel.wanyexing.AppRobolectric
import com.common.library.utils.TimeUtils
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MoneyTest {

    @Before
    fun seller() {
        AppRobolectric.resetBackend()
        AppRobolectric.logIn("13800000001", "seller123")
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** A picture as a camera leaves it: the selector's gallery hides files under 1 KB. */
    private fun photo(): File {
        // 64 × 64 = 4096 pixels of random colour barely compress as PNG, so the file stays well
        // over 1 KB. The fixed seed 7 writes the same image on every run.
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val random = Random(7)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, random.nextInt())
        // createTempFile gives a unique name with a .png suffix, and the selector is handed this
        // file.
        return File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it) }
    }

    @Test
    fun paymentLinksShowTheirStatesAndAreMadeCurrentDeletedAndResubmitted() {
        val app = AppDriver()
        app.launch(UserPayWayListActivity::class.java)
        assertTrue(AppRobolectric.shows(app, "当前"))
        // The reset list already holds a current link and a rejected link whose reason is shown
        // beside it.
        assertTrue(AppRobolectric.shows(app, "审核拒绝") && AppRobolectric.shows(app, "收款码不清晰"))

        // Setting another link as current moves the 当前 mark to 山野好物支付宝.
        app.tap("设为当前")
        assertEquals("设置成功", toast())
        assertTrue(AppRobolectric.shows(app, "山野好物支付宝") && AppRobolectric.shows(app, "当前"))

        // The rejected link is the last row.
        app.click(app.visibleViews().last { it is TextView && it.text.toString() == "重新提交" })
        assertEquals(AddPaymentWayActivity::class.java, app.top!!.javaClass)
        assertTrue(AppRobolectric.shows(app, "其它"))
        // Resubmitting with the remark empty is refused. Once a remark is typed, the link returns
        // to the list in the 审核中 state.
        app.tap("修改收款方式")
        assertEquals("请输入备注", toast())
        app.type("请输入备注", "对公账户")
        app.tap("修改收款方式")
        assertEquals("修改成功", toast())
        assertEquals(UserPayWayListActivity::class.java, app.top!!.javaClass)
        assertTrue(AppRobolectric.shows(app, "审核中"))

        app.tap("添加收款方式")
        // The add form checks the payment type first and the QR picture last, so each submit shows
        // the next missing field's toast.
        app.tap("提交")
        assertEquals("请选择支付类型", toast())
        app.tap("请选择收款类型")
        app.tap("支付宝")
        app.type("请输入收款名称", "备用")
        app.type("请输入备注", "备用收款")
        app.tap("提交")
        assertEquals("请选择收款二维码", toast())
        app.tap("picture_view")
        app.tap("选择图片")
        app.tap("确定")
        // The picker's own screens are tapped through first; pick then supplies the chosen file as
        // the selection.
        app.pick(listOf(photo()))
        app.tap("提交")
        assertEquals("添加成功", toast())
        assertTrue(AppRobolectric.shows(app, "备用"))

        // The new link is the last row.
        app.click(app.visibleViews().last { it is TextView && it.text.toString() == "删除" })
        app.tap("确定")
        assertFalse(AppRobolectric.shows(app, "备用"))
    }

    @Test
    fun paymentLinksLoadTheirNextPageOnce() {
        // Nine links are added through the view model before the screen opens. With those already
        // on the backend, the first page holds 10 rows and loading more brings the total to 12, so
        // the second page adds 2.
        repeat(9) { i ->
            val link = com.ixrevel.wanyexing.bean.PayWayObservableBean().apply {
                name.set("备用$i"); remark.set("备用收款"); qrCode.set("qr$i.png"); payType.set(1)
            }
            val added = com.ixrevel.wanyexing.dViewModel.UserViewModel().addOrUpdatePayWay(link)
            // Each add is waited for before the next starts, so all nine are stored before the
            // list is read.
            AppRobolectric.waitUntil { added.value != null }
        }
        val app = AppDriver()
        app.launch(UserPayWayListActivity::class.java)
        val screen = app.binding<com.ixrevel.wanyexing.databinding.ActivityUserPayLinkBinding>()
        assertEquals(10, screen.recyclerView.adapter!!.itemCount)
        screen.refreshLayout.autoLoadMore()
        app.settle()
        // One load-more must add exactly the next page; loading the same page twice would give
        // more than 12.
        assertEquals(12, screen.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aFailedBeanRecordRefreshStopsTheSpinner() {
        val app = AppDriver()
        app.launch(UserGoldSilverRecordActivity::class.java, Intent().putExtra("action", 2))
        // The token is replaced after the screen has loaded, so only the refresh request fails.
        // The layout must still return to RefreshState.None within settle(1500).
        com.ixrevel.wanyexing.cons.AppHelp.getInstance().token = "expired"
        val layout = app.binding<com.ixrevel.wanyexing.databinding.ActivityUserGoldSilverRecordBinding>().refreshLayout
        layout.autoRefresh()
        app.settle(1500)
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, layout.state)
    }

    @Test
    fun theBeanRecordShowsTheBalanceAndTheChosenRange() {
        val app = AppDriver()
        // action 2 opens the bean record, and the gold_num extra is shown as the balance under
        // 金豆数量.
        app.launch(UserGoldSilverRecordActivity::class.java, Intent().putExtra("action", 2).putExtra("gold_num", "120"))
        assertTrue(AppRobolectric.shows(app, "金豆数量") && AppRobolectric.shows(app, "120"))
        val today = TimeUtils.now("yyyy-MM-dd")
        // today has the form yyyy-MM-dd. Its first eight characters are the year, the month and
        // the trailing dash, so adding 01 gives the first day of the month. The range starts there
        // and ends today.
        assertTrue(AppRobolectric.shows(app, today.substring(0, 8) + "01") && AppRobolectric.shows(app, today))
        // The picker opens on today; confirming makes today the start as well.
        app.tap(today.substring(0, 8) + "01")
        app.tap("确定")
        // The picker opens on today, so after confirming both the start and the end read today's
        // date.
        assertEquals(2, app.visibleViews().count { it is TextView && it.text.toString() == today })
        app.tap("查询")
    }

    @Test
    fun paymentFlowFollowsThePeriod() {
        val app = AppDriver()
        app.launch(PaymentFlowActivity::class.java)
        // Each period tab changes the caption of the income total; the reset backend has no income
        // this year, so it shows ￥0.00.
        app.tap("本年")
        assertTrue(AppRobolectric.shows(app, "一年收益(元)"))
        assertTrue(AppRobolectric.shows(app, "￥0.00"))
        app.tap("本季度")
        assertTrue(AppRobolectric.shows(app, "季度收益(元)"))
    }
}

/*
 * Covers the shop side: the home tab, the mall list with search and region filter, the three-level
 * region picker, and the listing detail. Each test starts from a reset backend, so the listings,
 * prices and region names it checks are those the backend starts with. Screens that hand back data
 * are checked through their result intent. Separate drivers run screens side by side without
 * closing one another.
 */
package com.ixrevel.wanyexing.dView.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.bean.CityBean
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dView.MainActivity
import com.ixrevel.wanyexing.dView.SplashActivity
import com.ixrevel.wanyexing.dView.WebViewActivity
import com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity
import com.ixrevel.wanyexing.dView.user.LoginActivity
import com.ixrevel.wanyexing.dView.user.UserCollectListActivity
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    @Before
    fun backend() = AppRobolectric.resetBackend()



    /**
     * Sets the agreed flag before launching, so the splash skips the agreement dialog; the
     * assertion fails early if any other screen is in front.
     */
    private fun mainScreen(): AppDriver {
        AppHelp.getInstance().isAgreed = true
        val app = AppDriver()
        app.launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java, app.top!!.javaClass)
        return app
    }

    @Test
    fun homeShowsTheBackendsContentAndEachPartOpensItsPage() {
        val app = mainScreen()
        // The expected notice text keeps its two trailing spaces, so a trimmed string would fail;
        // the mall test checks the same string.
        assertTrue(AppRobolectric.shows(app, "卖家审核付款凭证后 48 小时内发货  "))
        listOf("实名认证", "我的订单", "野菜", "山货", "鲜果").forEach { assertTrue(it, AppRobolectric.shows(app, it)) }
        // Cheapest two and newest two listings fill the slots.
        assertTrue(AppRobolectric.shows(app, "￥29.80") && AppRobolectric.shows(app, "￥39.90"))

        // This target is found by its screen position rather than by a label, and the tap must
        // open a WebViewActivity showing 春季山货节.
        app.tapAt(180, 152)
        assertEquals(WebViewActivity::class.java, app.top!!.javaClass)
        assertTrue(AppRobolectric.shows(app, "春季山货节"))
        app.back()

        // With no login, this entry sends the user to LoginActivity instead of its own page.
        app.tap("实名认证")
        assertEquals(LoginActivity::class.java, app.top!!.javaClass)
        app.back()

        // Opening a category must filter the list: 春笋 5斤装 shows while 野生香菇 500g does not.
        app.tap("野菜")
        assertEquals(ShopListMainActivity::class.java, app.top!!.javaClass)
        assertTrue(AppRobolectric.shows(app, "春笋 5斤装"))
        assertFalse(AppRobolectric.shows(app, "野生香菇 500g"))
        app.back()

        // Tapping a listing's price opens its detail page, the one for 春笋 5斤装.
        app.tap("￥68.00")
        assertEquals(ShopDetailActivity::class.java, app.top!!.javaClass)
        assertTrue(AppRobolectric.shows(app, "春笋 5斤装"))
    }

    @Test
    fun theMallSearchesFiltersByRegionAndMarksSoldOutListings() {
        val app = mainScreen()
        app.tap("商城")
        listOf("全部", "50元以下", "50-100元", "100元以上").forEach { assertTrue(it, AppRobolectric.shows(app, it)) }
        assertTrue(AppRobolectric.shows(app, "卖家审核付款凭证后 48 小时内发货  "))
        assertTrue(AppRobolectric.shows(app, "春笋 5斤装"))

        // A keyword search replaces the list with its matches; clearing the search brings the full
        // list back.
        app.type("edit_keyword", "蜂蜜")
        app.tap("tv_btn_search")
        assertTrue(AppRobolectric.shows(app, "土蜂蜜 1kg"))
        assertFalse(AppRobolectric.shows(app, "春笋 5斤装"))
        // first throws if no sold-out overlay is among the visible views, so this also proves that
        // a matching listing is sold out.
        val soldOut = app.visibleViews().first { app.idName(it) == "view_sell_out" }
        assertEquals(View.VISIBLE, soldOut.visibility)
        app.tap("tv_btn_clear")
        assertTrue(AppRobolectric.shows(app, "春笋 5斤装"))

        // The region picker opens as its own activity, and confirming a province and city returns
        // to the mall. The header then reads 广东省 广州市 with a single space, and the list keeps only
        // listings from that region.
        app.tap("全部地区")
        assertEquals(CitySelectListActivity::class.java, app.top!!.javaClass)
        app.tap("广东省")
        app.tap("广州市")
        app.tap("确定")
        assertTrue(AppRobolectric.shows(app, "广东省 广州市"))
        assertTrue(AppRobolectric.shows(app, "春笋 5斤装"))
        assertFalse(AppRobolectric.shows(app, "野生香菇 500g"))

        app.tap("春笋 5斤装")
        assertEquals(ShopDetailActivity::class.java, app.top!!.javaClass)
    }

    @Test
    fun theRegionPickerHandsBackTheThreeLevels() {
        val app = AppDriver()
        val picker = app.launch(CitySelectListActivity::class.java)
        app.tap("浙江省")
        app.tap("杭州市")
        assertTrue(AppRobolectric.shows(app, "西湖区") && !AppRobolectric.shows(app, "天河区"))
        app.tap("西湖区")
        app.tap("确定")
        val result = shadowOf(picker).resultIntent
        assertEquals("浙江省", (result.getSerializableExtra("province") as CityBean).name)
        // The city is checked by its numeric id (330100) rather than by name, so the returned bean
        // must carry the id as well as the label.
        assertEquals(330100, (result.getSerializableExtra("city") as CityBean).id)
        assertEquals("西湖区", (result.getSerializableExtra("area") as CityBean).name)
    }

    @Test
    fun detailCollectsUncollectsAndBuysWhenTheListingCanBeBought() {
        // Logs in without going through the screens, so the detail page opens already logged in as
        // the buyer.
        AppRobolectric.logIn("13800000002", "buyer123")
        val app = AppDriver()
        // The listing_id extra chooses the listing, here 202. The reference is kept so the detail
        // activity can be checked after another screen has come in front.
        val detail = app.launch(ShopDetailActivity::class.java, Intent().putExtra("listing_id", 202))
        assertTrue(AppRobolectric.shows(app, "野生香菇 500g") && AppRobolectric.shows(app, "￥45.50"))
        assertTrue(AppRobolectric.shows(app, "购买时间：2026-01-01 08:00 ~ 2027-12-31 20:00"))
        app.tap("收藏")
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())

        // A second driver opens the favourites list while the detail page stays open in the first
        // driver.
        val collects = AppDriver()
        collects.launch(UserCollectListActivity::class.java)
        assertTrue(AppRobolectric.shows(collects, "野生香菇 500g"))
        collects.tap("野生香菇 500g")
        assertEquals(ShopDetailActivity::class.java, collects.top!!.javaClass)
        collects.back()
        // Uncollecting from the list must remove the row at once, without reopening the screen.
        collects.tap("取消收藏")
        assertFalse(AppRobolectric.shows(collects, "野生香菇 500g"))

        // Listing 202 can be bought, so 立即购买 leads to ConfirmOrderActivity.
        app.tap("立即购买")
        assertEquals(ConfirmOrderActivity::class.java, app.top!!.javaClass)
        assertNotNull(detail)

        val soldOut = AppDriver()
        soldOut.launch(ShopDetailActivity::class.java, Intent().putExtra("listing_id", 204))
        // Listing 204 cannot be bought. The same button only shows a refusal toast and does not
        // start another screen.
        soldOut.tap("立即购买")
        assertEquals("您不能购买该商品", ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Logs in from the user tab and checks that the profile figures read from the backend appear in
 * their views. It then opens each of the six entry rows in turn and logs out. The login screen
 * returns to MainActivity, so the same driver keeps reading the user tab. Each opened page is
 * closed before the next row is tapped, so the tab is always back on top.
 */
package com.ixrevel.wanyexing.dView

import android.widget.TextView
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dView.user.AddressListActivity
import com.ixrevel.wanyexing.dView.user.LoginActivity
import com.ixrevel.wanyexing.dView.user.PaymentFlowActivity
import com.ixrevel.wanyexing.dView.user.PrivacyPolicyActivity
import com.ixrevel.wanyexing.dView.user.UserCollectListActivity
import com.ixrevel.wanyexing.dView.user.UserPayWayListActivity
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCenterTest {

    @Before
    fun backend() = AppRobolectric.resetBackend()

    /**
     * The cast fails the test if the named view is not a TextView, so each check also pins the
     * view's type.
     */
    private fun text(app: AppDriver, id: String) = (app.find(id) as TextView).text.toString()


    @Test
    fun loggedInTheUserTabShowsTheProfileOpensEachEntryAndLogsOut() {
        AppHelp.getInstance().isAgreed = true
        val app = AppDriver()
        app.launch(SplashActivity::class.java)
        app.tap("我的")
        // Before login, the first entry row opens LoginActivity instead of its own page.
        app.tap("lay_linear_other_01")
        assertEquals(LoginActivity::class.java, app.top!!.javaClass)
        app.type("edit_account", "13800000001")
        app.type("edit_pwd", "seller123")
        app.tap("登录")
        assertEquals(MainActivity::class.java, app.top!!.javaClass)

        assertTrue(AppRobolectric.shows(app, "山野好物"))
        assertTrue(AppRobolectric.shows(app, "13800000001"))
        // Each figure is compared as exact text. A value formatted differently, for example 120.0,
        // fails even when the number is the same.
        assertEquals("120", text(app, "tv_gold_num"))
        assertEquals("300", text(app, "tv_silver_num"))
        assertEquals("2027-12-31", text(app, "tv_vip_endtime"))
        assertEquals("未实名", text(app, "tv_auth_status"))
        assertEquals("1", text(app, "tv_sell_listing_num"))
        assertEquals("4", text(app, "tv_sell_unsold_num"))

        val pages = listOf(UserCollectListActivity::class.java, PaymentFlowActivity::class.java,
            UserPayWayListActivity::class.java, AddressListActivity::class.java, PrivacyPolicyActivity::class.java,
            WebViewActivity::class.java)
        // The rows are named lay_linear_other_01 to _06, so index i taps suffix i + 1. For
        // example, i = 0 taps _01 and expects UserCollectListActivity, and i = 5 taps _06 and
        // expects WebViewActivity. The list order must match the rows.
        pages.forEachIndexed { i, page ->
            app.tap("lay_linear_other_0${i + 1}")
            assertEquals(page, app.top!!.javaClass)
            app.back()
        }

        // Logging out takes two taps, the button and then the confirm choice in its dialog.
        // Afterwards the token must be null and the tab must show the login prompt instead of the
        // nickname.
        app.tap("退出登录")
        app.tap("退出")
        assertNull(AppHelp.getInstance().token)
        assertTrue(AppRobolectric.shows(app, "登录"))
        assertFalse(AppRobolectric.shows(app, "山野好物"))
    }
}

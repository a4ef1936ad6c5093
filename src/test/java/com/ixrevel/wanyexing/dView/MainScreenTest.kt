/*
 * Starts the app already agreed and checks that the main screen's three tabs each show their own
 * fragment. An intent carrying action 100, sent to the running MainActivity, must lead to the
 * buy-order screen on its third tab. The login broadcast must bring up LoginActivity. settle runs
 * between each outside event and the check on the top activity, so the hops it causes can finish.
 */
package com.ixrevel.wanyexing.dView

import android.content.Intent
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.databinding.ActivityMainBinding
import com.ixrevel.wanyexing.databinding.ActivityUserBuyOrderMainBinding
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dView.home.HomeFragment
import com.ixrevel.wanyexing.dView.shop.ShoppingFragment
import com.ixrevel.wanyexing.dView.user.LoginActivity
import com.ixrevel.wanyexing.dView.user.UserBuyOrderMainActivity
import com.ixrevel.wanyexing.dView.user.UserCenterFragment
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun backend() = AppRobolectric.resetBackend()

    /**
     * single throws unless exactly one fragment is visible, so every call also proves that
     * switching tabs hid the previous fragment.
     */
    private fun shownFragment(main: MainActivity) =
        main.supportFragmentManager.fragments.single { it.isVisible }

    @Test
    fun tabsSwitchFragmentsAndTheMainScreenHandsOn() {
        // With the flag already set, the splash goes straight to MainActivity, which is why the
        // result of the launch can be cast to it.
        AppHelp.getInstance().isAgreed = true
        val app = AppDriver()
        val main = app.launch(SplashActivity::class.java) as MainActivity
        val tabs = app.binding<ActivityMainBinding>().tabLayout
        assertEquals(3, tabs.tabCount)
        assertTrue(shownFragment(main) is HomeFragment)
        app.tap("商城")
        assertEquals(1, tabs.currentTab)
        assertTrue(shownFragment(main) is ShoppingFragment)
        app.tap("我的")
        assertTrue(shownFragment(main) is UserCenterFragment)

        // The voucher screen hands back to the main screen with action 100.
        val backToMain = Intent(main, MainActivity::class.java).putExtra("action", 100)
        // The intent goes to the MainActivity that is already running, and the test expects it to
        // move on to the buy-order screen; currentTab 2 is the third tab.
        main.startActivity(backToMain)
        app.settle()
        assertEquals(UserBuyOrderMainActivity::class.java, app.top!!.javaClass)
        assertEquals(2, app.binding<ActivityUserBuyOrderMainBinding>().tabLayout.currentTab)
        app.back()

        // The broadcast is limited to the app's own package, so only receivers inside the app get
        // it; its arrival must leave LoginActivity on top.
        main.sendBroadcast(Intent("eventbus_ACTION_login").setPackage(main.packageName))
        app.settle()
        assertEquals(LoginActivity::class.java, app.top!!.javaClass)
    }
}

/*
 * Follows a first start from the splash screen. The agreement dialog comes up first, and each of
 * its two links opens WebViewActivity with the matching title. Accepting moves on to MainActivity
 * and sets the agreed flag in AppHelp. A second driver launching the splash again must land
 * directly on the main screen, so the flag has to outlive the first driver.
 */
package com.ixrevel.wanyexing.dView

import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    @Before
    fun backend() = AppRobolectric.resetBackend()

    @Test
    fun agreementLinksOpenTheirPagesAndAgreeingIsRemembered() {
        val app = AppDriver()
        app.launch(SplashActivity::class.java)
        // frontName names whatever is in front, a dialog or an activity, so this proves the
        // agreement dialog covers the splash before anything else can be tapped.
        assertEquals("dialog AgreementDialog", app.frontName())

        app.tap("《服务协议》")
        assertEquals(WebViewActivity::class.java, app.top!!.javaClass)
        assertEquals("用户协议", app.find("title").let { (it as android.widget.TextView).text.toString() })
        app.back()
        app.tap("《隐私政策》")
        assertEquals("隐私政策", (app.find("title") as android.widget.TextView).text.toString())
        app.back()

        app.tap("agreement_yes")
        assertEquals(MainActivity::class.java, app.top!!.javaClass)
        assertTrue(AppHelp.getInstance().isAgreed)

        // The next start goes straight to the main screen.
        val again = AppDriver()
        again.launch(SplashActivity::class.java)
        assertEquals("activity MainActivity", again.frontName())
    }
}

/*
 * Checks WebViewActivity and the agreement list that feeds it. The page shows the title extra, and
 * it loads either the url extra or, when content is given instead, raw HTML through the shadow
 * WebView. A store link that no installed app can open must be handled without leaving the page.
 * Each agreement row opens its page with its own key in the address.
 */
package com.ixrevel.wanyexing.dView

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.dView.user.PrivacyPolicyActivity
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Before
    fun backend() = AppRobolectric.resetBackend()

    private fun title(app: AppDriver) = (app.find("title") as TextView).text.toString()
    /**
     * Both helpers read from the activity on top, so they must be called while the web page is in
     * front; the !! fails the test if the view is missing.
     */
    private fun page(app: AppDriver) = app.top!!.findViewById<WebView>(R.id.web_view)!!

    @Test
    fun theWebPageShowsItsTitleAndLoadsItsUrlOrContent() {
        val app = AppDriver()
        app.launch(WebViewActivity::class.java, Intent().putExtra("title", "联系客服").putExtra("url", "https://web.app.example/h5/content.html?key=1"))
        assertEquals("联系客服", title(app))
        // lastLoadedUrl records only loadUrl calls, so this proves the url extra is loaded
        // directly.
        assertEquals("https://web.app.example/h5/content.html?key=1", shadowOf(page(app)).lastLoadedUrl)

        val html = AppDriver()
        html.launch(WebViewActivity::class.java, Intent().putExtra("title", "说明").putExtra("content", "<p>正文</p>"))
        // With content and no url, the markup goes through loadDataWithBaseURL, and the shadow
        // keeps the data exactly as passed.
        assertEquals("<p>正文</p>", shadowOf(page(html)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun anAppStoreLinkWithNoAppToOpenItLeavesThePageOpen() {
        val app = AppDriver()
        app.launch(WebViewActivity::class.java, Intent().putExtra("url", "https://web.app.example/h5/content.html?key=1"))
        // checkActivities(true) makes the shadow application throw when no activity can handle a
        // started intent, as on a device with no app for the link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val view = page(app)
        // The client must still report the market link as handled (true) rather than let the
        // WebView load it, and the failed launch must not close the page.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "market://details?id=shop.none"))
        assertEquals(WebViewActivity::class.java, app.top!!.javaClass)
    }

    @Test
    fun theAgreementListOpensEachOfItsPages() {
        val app = AppDriver()
        app.launch(PrivacyPolicyActivity::class.java)
        // Each row label is also the expected page title, and the number is the key at the end of
        // the loaded address. For example, 用户协议 must load an address ending in key=3.
        for ((row, key) in listOf("隐私政策" to 2, "用户协议" to 3, "数据使用协议" to 4)) {
            app.tap(row)
            assertEquals(row, title(app))
            assertEquals("https://web.sample.example/h5/content.html?key=$key", shadowOf(page(app)).lastLoadedUrl)
            app.back()
        }
    }
}

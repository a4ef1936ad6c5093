package com.ixrevel.wanyexing.dView

import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
    fun agreeingOpensTheMainScreenAndIsRemembered() {
        val splash = AppRobolectric.launch(SplashActivity::class.java).get()
        val dialog = AppRobolectric.latestDialog()
        assertTrue(dialog!!.isShowing)
        dialog.findViewById<android.view.View>(com.common.library.R.id.agreement_yes)!!.performClick()

        assertTrue(AppHelp.getInstance().isFirstOpen)
        assertTrue(splash.isFinishing)
        val main = AppRobolectric.follow(MainActivity::class.java).get()
        val root = main.findViewById<android.view.ViewGroup>(com.common.library.R.id.frame_layout_root)!!.getChildAt(0)
        val binding = androidx.databinding.DataBindingUtil.getBinding<ActivityMainBinding>(root)
        assertNotNull(binding)
        assertEquals(0, binding!!.tabLayout.currentTab)
        AppRobolectric.waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }

        // A second start skips the agreement.
        AppRobolectric.launch(SplashActivity::class.java)
        AppRobolectric.follow(MainActivity::class.java)
        assertFalse(AppRobolectric.latestDialog() != dialog && AppRobolectric.latestDialog()?.isShowing == true)
    }
}

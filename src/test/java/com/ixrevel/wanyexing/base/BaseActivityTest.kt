/*
 * Checks that BaseActivity.requestRxPermissions never calls its success listener when the camera
 * permission comes back denied and no explanation dialog is asked for. The fragment tagged
 * MyPermissions is fetched and fed a denied result directly, as the system would deliver it.
 */
package com.ixrevel.wanyexing.base

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.dView.user.LoginActivity
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun aDeniedPermissionWithoutTheDialogIsNotReportedAsGranted() {
        AppRobolectric.resetBackend()
        // LoginActivity is launched only to get a concrete BaseActivity to call on.
        val screen = AppDriver().launch(LoginActivity::class.java) as BaseActivity<*, *>
        var granted = false
        screen.requestRxPermissions("", false, object : BaseActivity.OnResultOKListener {
            override fun onResultOK() {
                granted = true
            }
        }, Manifest.permission.CAMERA)
        // The fragment must already exist here, or the non-null assertion fails before the result
        // is delivered.
        val request = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("MyPermissions")!!
        request.onRequestPermissionsResult(0x5A, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(granted)
    }
}

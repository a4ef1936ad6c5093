/*
 * Manages the buyer's delivery addresses through AddressListActivity and its edit screen: the
 * form's required fields, the region picker, the default switch, editing and deletion. Form fields
 * are found by their hint text. One test swaps in a province list with no cities to check how such
 * a region is labelled. Launched with action 1, the list becomes a picker that hands the tapped
 * address back to its caller.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import android.widget.TextView
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.bean.AddressResultBean
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    @Before
    fun buyer() {
        AppRobolectric.resetBackend()
        // Every test starts from a reset backend with the buyer logged in, so the list starts with
        // the buyer's saved address.
        AppRobolectric.logIn("13800000002", "buyer123")
    }


    @Test
    fun addressesAreAddedEditedMadeDefaultAndDeleted() {
        val app = AppDriver()
        app.launch(AddressListActivity::class.java)
        assertTrue(AppRobolectric.shows(app, "广东省 广州市 天河区 天河路 1 号"))

        app.tap("新增收货地址")
        // Saving an empty form checks the name first, so its prompt is the toast shown.
        app.tap("保存地址")
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast())
        app.type("请输入收货人姓名", "王女士")
        app.type("请输入收货人手机号", "13700000000")
        app.type("请输入详细地址", "解放路 8 号")
        app.tap("请选择所在地区")
        // Confirming the picker without choosing anything takes its first entries, 北京市 北京市 东城区.
        app.tap("确定")
        assertTrue(AppRobolectric.shows(app, "北京市 北京市 东城区"))
        // The switch is turned on, so the new address is saved as the default.
        app.tap("switch_view")
        app.tap("保存地址")
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertEquals(AddressListActivity::class.java, app.top!!.javaClass)
        assertTrue(AppRobolectric.shows(app, "北京市 北京市 东城区 解放路 8 号"))

        // The older address lost the default mark, so it can be made default again.
        app.tap("设为默认")
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())

        app.tap("编辑")
        assertTrue(AppRobolectric.shows(app, "修改地址"))
        app.type("请输入详细地址", "解放路 9 号")
        app.tap("修改地址")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())

        app.tap("删除")
        app.tap("确定")
        // After the deletion exactly one 编辑 button is left visible, so only one address remains in
        // the list.
        assertEquals(1, app.visibleViews().count { it is TextView && it.text.toString() == "编辑" })
    }

    @Test
    fun aProvinceWithoutCitiesIsPickedAlone() {
        // A single province with an empty city list replaces the area data. The finally block sets
        // it back to null, so a failed assertion does not leave this list behind for later tests.
        com.ixrevel.wanyexing.cons.AppHelp.getInstance().areaList =
            listOf(com.ixrevel.wanyexing.bean.ProvinceEntity("71", "台湾省", listOf()))
        try {
            val app = AppDriver()
            app.launch(AddressListActivity::class.java)
            app.tap("新增收货地址")
            app.tap("请选择所在地区")
            app.tap("确定")
            // The label joins province, city and area with spaces. With no city or area it becomes
            // "台湾省" followed by two spaces, and that exact text is expected.
            assertTrue(AppRobolectric.shows(app, "台湾省  "))
        } finally {
            com.ixrevel.wanyexing.cons.AppHelp.getInstance().areaList = null
        }
    }

    @Test
    fun pickingAnAddressHandsItBackToTheOrder() {
        val app = AppDriver()
        // action 1 makes the list a picker: tapping a row finishes it and returns the address as a
        // serialized AddressResultBean in the "item" extra.
        val list = app.launch(AddressListActivity::class.java, Intent().putExtra("action", 1))
        app.tap("天河路 1 号")
        assertTrue(list.isFinishing)
        val picked = shadowOf(list).resultIntent.getSerializableExtra("item") as AddressResultBean
        assertEquals("林先生", picked.name)
    }
}

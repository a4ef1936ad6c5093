/*
 * Robolectric tests that drive the profile screens as a user would: the avatar is picked, cropped
 * and uploaded, the nickname is changed through a dialog, and the real-name verification form is
 * filled step by step and then reopened. Each test launches an activity through AppDriver and taps
 * views by their visible text or view name. It then checks which activity is on top and which
 * toast came last. Finally it polls a separate UserViewModel fetch until the change shows in the
 * user info.
 */
package com.ixrevel.wanyexing.dView.user

import android.widget.TextView
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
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
class ProfileTest {

    /**
     * Runs before every test. The backend is reset and the same buyer logs in again, so each test
     * starts from the seeded nickname 小林 rather than a name another test set. The wait returns
     * once the first user-info fetch holds a value.
     */
    @Before
    fun buyer() {
        AppRobolectric.resetBackend()
        AppRobolectric.logIn("13800000002", "buyer123")
        val info = UserViewModel().getUserInfo(false)
        AppRobolectric.waitUntil { info.value != null }
    }


    @Test
    fun theAvatarIsPickedCroppedAndUploaded() {
        val app = AppDriver()
        app.launch(UserInfoActivity::class.java)
        app.tap("头像")
        app.tap("选择图片")
        app.tap("确定")
        // The file goes to the picker that the taps above opened; the test then expects the crop
        // screen, not an immediate return to the profile.
        app.pick(listOf(File("stubs/backend/images/p1.png")))
        // app.top is the activity now in front; the !! makes the test fail with an exception if
        // there is none.
        assertEquals(com.yalantis.ucrop.UCropActivity::class.java, app.top!!.javaClass)
        // menu_crop is a view name, not a text; tapping it ends the crop and returns to the
        // profile screen, as the next line checks.
        app.tap("menu_crop")
        assertEquals(UserInfoActivity::class.java, app.top!!.javaClass)
        // A fetch made after the crop is polled until its avatar URL contains /files/uploads/.
        val info = UserViewModel().getUserInfo(false)
        AppRobolectric.waitUntil { info.value?.avatar?.contains("/files/uploads/") == true }
    }

    @Test
    fun theNicknameIsChangedThroughTheInputDialog() {
        val app = AppDriver()
        app.launch(UserInfoActivity::class.java)
        // Before editing, the seeded nickname and the account's phone number are both on screen.
        assertTrue(AppRobolectric.shows(app, "小林") && AppRobolectric.shows(app, "13800000002"))
        app.tap("昵称")
        // Submitting the dialog with nothing typed must give the 请输入昵称 toast; the dialog is then
        // opened again from 昵称 before typing.
        app.tap("立即修改")
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        app.tap("昵称")
        // edit_input is the dialog's text field, found by view name.
        app.type("edit_input", "林小林")
        app.tap("立即修改")
        // The screen must show the new name at once, while the poll below checks that a new
        // user-info fetch returns it too.
        assertTrue(AppRobolectric.shows(app, "林小林"))
        val info = UserViewModel().getUserInfo(false)
        AppRobolectric.waitUntil { info.value?.nickname == "林小林" }
        // The same screen's 修改密码 entry opens UpdatePwdActivity.
        app.tap("修改密码")
        assertEquals(UpdatePwdActivity::class.java, app.top!!.javaClass)
    }

    @Test
    fun verificationStartsEmptyAndRefusesMissingFields() {
        val app = AppDriver()
        // The form starts empty, so the ID photo prompt is shown and each submit reports only the
        // first missing field.
        app.launch(RealNameAuthActivity::class.java)
        assertTrue(AppRobolectric.shows(app, "请上传身份证人像面"))
        app.tap("提交")
        // These toasts fix the order of the checks: real name first, then the area, then the ID
        // front photo.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        app.type("edit_real_name", "林小林")
        // This is an 18-digit ID number; no toast about its format comes before the area check.
        app.type("edit_idcard_num", "440106199001011234")
        app.tap("提交")
        assertEquals("请选择省市区/县", ShadowToast.getTextOfLatestToast())
        // The area field holds only spaces before a first submit; show gives where it lies on the
        // page that 提交 scrolled down to reach the button.
        app.tapAt(228, 167)
        // The tap on the area field opens the city picker, where province, city and district are
        // chosen in turn before 确定.
        assertEquals(com.ixrevel.wanyexing.dView.shop.CitySelectListActivity::class.java, app.top!!.javaClass)
        app.tap("广东省")
        app.tap("广州市")
        app.tap("天河区")
        app.tap("确定")
        // Either joined or space-separated names are accepted here, while the second visit below
        // expects the spaced form.
        assertTrue(AppRobolectric.shows(app, "广东省广州市天河区") || AppRobolectric.shows(app, "广东省 广州市 天河区"))
        app.tap("提交")
        // With name, number and area filled, the next missing item is the ID front photo.
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast())

        // The five photo slots, where show places them.
        listOf(304, 464, 606, 748, 890).forEachIndexed { i, y ->
            app.tapAt(96, y)
            // Each slot opens the same chooser. 确定 is tapped only on the first pass, so later
            // picks go straight to pick, and image pN goes to the Nth slot.
            app.tap("选择图片")
            if (i == 0) app.tap("确定")
            app.pick(listOf(File("stubs/backend/images/p${i + 1}.png")))
        }
        // The activity is kept before submitting, because app.top may no longer be this screen
        // once it finishes, and isFinishing is read on it.
        val screen = app.top!!
        app.tap("提交")
        assertTrue(screen.isFinishing)
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast())
        val info = UserViewModel().getUserInfo(false)
        // verify_status 1 is what the fetched user info must report once the submission has gone
        // through.
        AppRobolectric.waitUntil { info.value?.verify_status == 1 }

        // A second visit shows what was sent and resubmits without new pictures.
        val again = AppDriver()
        // A second AppDriver reopens the screen, which must load the earlier submission: the name
        // field holds it and the area shows space-separated names.
        again.launch(RealNameAuthActivity::class.java)
        assertEquals("林小林", (again.find("edit_real_name") as TextView).text.toString())
        assertTrue(AppRobolectric.shows(again, "广东省 广州市 天河区"))
        // Submitting again with the stored photos and no new picks gives the same success toast.
        again.tap("提交")
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast())
    }
}

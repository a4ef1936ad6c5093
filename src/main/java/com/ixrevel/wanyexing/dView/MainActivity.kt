/*
 * Hosts the app's three bottom tabs and sends the user to other screens on request. initView
 * registers a receiver for the login action and onDestroy unregisters it, so the two calls must
 * stay paired. initData builds the tab entries and the fragment list, which the tab layout
 * switches inside the fragment container. For a user with a stored token it asks for sales orders
 * with status 3 and, if any rows come back, offers to open the seller order list. Results
 * delivered to the activity are passed on to the fragment of the current tab.
 */
package com.ixrevel.wanyexing.dView

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.flyco.tablayout.listener.CustomTabEntity
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dView.home.HomeFragment
import com.ixrevel.wanyexing.dView.shop.ShoppingFragment
import com.ixrevel.wanyexing.dView.user.LoginActivity
import com.ixrevel.wanyexing.dView.user.UserBuyOrderMainActivity
import com.ixrevel.wanyexing.dView.user.UserCenterFragment
import com.ixrevel.wanyexing.dView.user.UserSaleOrderMainActivity
import com.ixrevel.wanyexing.dViewModel.OrderViewModel
import com.ixrevel.wanyexing.databinding.ActivityMainBinding

class MainActivity : BaseActivity<OrderViewModel, ActivityMainBinding>() {

    /**
     * Filled in initData in tab order: home, shop, user centre. Each index must match its tab's
     * index, because onActivityResult picks the fragment by the current tab.
     */
    private val fragments = ArrayList<Fragment>(3)

    /**
     * Only a broadcast with the login action opens LoginActivity. A null intent gives a null
     * action, which matches no branch, so nothing happens.
     */
    private val loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "eventbus_ACTION_login" -> {
                    toActivity(LoginActivity::class.java)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        val intentFilter = IntentFilter().apply {
            addAction("eventbus_ACTION_login")
        }
        // The overload that takes flags exists only from API 26, so older versions use the
        // two-argument call without the not-exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                loginReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(loginReceiver, intentFilter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(loginReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra reads as 0, so only an explicit 100 opens the buyer order list. The
        // action is null only when the intent itself is null.
        val action = intent?.getIntExtra("action", 0)
        if (action != null) {
            if (action == 100) {
                //进入买家订单列表
                val intentTemp = Intent()
                intentTemp.putExtra("status", 2)
                toActivity(UserBuyOrderMainActivity::class.java, intentTemp)
            }
        }
    }

    override fun initData() {
        super.initData()

        //tabString  normalIcon  SelectIcon
        val tabList: ArrayList<CustomTabEntity> = ArrayList()
        tabList.add(object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "首页"
            }

            override fun getTabUnselectedIcon(): Int {
                return R.mipmap.ic_tab_01_normal
            }

            override fun getTabSelectedIcon(): Int {
                return R.mipmap.ic_tab_01_select
            }
        })
        tabList.add(object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "商城"
            }

            override fun getTabUnselectedIcon(): Int {
                return R.mipmap.ic_tab_02_normal
            }

            override fun getTabSelectedIcon(): Int {
                return R.mipmap.ic_tab_02_select
            }
        })
        tabList.add(object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "我的"
            }

            override fun getTabUnselectedIcon(): Int {
                return R.mipmap.ic_tab_03_normal
            }

            override fun getTabSelectedIcon(): Int {
                return R.mipmap.ic_tab_03_select
            }
        })

        //init
        fragments.add(HomeFragment.newInstance())
        fragments.add(ShoppingFragment.newInstance())
        fragments.add(UserCenterFragment.newInstance())

        // Tabs and fragments are matched by position: choosing tab 1 shows fragments[1], the shop
        // fragment, in fragment_container.
        binding?.tabLayout?.setTabData(tabList, this, R.id.fragment_container, fragments)

        // Runs only when the stored token is non-empty. Each emission of the result is checked on
        // its own: a null result or null rows counts as 0 and shows nothing, and a single row is
        // enough to show the dialog.
        if (!TextUtils.isEmpty(AppHelp.getInstance().token)) {
            val result = OrderViewModel().getMySalesOrderList(3, 1, false)
            result.observe(this) {
                val size: Int = it?.rows?.size ?: 0
                if (size > 0) {
                    showPendingOrderDialog()
                }
            }
        }
    }

    /**
     * 待处理订单提示框
     */
    private fun showPendingOrderDialog() {
        // Confirm opens the seller order list with status 3. No cancel handler is set here.
        val confirmDialog = CustomAlertDialog(this)
        val message = "您有待放货的订单，请尽快处理！"
        confirmDialog.setMessage(message)
        confirmDialog.setConfirmText("去处理")
        confirmDialog.setCancelText("知道了")
        confirmDialog.setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
            override fun onConfirm() {
                //进入卖家订单列表
                val intent = Intent()
                intent.putExtra("status", 3)
                toActivity(UserSaleOrderMainActivity::class.java, intent)
            }
        })
        confirmDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // With no binding, tab 0 is used. The size check skips forwarding when the tab index is
        // past the fragments that were added.
        val currentTab = binding?.tabLayout?.currentTab ?: 0

        if (fragments.size > currentTab) {
            fragments[currentTab].onActivityResult(requestCode, resultCode, data)
        }
    }
}

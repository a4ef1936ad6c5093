/*
 * Hosts one UserSaleOrderFragment per tab, where tab n lists orders with status n - 1, so the
 * first tab passes -1. The incoming "status" extra selects the starting tab.
 */
package com.ixrevel.wanyexing.dView.user

import androidx.fragment.app.Fragment
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.databinding.ActivityUserSaleOrderMainBinding
import com.ixrevel.wanyexing.dViewModel.OrderViewModel

/**
 * 我的销售订单
 */
class UserSaleOrderMainActivity : BaseActivity<OrderViewModel, ActivityUserSaleOrderMainBinding>() {

    /**
     * -1 means no starting tab was chosen; applyToolBarPadding replaces it with the "status"
     * extra, or 0 when absent.
     */
    private var status = -1

    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_user_sale_order_main
    }

    override fun initView() {
        super.initView()
        val titles = arrayOf(
            "全部",
            "待挂售",
            "未出售",
            "付款中",
            "待发货",
            "已完成",
        )
        // Tab at position n shows the orders with status n - 1
        titles.forEachIndexed { index, _ ->
            fragments.add(UserSaleOrderFragment.newInstance(index - 1))
        }
        binding?.apply {
            tabLayout.setViewPager(viewPager, titles, this@UserSaleOrderMainActivity, fragments)
            // Example: status 2 selects tab 3, whose fragment filters by status 2.
            if (status > -1) {
                tabLayout.currentTab = status + 1
            }
        }
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        status = intent.getIntExtra("status", 0)
    }
}

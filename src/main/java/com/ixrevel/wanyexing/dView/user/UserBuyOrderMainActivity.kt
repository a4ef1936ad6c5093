/*
 * Shows the user's purchase orders as six tabs, each holding a UserBuyOrderFragment that is
 * created with its tab's index and paged through the view pager. The status intent extra picks the
 * opening tab, and activity results go to the fragment of the current tab.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import androidx.fragment.app.Fragment
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.databinding.ActivityUserBuyOrderMainBinding
import com.ixrevel.wanyexing.dViewModel.OrderViewModel

class UserBuyOrderMainActivity : BaseActivity<OrderViewModel, ActivityUserBuyOrderMainBinding>() {
    /**
     * Read in applyToolBarPadding; initView only honours it if that ran first.
     */
    var status = 0
    val fragments = ArrayList<Fragment>()
    override fun getLayoutId() = R.layout.activity_user_buy_order_main

    override fun initView() {
        super.initView()
        val title = arrayOf("全部", "未支付", "待发货", "已完成", "已取消", "已退款")
        var  index = 0
        for (k in title) {
            // Index runs 0 to 5 in step with title, so tab i holds fragment i.
            fragments.add(UserBuyOrderFragment.newInstance(index++))
        }
        binding?.apply {
            tabLayout.setViewPager(viewPager,title,this@UserBuyOrderMainActivity,fragments)
            // Zero is already the first tab, so only positive values move the selection.
            if(status>0){
                tabLayout.currentTab = status
            }
        }
    }


    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        status = intent.getIntExtra("status", 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Falls back to fragment 0 when the binding is null.
        fragments[binding?.tabLayout?.currentTab ?:0].onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Hosts a single ShoppingGoodsFragment in the container view for the category id in the cate_id
 * extra, with empty price bounds. A missing extra gives category 0.
 */
package com.ixrevel.wanyexing.dView.shop

import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.dViewModel.ShopViewModel
import com.ixrevel.wanyexing.databinding.ActivityShopListMainBinding

/**
 * 分类商品列表：首页的分类入口打开，按 cate_id 显示该分类的全部商品。
 */
class ShopListMainActivity : BaseActivity<ShopViewModel, ActivityShopListMainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_shop_list_main

    override fun initView() {
        super.initView()
        val categoryId = intent.getIntExtra("cate_id", 0)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ShoppingGoodsFragment.newInstance(categoryId, "", ""))
            .commit()
    }
}

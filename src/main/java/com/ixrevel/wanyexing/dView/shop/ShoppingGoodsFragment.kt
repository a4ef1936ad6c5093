/*
 * Paged goods list filtered by the category and price bounds in its arguments, plus a keyword and
 * region ids set by the parent. A fresh load resets page to 1 and sets refreshing so the next
 * result replaces the list, while a load-more appends. Each result advances page and tells the
 * refresh layout whether more pages remain.
 */
package com.ixrevel.wanyexing.dView.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.utils.ComUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseFragment
import com.ixrevel.wanyexing.bean.ProductDetailtBean
import com.ixrevel.wanyexing.dView.shop.adaper.ShoppingListAdapter
import com.ixrevel.wanyexing.dViewModel.ShopViewModel
import com.ixrevel.wanyexing.databinding.FragmentShoppingMallGoodsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 商品列表：按分类与价格区间（来自参数）以及关键字、地区筛选，分页加载，点击进入商品详情。
 */
class ShoppingGoodsFragment : BaseFragment<ShopViewModel, FragmentShoppingMallGoodsBinding>() {
    /**
     * Backs the adapter directly, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private val goods = arrayListOf<ProductDetailtBean>()
    private lateinit var mAdapter: ShoppingListAdapter
    /**
     * True when the next result replaces goods instead of appending. It also tells
     * finishRefreshOrLoadMore which gesture to end.
     */
    private var refreshing = false
    /**
     * Number of the next page to request, starting at 1.
     */
    private var page = 1
    private var keyword = ""
    private var province = ""
    private var city = ""
    private var district = ""

    override fun getViewModelClass(): Class<ShopViewModel> = ShopViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_shopping_mall_goods

    override fun initToolBar(setPadding: Boolean, view: View) {
        // The mall tab and ShopListMainActivity own the status bar padding.
        super.initToolBar(false, view)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshing = false
                loadGoods(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 without the loading indicator, while
                // lazyLoad's first load shows it.
                reload(false)
            }
        })
        mAdapter = ShoppingListAdapter(goods).apply {
            isStateViewEnable = true
            setOnItemClickListener { _, _, position ->
                toActivity(ShopDetailActivity::class.java, Intent().apply {
                    // position indexes goods because the adapter shows that same list.
                    putExtra("listing_id", goods[position].listing_id)
                })
            }
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mAdapter.setStateViewLayout(mContext!!, getEmptyLayoutId())
    }

    override fun lazyLoad() {
        super.lazyLoad()
        reload(true)
    }

    /**
     * Keyword and region ids ("" for none) apply to the next loads; the list restarts at page 1.
     */
    fun applyFilter(keyword: String, province: String, city: String, district: String) {
        this.keyword = keyword
        this.province = province
        this.city = city
        this.district = district
        // Without a binding only the fields change, and the next reload uses them.
        if (binding != null) reload(true)
    }

    private fun reload(showLoading: Boolean) {
        refreshing = true
        page = 1
        loadGoods(showLoading)
    }

    private fun loadGoods(showLoading: Boolean) {
        val args = arguments
        // Category and price bounds come from the newInstance arguments. With no arguments they
        // become 0 and empty strings.
        viewModel?.getProductList(
            page, keyword, 0,
            args?.getString("min_price") ?: "", args?.getString("max_price") ?: "",
            province, city, district, args?.getInt("cate_id") ?: 0, showLoading
        )?.observe(this) { result ->
            result?.let {
                if (refreshing) goods.clear()
                goods.addAll(it.rows)
                mAdapter.notifyDataSetChanged()
                // pageSize 10 and total 21 give 3 pages, so once page 3 has loaded no more are
                // offered.
                val hasMore = page < ComUtils.getTotalPage(it.pageSize, it.total)
                // page advances only on a non-null result. A null result leaves page unchanged and
                // ends the gesture with more pages still assumed.
                page++
                finishRefreshOrLoadMore(binding?.refreshLayout, refreshing, hasMore)
            } ?: finishRefreshOrLoadMore(binding?.refreshLayout, refreshing, true)
        }
    }

    companion object {
        /**
         * Arguments survive recreation of the fragment, unlike the keyword and region fields.
         */
        fun newInstance(categoryId: Int, minPrice: String, maxPrice: String): ShoppingGoodsFragment {
            val fragment = ShoppingGoodsFragment()
            fragment.arguments = Bundle().apply {
                putInt("cate_id", categoryId)
                putString("min_price", minPrice)
                putString("max_price", maxPrice)
            }
            return fragment
        }
    }
}

/*
 * Shows the user's collected items in a paged list with pull-to-refresh and load-more, opens a
 * detail screen for a tapped card and cancels a collection from a card. refreshData and loadMore
 * set the refreshing flag and the page, fetchCollectList asks ShopViewModel for that page, and
 * onCollectListLoaded merges the rows into items, which the adapter displays. applyToolBarPadding
 * sets up the adapter and listeners and initView starts the first load, so both must have run
 * before a result arrives, because the callbacks read adapter.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.utils.ComUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.CollectBean
import com.ixrevel.wanyexing.bean.CollectListBean
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.dView.shop.ShopDetailActivity
import com.ixrevel.wanyexing.dView.user.adapter.UserCollectListAdapter
import com.ixrevel.wanyexing.dViewModel.ShopViewModel
import com.ixrevel.wanyexing.databinding.ActivityUserCollectListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的收藏列表。
 * 通过商品ID取消收藏。
 * 通过其下拉刷新上拉加载数据。
 * 通过其收藏卡片打开商详。
 */
class UserCollectListActivity: BaseActivity<ShopViewModel, ActivityUserCollectListBinding>() {

    /**
     * These static helpers take the activity and change its list and paging state.
     */
    companion object {
        @JvmStatic
        private fun onCancelCollectResult(activity: UserCollectListActivity, item: CollectBean, result: HttpRespondBean<*>?) {
            // A null result ends here with no toast and no list change; any other result shows its
            // message, whether or not the cancel succeeded.
            result ?: return
            if (result.isSuccess) {
                activity.adapter.remove(item)
            }
            activity.showToast(result.message)
        }

        @JvmStatic
        private fun onCollectListLoaded(activity: UserCollectListActivity, data: CollectListBean?) {
            // A failed request still ends the spinner.
            data ?: return activity.finishRefreshOrLoadMore(activity.binding?.refreshLayout, activity.refreshing, activity.hasMore)
            // A refresh replaces the list and a load-more appends to it; the flag is the one set
            // by whichever of refreshData or loadMore sent this request.
            if (activity.refreshing) {
                activity.items.clear()
            }
            activity.items.addAll(data.rows)
            activity.adapter.notifyDataSetChanged()
            // page still holds the page just loaded, so with page 2 and getTotalPage returning 2,
            // more is false; hasMore keeps this answer for the null-data path above.
            val more = activity.page < ComUtils.getTotalPage(data.pageSize, data.total)
            activity.hasMore = more
            // After each successful load, page names the next page to request: a refresh loads
            // page 1 and leaves page at 2 for the next loadMore.
            activity.page++
            activity.finishRefreshOrLoadMore(
                activity.binding?.refreshLayout,
                activity.refreshing, more,
            )
        }
    }

    /**
     * Set true by refreshData and false by loadMore, then read when the matching result comes
     * back.
     */
    private var refreshing = false
    private var hasMore = false
    private val items = ArrayList<CollectBean>()
    /**
     * One-based page number, reset to 1 on every refresh.
     */
    private var page = 1

    /**
     * 从第一页重新加载
     */
    private fun refreshData(showLoading: Boolean) {
        refreshing = true
        page = 1
        fetchCollectList(showLoading)
    }

    private fun loadMore() {
        refreshing = false
        fetchCollectList(false)
    }

    fun cancelCollect(item: CollectBean) {
        // The card is removed only after the result reports success, and not before the request
        // returns.
        viewModel?.changeCollectState(item.product_id, 0)?.observe(this) {
            onCancelCollectResult(this, item, it)
        }
    }

    private fun fetchCollectList(showLoading: Boolean) {
        viewModel?.getCollectList(page, showLoading)?.observe(this) { data ->
            onCollectListLoaded(this, data)
        }
    }

    /******************************************** override ********************************************/
    private lateinit var adapter: UserCollectListAdapter

    override fun getLayoutId(): Int = R.layout.activity_user_collect_list

    override fun getViewModelClass(): Class<ShopViewModel> = ShopViewModel::class.java

    override fun initView() {
        super.initView()
        // The first load passes showLoading true, while pull-to-refresh passes false.
        refreshData(true)
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData(false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        // The adapter is built on the same items list that the load callback fills, which is why
        // that callback calls notifyDataSetChanged instead of handing the adapter new data.
        val adapter = UserCollectListAdapter(items)
        adapter.isStateViewEnable = true
        adapter.setItemClickListener(object : UserCollectListAdapter.OnItemClickListener{
            override fun onOpen(item: CollectBean) {
                toActivity(ShopDetailActivity::class.java, Intent().apply {
                    // The detail screen is opened by listing_id, while cancelling a collection
                    // sends product_id.
                    putExtra("listing_id", item.listing_id)
                })
            }
            override fun onRemove(item: CollectBean) {
                cancelCollect(item)
            }
        })
        this.adapter = adapter
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@UserCollectListActivity)
            setAdapter(this@UserCollectListActivity.adapter)
        }
        adapter.setStateViewLayout(context, getEmptyLayoutId())
    }
}

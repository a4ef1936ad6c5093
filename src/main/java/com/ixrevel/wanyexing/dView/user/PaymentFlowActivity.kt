/*
 * Shows a paged list of payment records for a chosen period and fills in the total and today's
 * amounts. selectPeriod sets the start date, and the end date is today's date taken when the
 * activity is created. Both refresh paths go through requestFlows, which observes the view model's
 * result. Each callback then updates the totals, replaces or appends rows in the shared items
 * list, and stops the refresh or load-more spinner.
 */
package com.ixrevel.wanyexing.dView.user

import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.utils.ComUtils
import com.common.library.utils.ResUtils
import com.common.library.utils.TimeUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.bean.PaymentFlowBean
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.dView.user.adapter.PaymentFlowItemAdapter
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityPaymentFlowBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PaymentFlowActivity : BaseActivity<UserViewModel, ActivityPaymentFlowBinding>() {
    /**
     * Stays empty until selectPeriod sets it, and initView calls selectPeriod(1) straight away.
     */
    private var startTime = ""
    private var endTime = TimeUtils.now("yyyy-MM-dd")
    private val items: ArrayList<PaymentFlowBean> = ArrayList()
    private lateinit var adapter: PaymentFlowItemAdapter
    /**
     * The next page to request, starting at 1. requestFlows increases it after each response it
     * handles.
     */
    private var page = 1
    /**
     * Read inside the response callback to decide whether the old rows are cleared before the new
     * rows are added.
     */
    private var isRefreshing = false
    /**
     * Set from the latest response. A null response leaves the old value and passes it on to
     * finishRefreshOrLoadMore again.
     */
    private var hasMore = false

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    private fun refreshFlows(isRefresh: Boolean) {
        isRefreshing = true
        // Starts again from the first page. isRefreshing makes the callback clear the list rather
        // than add to it.
        page = 1
        requestFlows(isRefresh)
    }

    private fun loadMore() {
        isRefreshing = false
        requestFlows(false)
    }

    private fun requestFlows(isRefresh: Boolean) {
        // Every row request uses the same start and end dates, and the filter passed as the first
        // argument is always empty.
        viewModel?.getPaymentFlow("", startTime, endTime, page)?.observe(this) { bean ->
            bean?.let {
                val extend = it.extend
                binding?.tvTotalAmount?.text = "￥${extend.total_amount}"
                binding?.tvTodayAmount?.text = "￥${extend.today_amount}"
                binding?.tvTotal?.text = "总计：￥${extend.total_amount}"

                // On a refresh the old rows are removed first, so the list only holds the pages
                // fetched since page 1.
                if (isRefreshing) {
                    items.clear()
                }
                items.addAll(it.rows)
                adapter.notifyDataSetChanged()
                // For example, if the total page count is 3 and page is 1, hasMore becomes true
                // and page moves to 2. When page is 3, hasMore becomes false.
                hasMore = page < ComUtils.getTotalPage(it.pageSize, it.total)
                ++page
                finishRefreshOrLoadMore(binding?.refreshLayout, isRefreshing, hasMore)
            } ?: finishRefreshOrLoadMore(binding?.refreshLayout, isRefreshing, hasMore)
        }
    }

    // period: 1 = this month, 2 = quarter, 3 = half year, 4 = this year
    fun selectPeriod(period: Int) {
        // All four period labels are set back to grey, and then only the selected one is darkened
        // below.
        binding?.firstPeriodText?.setTextColor(ResUtils.getColor(R.color.cl_999999))
        binding?.botwPeriodText?.setTextColor(ResUtils.getColor(R.color.cl_999999))
        binding?.lastPeriodText?.setTextColor(ResUtils.getColor(R.color.cl_999999))
        binding?.thirdPeriodText?.setTextColor(ResUtils.getColor(R.color.cl_999999))
        when (period) {
            1 -> {
                binding?.tvPeriodTitle?.text = "本月收益(元)"
                binding?.firstPeriodText?.setTextColor(ResUtils.getColor(R.color.cl_333333))
                // The current year and month plus "-01" give the first day of this month.
                startTime = TimeUtils.now("yyyy-MM") + "-01"
            }
            2 -> {
                binding?.tvPeriodTitle?.text = "季度收益(元)"
                binding?.botwPeriodText?.setTextColor(ResUtils.getColor(R.color.cl_333333))
                startTime = TimeUtils.format(TimeUtils.getQuarterStart(), "yyyy-MM-dd")
            }
            3 -> {
                binding?.tvPeriodTitle?.text = "半年收益(元)"
                binding?.lastPeriodText?.setTextColor(ResUtils.getColor(R.color.cl_333333))
                startTime =  TimeUtils.getDateBefore(180,"yyyy-MM-dd")
            }
            4 -> {
                binding?.tvPeriodTitle?.text = "一年收益(元)"
                binding?.thirdPeriodText?.setTextColor(ResUtils.getColor(R.color.cl_333333))
                // The first four characters of endTime are the year, so the range starts on
                // January 1 of the current year.
                startTime = "${endTime.substring(0,4)}-01-01"
            }
        }
        // Any period value, even one with no matching branch, reloads from page 1 using the
        // current startTime.
        refreshFlows(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_flow
    }

    override fun initView() {
        super.initView()
        selectPeriod(1)
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        binding?.setActivity(this)

        // A pull-down reloads page 1 for the current period, and a pull-up fetches the next page.
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshFlows(false)
            }
        })

        // The adapter wraps the same items list that requestFlows changes, so notifyDataSetChanged
        // shows those changes.
        adapter = PaymentFlowItemAdapter(items)
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@PaymentFlowActivity.context)
            adapter = this@PaymentFlowActivity.adapter
        }
        adapter.setStateViewLayout(context, getEmptyLayoutId())
    }
}

/*
 * Shows a paged, pull-to-refresh list of the user's sales orders for one status code, and turns
 * row actions into confirmation dialogs that call the view model. Each page result is written into
 * the orders list, which the adapter holds by reference, and the adapter is then notified. refresh
 * resets page to 1 and sets refreshing so the next result replaces the rows, while loadMore
 * appends. A successful complete, report or shelf change, and every onResume, reloads from page 1.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.common.library.utils.ComUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseFragment
import com.ixrevel.wanyexing.bean.SalesOrderBean
import com.ixrevel.wanyexing.dView.dialog.SelectReasonDialog
import com.ixrevel.wanyexing.dView.user.adapter.UserSaleOrderAdapter
import com.ixrevel.wanyexing.dViewModel.OrderViewModel
import com.ixrevel.wanyexing.databinding.FragmentUserSaleOrderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserSaleOrderFragment :
    BaseFragment<OrderViewModel, FragmentUserSaleOrderBinding>() {

    /**
     * True while the pending result should replace the list rather than append to it; refresh sets
     * it and loadMore clears it.
     */
    private var refreshing = false
    /**
     * Recomputed after each non-null page; a null result reuses the previous value when finishing
     * the refresh or load.
     */
    private var hasMore = false
    private var status = 0
    private lateinit var mAdapter: UserSaleOrderAdapter
    /**
     * Next page to request; starts at 1 and rises only after a non-null result.
     */
    private var page = 1
    /**
     * The adapter is built on this exact list, so it is changed in place and never reassigned.
     */
    private val orders = ArrayList<SalesOrderBean>()

    companion object {
        // The status is stored under "status" and read back in initToolBar, where a missing
        // argument gives 0.
        fun newInstance(status: Int): UserSaleOrderFragment {
            val args = Bundle()
            args.putInt("status", status)
            val fragment = UserSaleOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }


    /**
     * On success the list reloads from page 1 with loading shown; the message is toasted either
     * way, as an empty string when the result is null.
     */
    fun completeOrder(salesOrderBean: SalesOrderBean) {
        viewModel
            ?.completeOrder(salesOrderBean.id)
            ?.observe(this) {
                if (it?.isSuccess == true) {
                    refresh(true)
                }
                showToast(it?.message ?: "")
            }
    }

    /**
     * Example: if getTotalPage returns 3 and page is 1, hasMore becomes true and page becomes 2;
     * with page 3 it becomes false.
     */
    private fun loadOrders(showLoading: Boolean) {
        viewModel
            ?.getMySalesOrderList(status, page, showLoading)
            ?.observe(this) {
                // A null result leaves the rows and page unchanged but still ends the refresh or
                // load indicator.
                it?.let {
                    // Clearing only when the response arrives keeps the old rows visible during a
                    // refresh.
                    if (refreshing) {
                        orders.clear()
                    }
                    orders.addAll(it.rows)
                    mAdapter.notifyDataSetChanged()
                    hasMore = page < ComUtils.getTotalPage(it.pageSize, it.total)
                    page++
                    finishRefreshOrLoadMore(binding?.refreshLayout, refreshing, hasMore)
                } ?: finishRefreshOrLoadMore(binding?.refreshLayout, refreshing, hasMore)

            }
    }

    private fun loadMore() {
        this.refreshing = false
        loadOrders(false)
    }

    private fun refresh(showLoading: Boolean) {
        this.refreshing = true
        this.page = 1
        loadOrders(showLoading)
    }

    fun reportOrder(orderId: Int, reason: String) {
        viewModel
            ?.reportOrderException(orderId, reason)
            ?.observe(this) {
                if (it?.isSuccess == true) {
                    refresh(true)
                }
                showToast(it?.message ?: "")
            }

    }

    /**
     * Unlike completeOrder and reportOrder, a null result shows no toast.
     */
    fun updateShelfStatus(id: String, status: Int) {
        viewModel
            ?.salesTransformStatus(id, status)
            ?.observe(this) {
                it?.apply {
                    if (isSuccess) {
                        refresh(true)
                    }
                    showToast(message)
                }
            }
    }

    /**
     * Flips the current shelf status: 0 asks to set 1, 1 asks to set 0; any other value leaves
     * title and message empty and targets 0.
     */
    fun showShelfDialog(id: Int, status: Int) {
        var title = ""
        var msg = ""
        var s = 0
        when (status) {
            0 -> {
                s = 1
                title = "上架"
                msg = "确定上架该商品吗？"
            }

            1 -> {
                s = 0
                title = "下架"
                msg = "确定下架该商品吗？"
            }
        }
        // The target is fixed in a val before the confirm listener captures it.
        val newStatus = s
        CustomAlertDialog(mContext!!).apply {
            setTitle(title)
            setMessage(msg)
            setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                override fun onConfirm() {
                    updateShelfStatus(id.toString(), newStatus)
                }
            })
            show()
        }
    }

    fun showReportDialog(salesOrderBean: SalesOrderBean) {
        val reasons = arrayListOf("未收到货款", "付款金额与订单不符")
        SelectReasonDialog(mContext!!).apply {
            setItems(reasons)
            setItemClickListener(object : SelectReasonDialog.OnItemClickListener {
                override fun onReasonSelected(index: Int) {
                    // The index is taken as a position in reasons, and the reason text is passed on.
                    val reason = reasons[index]
                    reportOrder(salesOrderBean.id, reason)
                }
            })
            show()
        }
    }

    fun showCompleteOrderDialog(salesOrderBean: SalesOrderBean) {
        CustomAlertDialog(mContext!!).apply {
            setTitle("完成订单")
            setMessage("确定完成该订单吗？")
            setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                override fun onConfirm() {
                    completeOrder(salesOrderBean)
                }
            })
            show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_sale_order
    }


    /**
     * Reads the status, wires pull-to-refresh and load-more, builds the adapter on orders and
     * attaches it with its empty-state layout.
     */
    override fun initToolBar(setPadding: Boolean, view: View) {
        super.initToolBar(setPadding, view)
        status = arguments?.getInt("status") ?: 0
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        mAdapter = UserSaleOrderAdapter(orders).apply {
            isStateViewEnable = true
            setItemClickListener(object : UserSaleOrderAdapter.OnItemClickListener {
                override fun onStatusAction(orderBean: SalesOrderBean, index: Int) {
                    // -100 opens ShowVoucherActivity with the order's pay_voucher list under
                    // "img_voucher"; the list may be null.
                    if (index == -100) {
                        val intent = Intent().apply {
                            putStringArrayListExtra(
                                "img_voucher",
                                orderBean.productOrder?.pay_voucher
                            )
                        }
                        toActivity(ShowVoucherActivity::class.java, intent)
                        return
                    }
                    if (index == 3) {
                        showCompleteOrderDialog(orderBean)
                        return
                    }
                    // 0 and 1 pass the current shelf status, which showShelfDialog inverts;
                    // indices other than -100, 0, 1 and 3 do nothing.
                    if (index == 0) {
                        showShelfDialog(orderBean.id, 0)
                        return
                    }
                    if (index == 1) {
                        showShelfDialog(orderBean.id, 1)
                        return
                    }
                }

                override fun onReport(salesOrderBean: SalesOrderBean) {
                    showReportDialog(salesOrderBean)
                }
            })
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@UserSaleOrderFragment.mContext)
            adapter = this@UserSaleOrderFragment.mAdapter
        }
        mAdapter.setStateViewLayout(mContext!!, getEmptyLayoutId())
    }


    /**
     * Only the base behaviour runs here; loading is driven from onResume.
     */
    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads from page 1 with loading shown each time the fragment resumes, such as
        // after returning from ShowVoucherActivity.
        refresh(true)
    }
}

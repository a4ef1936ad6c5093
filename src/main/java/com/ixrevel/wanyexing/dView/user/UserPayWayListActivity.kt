/*
 * Shows the user's payment links in a paged list with pull-to-refresh and load-more. pageNum,
 * refreshing and hasMore are set by reloadList or loadNextPage. The single fetchPayLinks callback
 * reads them to decide whether to replace or append rows and whether more pages exist. Item
 * actions can reopen an entry for resubmission, set a default or delete after confirmation. Each
 * successful change, and a RESULT_OK return from request 1000, reloads from page 1.
 */
package com.ixrevel.wanyexing.dView.user

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.common.library.utils.ComUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.PayLinkBean
import com.ixrevel.wanyexing.dView.user.adapter.PayLinkListAdapter
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityUserPayLinkBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 支付方式列表界面
 */
class UserPayWayListActivity  : BaseActivity<UserViewModel, ActivityUserPayLinkBinding>() {

    /**
     * Assigned in applyToolBarPadding. It must exist before any fetch callback calls
     * notifyDataSetChanged.
     */
    private lateinit var mAdapter: PayLinkListAdapter

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_pay_link
    }

    /**
     * The next page to request. It starts at 1 and advances only after a non-null page arrives.
     */
    private var pageNum = 1
    /**
     * When true, the next response replaces the list instead of appending to it.
     */
    private var refreshing = false
    /**
     * The last known more-pages flag, reused when a response comes back null.
     */
    private var hasMore = false
    /**
     * The same list instance is handed to the adapter and mutated in place.
     */
    private val payLinks = ArrayList<PayLinkBean>()

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        binding?.setActivity(this)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener	{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads with showLoading false, while the first load and reloads
                // after changes pass true.
                reloadList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNextPage()
            }
        })
        mAdapter = PayLinkListAdapter(payLinks)
        // Turns on the adapter's state view, which shows the empty layout.
        mAdapter.isStateViewEnable = true
        mAdapter.setItemClickListener(object : PayLinkListAdapter.OnItemClickListener {
            override fun onResubmit(entity: PayLinkBean) {

                // Uses the same request code 1000 as adding, so a RESULT_OK return reloads the
                // list either way.
                val intent = Intent()
                intent.putExtra("entity", entity)
                toActivityForResult(AddPaymentWayActivity::class.java, 1000, intent)
            }

            override fun onCancel(entity: PayLinkBean) {
                updatePayWayStatus(entity.id)
            }

            override fun onEdit(entity: PayLinkBean) {
            }

            override fun onDelete(entity: PayLinkBean) {
                val alertDialog = CustomAlertDialog(context)
                alertDialog.setMessage("确定删除该支付方式吗？")
                alertDialog.setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                    override fun onConfirm() {
                        deletePayWay(entity.id)
                    }
                })
                alertDialog.show()
            }

        })
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@UserPayWayListActivity)
            adapter = mAdapter
        }
        // Uses the empty layout from the base activity as the adapter's state view.
        mAdapter.setStateViewLayout(context, getEmptyLayoutId())
    }

    override fun initView() {
        super.initView()
        // The first load starts at page 1 with the loading indicator shown.
        reloadList(true)
    }

    fun onLinkButtonClick() {
        toActivityForResult(AddPaymentWayActivity::class.java, 1000)
    }

    fun deletePayWay(id : Int) {
        // On success the list reloads silently; only a failure shows the message.
        viewModel?.deletePayLink(id)?.observe(this, Observer { result ->
            if(result.isSuccess){
                reloadList(true)
            }else{
                showToast(result.message)
            }
        })
    }

    fun updatePayWayStatus(id : Int){
        // The cancel action ends up here. The returned message is always shown, and the list
        // reloads only on success.
        viewModel?.setDefaultPayWay(id)?.observe(this, Observer { result ->
            if(result.isSuccess){
                reloadList(true)
            }
            showToast(result.message)
        })
    }

    private fun fetchPayLinks(showLoading: Boolean) {
        viewModel?.getPayList(pageNum, showLoading)?.observe(this, Observer { result ->
            if (result != null) {
                if (refreshing) {
                    payLinks.clear()
                }
                payLinks.addAll(result.rows)
                mAdapter.notifyDataSetChanged()
                // pageNum is still the page just loaded. For example, if getTotalPage gives 3,
                // loading page 2 leaves hasNext true and loading page 3 makes it false.
                val hasNext = pageNum < ComUtils.getTotalPage(result.pageSize, result.total)
                hasMore = hasNext
                // Advanced after the comparison, so the next load-more requests the following
                // page.
                pageNum += 1
                finishRefreshOrLoadMore(binding?.refreshLayout, refreshing, hasNext)
            } else {
                // A null result leaves pageNum unchanged, so the next attempt asks for the same
                // page, and the previous hasMore is kept.
                finishRefreshOrLoadMore(binding?.refreshLayout, refreshing, hasMore)
            }
        })
    }

    private fun loadNextPage() {
        // Clearing the flag makes the callback append the new rows.
        refreshing = false
        fetchPayLinks(false)
    }

    private fun reloadList(showLoading: Boolean) {
        // Resetting to page 1 with refreshing set makes the callback clear the old rows first.
        refreshing = true
        pageNum = 1
        fetchPayLinks(showLoading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code shared by adding and resubmitting a payment way.
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK){
            reloadList(true)
        }
    }
}

/*
 * Lists the user's buy orders for one status in pages, with pull-to-refresh, load-more and actions
 * on each order. The status arrives in the arguments from newInstance and is read in initToolBar,
 * which also sets up the refresh listener and the adapter. Reloads and load-mores both go through
 * loadOrders and share page, refreshing and hasMore. A reload resets page to 1 and replaces the
 * list, while a load-more appends to it. The list also reloads on every resume, after a cancel
 * succeeds and after a voucher upload returns OK.
 */
package com.ixrevel.wanyexing.dView.user

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomBottomDialog
import com.common.library.dialog.CustomInputDialog
import com.common.library.entity.BottomItemEntity
import com.common.library.utils.ComUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseFragment
import com.ixrevel.wanyexing.bean.BuyOrderBean
import com.ixrevel.wanyexing.dView.user.adapter.UserBuyOrderAdapter
import com.ixrevel.wanyexing.dViewModel.OrderViewModel
import com.ixrevel.wanyexing.databinding.FragmentUserBuyOrderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserBuyOrderFragment: BaseFragment<OrderViewModel, FragmentUserBuyOrderBinding>(){
    private var refreshing = false
    private var hasMore = false
    private var status = 0
    /**
     * Backing list handed to the adapter once; it is cleared and refilled in place, and
     * notifyDataSetChanged makes the adapter show the new rows.
     */
    private val orders = arrayListOf<BuyOrderBean>()
    private lateinit var mAdapter: UserBuyOrderAdapter
    private var page = 1

    override fun getViewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    /**
     * A null result is ignored. A success reloads from page 1 without the loading indicator, and a
     * failure shows the returned message.
     */
    fun cancelOrder(orderId: String, cancelReason: Int, cancelContent: String){
        viewModel?.cancelOrder(orderId, cancelReason, cancelContent)?.observe(this, {
            if (it != null){
                if (it.isSuccess){
                    reloadOrders(false)
                    showToast("取消成功!")
                }else{
                    showToast(it.message)
                }
            }
        })
    }

    fun cancelOrderDialog(orderId: String){
        val options: ArrayList<BottomItemEntity> = arrayListOf(
            BottomItemEntity("卖家收款码异常"),
            BottomItemEntity("自己原因")
        )
        // mContext!! throws if the fragment has no context; the picked index is passed on so the
        // reason code can be derived from it.
        val dialog = CustomBottomDialog(mContext!!, CustomBottomDialog.OnItemClickListener { index ->
            showCancelReasonInput(options, orderId, index)
        })
        dialog.updateContent("", options)
        dialog.show()
    }

    private fun showCancelReasonInput(options: java.util.ArrayList<BottomItemEntity>, orderId: String, index: Int) {
        val inputDialog = CustomInputDialog(mContext!!)
        inputDialog.setDialogCancelable(false)
        inputDialog.setTitleText(options[index].name)
        inputDialog.setHintText("请输入取消原因")
        inputDialog.setOnInputDialogClickListener(object : BaseDialog.OnCustomInputDialogClickListener(){
            override fun onInputConfirm(dialog: Dialog, inputContent: String) {
                // The reason code is the option index plus one, so the first option sends 1 and
                // the second sends 2.
                cancelOrder(orderId, index + 1, inputContent)
            }

        })
        inputDialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_buy_order
    }

    override fun initToolBar(setPadding: Boolean, view: View) {
        super.initToolBar(setPadding, view)
        // Falls back to 0 when no arguments were set, as when the fragment is created without
        // newInstance.
        status = arguments?.getInt("status") ?: 0
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadOrders(false)
            }

        })
        mAdapter = UserBuyOrderAdapter(orders).apply {
            isStateViewEnable = true
            setItemClickListener(object : UserBuyOrderAdapter.OnItemClickListener{
                override fun onOrderAction(entity: BuyOrderBean, action: Int) {
                    // Action 0 opens the detail, 1 starts the cancel flow, 2 opens voucher upload
                    // with the existing vouchers and waits for a result, and 3 only shows the
                    // vouchers.
                    when(action){
                        0 ->{
                            toActivity(UserBuyOrderDetailActivity::class.java, Intent().apply {
                                putExtra("order_id", entity.id)
                            })
                        }
                        1 ->{
                            cancelOrderDialog(entity.id.toString())
                        }
                        2 ->{
                            val newIntent = Intent()
                            newIntent.putExtra("order_id", entity.id)
                            newIntent.putExtra("pay_qrcode_img", entity.payment_qrcode_image)
                            newIntent.putExtra("price", entity.total_price)
                            newIntent.putStringArrayListExtra("img_voucher", entity.pay_voucher)
                            // Request 1000 is matched in onActivityResult, which reloads the list
                            // with the loading indicator when the upload returns OK.
                            toActivityForResult(UploadPayVoucherActivity::class.java, 1000, newIntent)
                        }
                        3 ->{
                            toActivity(ShowVoucherActivity::class.java, Intent().apply {
                                putStringArrayListExtra("img_voucher", entity.pay_voucher)
                            })
                        }
                    }
                }
            })
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@UserBuyOrderFragment.mContext)
            adapter = mAdapter
        }
        mAdapter.setStateViewLayout(mContext!!, getEmptyLayoutId())
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK){
            reloadOrders(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (status == 3){
            // Only for status 3, clearProductRead is also called; its result is observed with an
            // empty observer and not used.
            viewModel?.clearProductRead()?.observeForever { }
        }
        reloadOrders(true)
    }

    private fun loadMoreOrders(){
        // Clearing refreshing makes the next answer append to the current rows instead of
        // replacing them.
        refreshing = false
        loadOrders(false)
    }

    private fun reloadOrders(showLoading: Boolean){
        refreshing = true
        page = 1
        loadOrders(showLoading)
    }

    private fun loadOrders(showLoading: Boolean){
        // Two reloads may both be answered, so each answer counts from the page it asked for.
        val requested = page
        // A null answer adds no rows and keeps page, but the elvis branch still ends the refresh
        // or load-more using the previous hasMore.
        viewModel?.getMyBuyOrderList(status, requested, showLoading)?.observe(this, { model ->
            model?.let {
                // The flag is read when the answer arrives, not when the request was made.
                if (refreshing){
                    orders.clear()
                }
                orders.addAll(it.rows)
                mAdapter.notifyDataSetChanged()
                // The next load-more requests the page after the one just fetched, so after a
                // reload that fetched page 1 it requests page 2.
                hasMore = requested < ComUtils.getTotalPage(it.pageSize, it.total)
                page = requested + 1
                finishRefreshOrLoadMore(binding?.refreshLayout, refreshing, hasMore)
            } ?: finishRefreshOrLoadMore(binding?.refreshLayout, refreshing, hasMore)
        })
    }

    companion object{
        /**
         * The status stored here is what initToolBar reads to choose which orders this list
         * requests.
         */
        fun newInstance(status: Int): UserBuyOrderFragment {
            val bundle = Bundle()
            bundle.putInt("status", status)
            val fragment = UserBuyOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

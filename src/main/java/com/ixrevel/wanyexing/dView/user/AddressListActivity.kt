/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list and lets them add, edit,
 * delete or set one as the default. Load-more appends the next page to the shared addresses list
 * that the adapter displays. A successful delete or set-default, or an OK result from the add/edit
 * screen (request 1000), reloads the list from page 1. When started with action 1, the screen also
 * works as a picker and returns the tapped address in the "item" extra.
 */
package com.ixrevel.wanyexing.dView.user

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.common.library.utils.ComUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.AddressResultBean
import com.ixrevel.wanyexing.dView.user.adapter.AddressListAdapter
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityAddressListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AddressListActivity : BaseActivity<UserViewModel, ActivityAddressListBinding>() {

    /**
     * Next page to request; refreshList resets it to 1 and each non-null response moves it on by
     * one.
     */
    private var page = 1
    private lateinit var adapter: AddressListAdapter
    /**
     * Mode read from the launching intent; 1 means pick mode, and any other value (0 by default)
     * only manages addresses.
     */
    private var action = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_address_list
    }

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initData() {
        super.initData()
        refreshList(true)
    }

    override fun initView() {
        super.initView()
        binding?.setActivity(this)
        action = intent.getIntExtra("action", 0)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

        })
        // The adapter holds the same list object that fetchAddressList fills, so after each change
        // it only needs notifyDataSetChanged.
        adapter = AddressListAdapter(addresses)
        adapter.isStateViewEnable = true
        adapter.setItemClickListener(object : AddressListAdapter.OnItemClickListener{
            override fun onSelect(address: AddressResultBean) {
                // Action 1: opened to pick an address, a row tap hands the item back to the caller
                if(action == 1){
                    val intent = Intent()
                    intent.putExtra("item", address)
                    finishAct(intent)
                }
            }

            override fun onDelete(address: AddressResultBean) {
                // Deletion runs only from this dialog's confirm callback.
                CustomAlertDialog(context).apply {
                    setTitle("删除地址")
                    setMessage("确定删除地址吗？")
                    setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener(){
                        override fun onConfirm() {
                            deleteAddress(address.id)
                        }
                    })
                }.show()
            }

            override fun onEdit(address: AddressResultBean) {
                val intent = Intent()
                intent.putExtra("entity", address)
                // Editing uses request code 1000, the same as adding, so an OK result from either
                // one reloads the list in onActivityResult.
                toActivityForResult(AddAddressActivity::class.java, 1000, intent)
            }

            override fun onSetDefault(address: AddressResultBean) {
                // The set-default button makes the item the default address in either mode.
                selectAddress(address.id)
            }

        })
        binding?.recyclerView?.apply {
            this.layoutManager = LinearLayoutManager(this@AddressListActivity)
            this.adapter = this@AddressListActivity.adapter
        }
        // With the state view enabled, this layout is shown in place of rows when there are no
        // addresses.
        adapter.setStateViewLayout(context, getEmptyLayoutId())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK){
            refreshList(true)
        }
    }

    fun addAddress(view: View){
        toActivityForResult(AddAddressActivity::class.java, 1000)
    }

    private fun refreshList(showLoading: Boolean){
        // isRefresh tells the pending response whether to replace the list or append to it.
        isRefresh = true
        page = 1
        fetchAddressList(showLoading)
    }
    private fun loadMore(){
        isRefresh = false
        fetchAddressList(false)
    }


    private fun selectAddress(id: Int){
        // The server message is shown whether or not the call succeeded; on success the list also
        // reloads from page 1 with the loading indicator.
        viewModel?.setDefaultAddress(id)?.observe(this){
            if(it.isSuccess) {
                refreshList(true)
            }
            showToast(it.message)
        }
    }

    private fun deleteAddress(id: Int){
        viewModel?.deleteAddress(id)?.observe(this){
            if(it.isSuccess) {
                refreshList(true)
            } else {
                showToast(it.message)
            }
        }
    }

    private var isRefresh = false
    private var hasMore = false
    private fun fetchAddressList(showLoading: Boolean){
        // Each call observes a new LiveData, and isRefresh and page are read when the result
        // arrives, not when the request is sent.
        viewModel?.getUserAddressList(page, showLoading)?.observe(this){ info->
            info?.let {
                if(isRefresh){
                    addresses.clear()
                }
                addresses.addAll(it.rows)
                adapter.notifyDataSetChanged()
                // If getTotalPage returns 3, pages 1 and 2 leave hasMore true and page 3 ends
                // paging.
                hasMore = page < ComUtils.getTotalPage(it.pageSize, it.total)
                // For example, once page 1 arrives, page becomes 2, so the next load-more asks for
                // page 2; a null response leaves the list and page unchanged and stops the spinner
                // with the previous hasMore.
                page++
                finishRefreshOrLoadMore(binding?.refreshLayout, isRefresh, hasMore)
            } ?: finishRefreshOrLoadMore(binding?.refreshLayout, isRefresh, hasMore)
        }
    }

    private val addresses = ArrayList<AddressResultBean>()

}

/*
 * Shows one buy order fetched by id, and sets its status header and bottom pay bar from the
 * order's status. The id comes from the "order_id" intent extra, which applyToolBarPadding reads.
 * initView then observes the detail request and binds the order, its address and its product. The
 * pay button opens the voucher upload screen with request code 2000. An OK result from that screen
 * runs initView again, so the order and its status are fetched afresh.
 */
package com.ixrevel.wanyexing.dView.user

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.AddressResultBean
import com.ixrevel.wanyexing.bean.BuyOrderBean
import com.ixrevel.wanyexing.dViewModel.OrderViewModel
import com.ixrevel.wanyexing.databinding.ActivityBuyOrderDetailBinding

class UserBuyOrderDetailActivity : BaseActivity<OrderViewModel, ActivityBuyOrderDetailBinding>() {

    /**
     * Last order loaded by initView; openUploadVoucher reads its QR code image from here and sends
     * an empty string while it is still null.
     */
    private var buyOrder: BuyOrderBean? = null
    private var orderId = 0
    private var intentOrderId = 0
    private var totalPrice = ""

    override fun getViewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    /**
     * Status 1 shows the bottom bar and wires the pay button to openUploadVoucher; statuses 2 to 5
     * hide the bar; any other value leaves the views as they were.
     */
    fun updateStatusUi(status: Int){
        when(status) {
            1 -> {
                binding?.statusText?.text = "待支付"
                binding?.tipText?.text = "您的订单待支付"
                binding?.bottomLayout?.visibility = View.VISIBLE
                binding?.payButton?.text = "立即支付"
                binding?.payButton?.setOnClickListener { openUploadVoucher(it) }
            }
            2 -> {
                binding?.statusText?.text = "待确认"
                binding?.tipText?.text = "您的订单待确认"
                binding?.bottomLayout?.visibility = View.GONE
            }
            3 -> {
                binding?.statusText?.text = "已完成"
                binding?.tipText?.text = "您的订单已完成"
                binding?.bottomLayout?.visibility = View.GONE
            }
            4 -> {
                binding?.statusText?.text = "已取消"
                binding?.tipText?.text = "您的订单已取消"
                binding?.bottomLayout?.visibility = View.GONE
            }
            5 -> {
                binding?.statusText?.text = "已退款"
                binding?.tipText?.text = "您的订单已退款"
                binding?.bottomLayout?.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1000 returns a picked address in the "item" extra and only replaces the bound
        // address; request 2000 is the voucher upload started by openUploadVoucher.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val item = data?.getSerializableExtra("item") as? AddressResultBean
            item?.let {
                binding?.setAddressResult(it)
            }
        }else if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            initView()
        }
    }

    fun onClickAction(v: View){
        when(v.id){

        }
    }

    private fun openUploadVoucher(view: View) {
        val newIntent = Intent()
        newIntent.putExtra("order_id", intentOrderId)
        newIntent.putExtra("pay_qrcode_img", buyOrder?.payment_qrcode_image ?: "")
        newIntent.putExtra("price", totalPrice)
        toActivityForResult(UploadPayVoucherActivity::class.java, 2000, newIntent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_buy_order_detail
    }

    override fun initView() {
        super.initView()
        // Uses intentOrderId, which only applyToolBarPadding sets, so that must run first;
        // otherwise the request asks for order 0.
        viewModel?.getMyBuyOrderDetail(intentOrderId)?.observe(this,{
            it?.let {
                this.buyOrder = it
                this.orderId = it.id
                binding?.setBuyOrder(it)
                binding?.setAddressResult(it.address)
                binding?.setGoodsDetail(buyOrder?.product)
                totalPrice = it.total_price
                updateStatusUi(it.status)
            }
        })
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        binding?.setActivity(this)
        intentOrderId = intent.getIntExtra("order_id", 0)
    }
}

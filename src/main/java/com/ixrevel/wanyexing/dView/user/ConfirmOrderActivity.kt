/*
 * Lets the user confirm buying one listing by showing the delivery address, the goods and the
 * seller's payment options, then creates the order and passes on to the voucher upload screen.
 * initView reads the goods, address id, listing id and listing type from the intent. initData then
 * fetches from the server whatever is missing and loads payment options once the goods are known.
 * An address is picked through AddressListActivity in pick mode (request 1000). An OK result from
 * UploadPayVoucherActivity (request 2000) closes this screen through finishAct.
 */
package com.ixrevel.wanyexing.dView.user

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.AddressResultBean
import com.ixrevel.wanyexing.bean.GoodsDetialBean
import com.ixrevel.wanyexing.bean.GoodsPaymentBean
import com.ixrevel.wanyexing.dView.user.adapter.UserBuyGoodsPayAdapter
import com.ixrevel.wanyexing.dViewModel.OrderViewModel
import com.ixrevel.wanyexing.dViewModel.ShopViewModel
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityConfirmOrderBinding

class ConfirmOrderActivity : BaseActivity<OrderViewModel, ActivityConfirmOrderBinding>() {

    /**
     * Null until it is passed in the "entity" extra or fetched by listing id; loadPayments and
     * showConfirmDialog do nothing while it is null.
     */
    private var goods: GoodsDetialBean? = null
    private var listingId = 0
    private var listingType = 0
    /**
     * Zero or less means no address is chosen yet, and showConfirmDialog stops with a toast in
     * that case.
     */
    private var addressId = 0
    private var orderId = 0
    private lateinit var paymentAdapter: UserBuyGoodsPayAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_order
    }

    override fun getViewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    override fun initData() {
        super.initData()
        // Expects initView to have already filled addressId, goods and listingId from the intent;
        // an address id passed in is loaded as it is, otherwise the account default is fetched and
        // its id is adopted.
        if(addressId > 0){
            UserViewModel().getAddressById(addressId).observe(this){
                it?.let{
                    binding?.setAddressResult(it)
                }
            }
        } else {
            UserViewModel().getDefaultAddress().observe(this){
                it?.let{
                    addressId = it.id
                    binding?.setAddressResult(it)
                }
            }
        }
        if(goods == null){
            // Payment options load only after the goods arrive, because loadPayments skips while
            // goods is null.
            ShopViewModel().getGoodsDetail(listingId, false).observe(this){
                goods = it.product
                binding?.setGoodsDetail(goods)
                loadPayments()
            }
        } else {
            binding?.setGoodsDetail(goods)
            loadPayments()
        }
    }

    override fun initView() {
        super.initView()
        binding?.setActivity(this)
        goods = intent.getSerializableExtra("entity") as GoodsDetialBean?
        addressId = intent.getIntExtra("address_id", 0)
        listingId = intent.getIntExtra("listing_id", 0)
        listingType = intent.getIntExtra("listing_type", 0)
        paymentAdapter = UserBuyGoodsPayAdapter(payments)
        binding?.recyclerView?.apply {
            this.layoutManager = LinearLayoutManager(this@ConfirmOrderActivity.context)
            this.adapter = this@ConfirmOrderActivity.paymentAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000: address picked, 2000: payment voucher uploaded
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Matches the "item" extra that AddressListActivity returns in pick mode.
            val item = data?.getSerializableExtra("item") as AddressResultBean?
            item?.let{
                addressId = it.id
                binding?.setAddressResult(it)
            }
        } else if(requestCode == 2000 && resultCode == Activity.RESULT_OK){
            finishAct(Intent())
        }
    }

    fun onClickAction(view: View) {
        when (view.id) {
            R.id.cons_address_item -> {
                val intent = Intent()
                // Action 1 puts AddressListActivity in pick mode, so a tap there sends the address
                // back to onActivityResult here.
                intent.putExtra("action", 1)
                toActivityForResult(AddressListActivity::class.java, 1000, intent)
           }
        }
    }

    private val payments = ArrayList<GoodsPaymentBean>()

    private fun loadPayments(){
        goods?.let{
            viewModel?.getGoodsPayQrCode(listingId)?.observe(this){
                it?.let {
                    // Replacing the list instead of appending keeps a repeated load from
                    // duplicating payment options.
                    payments.clear()
                    payments.addAll(it.list)
                    paymentAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun showConfirmDialog(){
        // The checks run in this order: goods loaded, address chosen, payment selected; the first
        // one that fails stops with a toast, and the order is created only from the dialog's
        // confirm callback.
        if(goods == null)
            return
        if(addressId <= 0){
            showToast("请选择地址")
            return
        }
        if(paymentAdapter.getSelectedPayment() == null){
            showToast("请选择支付方式")
            return
        }
        CustomAlertDialog(context).apply {
            setConfirmText("确认无误")
            setCancelText("再看看")
            setTitle("下单注意事项")
            setMessage("1，下单前请认真核对付款金额，由于自身原因导致付款错误，平台可以配合追回，但不承担任何责任! \n" +
                    "2，为了避免收款码风控等因素，请务必关闭定位/WiFi/蓝牙!切记切记! \n" +
                    "3，请不要将卖家收款码直接保存到相册，进行扫一扫付款!请务必使用两个手机，一个手机显示卖家收款码，请用另一个手机扫一扫付款!为了避免风控，请严格遵守此项规定，否则将面临平台200元罚款!\n" +
                    "4，请使用与本平台注册信息一致的账户进行交易，否则涉嫌违反本平台用户须知条例，本平台有权向公安机关举证并核查相关交易。")
             setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener(){
                 override fun onConfirm() {
                     createOrder()
                 }
             })
        }.show()
    }

    private fun createOrder(){
        // The goods id, address id and payment id are sent as strings built with toString on the
        // current values.
        viewModel?.createOrder(goods?.id.toString(), listingId, addressId.toString(),
            paymentAdapter.getSelectedPayment()?.id.toString(), 1, listingType, true)?.observe(this){
                it?.let{
                    // A null result opens nothing; otherwise the new order id goes to the voucher
                    // screen.
                    orderId = it.id
                    val intent = Intent()
                    intent.putExtra("order_id", orderId)
                    // The selected payment is read again when the result arrives; if none is
                    // selected, or goods is null, empty strings are passed instead.
                    intent.putExtra("pay_qrcode_img", paymentAdapter.getSelectedPayment()?.qrcode_image ?: "")
                    intent.putExtra("price", goods?.price ?: "")
                    // Request 2000 lets onActivityResult close this screen once the voucher upload
                    // returns OK.
                    toActivityForResult(UploadPayVoucherActivity::class.java, 2000, intent)
                }
            }
    }

}

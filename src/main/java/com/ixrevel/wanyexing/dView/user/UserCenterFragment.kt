/*
 * Renders the user-center screen: avatar, name, phone, gold and silver balances, membership
 * expiry, real-name status and order badge counts. onResume and pull-to-refresh both call
 * observeUserInfo and observeOrderStatus, which observe view-model results and write them into the
 * binding. Most tap handlers check the token stored in AppHelp first and send a user without one
 * to LoginActivity with request code 1000. Logging out clears the token and user info in AppHelp,
 * then binds null so the screen falls back to its logged-out state.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.common.library.glide.GlideEngine
import com.common.library.utils.ResUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseFragment
import com.ixrevel.wanyexing.bean.UserInfoBean
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dView.WebViewActivity
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.FragmentUserCenterBinding

class UserCenterFragment : BaseFragment<UserViewModel, FragmentUserCenterBinding>() {

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, since the screen reads no
         * arguments.
         */
        fun newInstance(): UserCenterFragment {
            val args = Bundle()
            val f = UserCenterFragment()
            f.arguments = args
            return f
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_center
    }

    override fun initToolBar(setPadding: Boolean, view: View) {
        super.initToolBar(setPadding, view)
        // The !! throws if the binding is not yet available when the toolbar is set up.
        setTopPadding(binding?.scrollView!!)

        // Passes this fragment into the layout binding's fragment variable.
        binding?.setFragment(this)
        // Pull-to-refresh reloads both data sets, but only the badge observer ends the refresh
        // animation.
        binding?.refreshLayout?.setOnRefreshListener {
            observeUserInfo()
            // 重新拉取订单状态角标
            observeOrderStatus()
        }
    }

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    fun observeOrderStatus() {
        // Each badge follows one rule: a count above zero shows the number, otherwise the badge is
        // INVISIBLE, which keeps its layout space. For example, pending_pay 3 shows "3" and
        // pending_pay 0 hides the badge. A null buy or sell group leaves that group's badges as
        // they were.
        viewModel?.getOrderStatusBadge()?.observe(this, { bean ->
            // 买入订单角标
            bean?.buy?.let { buy ->
                if (buy.pending_pay > 0) {
                    binding?.tvBuyPendingPayBadge?.visibility = View.VISIBLE
                    binding?.tvBuyPendingPayBadge?.text = "${buy.pending_pay}"
                } else {
                    binding?.tvBuyPendingPayBadge?.visibility = View.INVISIBLE
                }

                if (buy.pending_ship > 0) {
                    binding?.tvBuyPendingShipBadge?.visibility = View.VISIBLE
                    binding?.tvBuyPendingShipBadge?.text = "${buy.pending_ship}"
                } else {
                    binding?.tvBuyPendingShipBadge?.visibility = View.INVISIBLE
                }

                if (buy.completed > 0) {
                    binding?.tvBuyCompletedBadge?.visibility = View.VISIBLE
                    binding?.tvBuyCompletedBadge?.text = "${buy.completed}"
                } else {
                    binding?.tvBuyCompletedBadge?.visibility = View.INVISIBLE
                }
            }

            // 卖出订单角标
            bean?.sell?.let { sell ->
                if (sell.pending_listing > 0) {
                    binding?.tvSellPendingListingBadge?.visibility = View.VISIBLE
                    binding?.tvSellPendingListingBadge?.text = "${sell.pending_listing}"
                } else {
                    binding?.tvSellPendingListingBadge?.visibility = View.INVISIBLE
                }

                if (sell.pending_ship > 0) {
                    binding?.tvSellPendingShipBadge?.visibility = View.VISIBLE
                    binding?.tvSellPendingShipBadge?.text = "${sell.pending_ship}"
                } else {
                    binding?.tvSellPendingShipBadge?.visibility = View.INVISIBLE
                }

                if (sell.unsold > 0) {
                    binding?.tvSellUnsoldBadge?.visibility = View.VISIBLE
                    binding?.tvSellUnsoldBadge?.text = "${sell.unsold}"
                } else {
                    binding?.tvSellUnsoldBadge?.visibility = View.INVISIBLE
                }

                if (sell.pending_pay > 0) {
                    binding?.tvSellPendingPayBadge?.visibility = View.VISIBLE
                    binding?.tvSellPendingPayBadge?.text = "${sell.pending_pay}"
                } else {
                    binding?.tvSellPendingPayBadge?.visibility = View.INVISIBLE
                }
            }

            // Runs on every emission, even when the bean is null, so the refresh indicator always
            // stops once badges arrive.
            finishRefreshOrLoadMore(binding?.refreshLayout)
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reloading on every resume refreshes the screen after returning from login or any other
     * opened screen; onActivityResult adds no handling of its own.
     */
    override fun onResume() {
        super.onResume()
        // 页面显示时拉取订单状态角标
        observeOrderStatus()

        // 页面显示时拉取用户信息
        observeUserInfo()
    }

    fun observeUserInfo() {
        // Any emission, null included, is bound, so a null result puts the screen into the
        // logged-out state.
        viewModel?.getUserInfo(false)?.observe(this, {
           bindUserInfo(it)
        })
    }


    /***
     * 绑定用户信息
     */
    fun bindUserInfo(info: UserInfoBean?) {
        // A null info is treated as logged out: the phone line is hidden, the default avatar is
        // shown, the name slot reads "登录" and membership reads "未开通". Real-name status is then
        // reset to status 0.
        if (info == null) {
            // 未登录状态
            binding?.tvUserInfo?.visibility = View.GONE

            binding?.imgAvatar?.setImageResource(R.mipmap.ic_default_avatar)

            binding?.tvUserName?.text = "登录"
            binding?.tvUserInfo?.text = ""
            binding?.tvMemberExpireTime?.text = "未开通"

            updateAuthStatus(0)
            return
        }

        binding?.tvUserInfo?.visibility = View.VISIBLE

        // Both !! operators throw if the context or the avatar view is missing at bind time.
        GlideEngine.getInstance().loadImage(mContext!!, info.avatar, binding?.imgAvatar!!)
        binding?.tvUserName?.text = info.nickname
        binding?.tvUserInfo?.text = info.mobile

        binding?.tvGoldNum?.text = info.gold_bean.toString()
        binding?.tvSilverNum?.text = info.silver_bean.toString()

        // A null or empty expiry time shows "未开通"; any other value is shown as given.
        if(TextUtils.isEmpty(info.member_expire_time)){
            binding?.tvMemberExpireTime?.text = "未开通"
        }else{
            binding?.tvMemberExpireTime?.text = info.member_expire_time?:""
        }

        updateAuthStatus(info.verify_status)
    }

    /**
     * Maps the verify status to icon, text and colour. 0 and 3 both show the grey "未实名" state; 1
     * keeps the normal icon with green "待审核"; 2 switches to the selected icon with green "已认证".
     * Any other value leaves the views unchanged.
     */
    fun updateAuthStatus(status: Int) {
        when(status) {
            0 -> {
                // 未实名
                binding?.ivAuth?.setImageResource(R.mipmap.ic_auth_normal)
                binding?.tvAuthStatus?.text = "未实名"
                binding?.tvAuthStatus?.setTextColor(ResUtils.getColor(R.color.cl_999999))
            }

            1 -> {
                // 待审核
                binding?.ivAuth?.setImageResource(R.mipmap.ic_auth_normal)
                binding?.tvAuthStatus?.text = "待审核"
                binding?.tvAuthStatus?.setTextColor(ResUtils.getColor(R.color.cl_24BC08))
            }

            2 -> {
                // 已认证
                binding?.ivAuth?.setImageResource(R.mipmap.ic_auth_select)
                binding?.tvAuthStatus?.text = "已认证"
                binding?.tvAuthStatus?.setTextColor(ResUtils.getColor(R.color.cl_24BC08))
            }

            3 -> {
                // 未实名
                binding?.ivAuth?.setImageResource(R.mipmap.ic_auth_normal)
                binding?.tvAuthStatus?.text = "未实名"
                binding?.tvAuthStatus?.setTextColor(ResUtils.getColor(R.color.cl_999999))
            }
        }
    }


    /**
     * Read from AppHelp on every access, so it reflects a login or logout at once.
     */
    val token: String?
        get() {
            return AppHelp.getInstance().token
        }

    /**
     * A null or empty token counts as logged out.
     */
    fun onAvatarClick(view: View) {
        if (TextUtils.isEmpty(token)) {
            toActivityForResult(LoginActivity::class.java, 1000)
        } else {
            toActivity(UserInfoActivity::class.java)
        }
    }

    fun onBuyOrderClick(view: View) {
        if (TextUtils.isEmpty(token)) {
            toActivityForResult(LoginActivity::class.java, 1000)
        } else {
            // Maps the tapped view to the "status" extra: "all" gives 0 and the three buy entries
            // give 1 to 3. A view matching none of these keeps 0.
            var action = 0
            when (view.id) {
                R.id.tv_btn_all -> action = 0
                R.id.lay_linear_buy_01 -> action = 1
                R.id.lay_linear_buy_02 -> action = 2
                R.id.lay_linear_buy_03 -> action = 3
            }
            val intent = Intent()
            intent.putExtra("status", action)
            toActivity(UserBuyOrderMainActivity::class.java, intent)
        }
    }

    fun openGoldSilverRecord(action: Int) {
        val intent = Intent()
        intent.putExtra("action", action)
        // Passes the balances as currently displayed, so the values are whatever bindUserInfo last
        // wrote, or the layout's initial text.
        intent.putExtra("gold_num", binding?.tvGoldNum?.text.toString().trim())
        intent.putExtra("silver_num", binding?.tvSilverNum?.text.toString().trim())
        toActivity(UserGoldSilverRecordActivity::class.java, intent)
    }

    fun onSellOrderClick(view: View) {
        if (TextUtils.isEmpty(token)) {
            toActivityForResult(LoginActivity::class.java, 1000)
        } else {
            // On the sell side "all" is -1 and the four entries are 0 to 3. A view matching none
            // of these keeps 0, which is the same as the first entry rather than "all".
            var action = 0
            when (view.id) {
                R.id.tv_btn_all_sell -> action = -1
                R.id.lay_linear_sell_01 -> action = 0
                R.id.lay_linear_sell_02 -> action = 1
                R.id.lay_linear_sell_03 -> action = 2
                R.id.lay_linear_sell_04 -> action = 3
            }
            val intent = Intent()
            intent.putExtra("status", action)
            toActivity(UserSaleOrderMainActivity::class.java, intent)
        }
    }

    fun onOtherItemClick(view: View) {
        if (TextUtils.isEmpty(token)) {
            toActivityForResult(LoginActivity::class.java, 1000)
        } else {
            when (view.id) {
                R.id.lay_linear_other_01 -> toActivity(UserCollectListActivity::class.java)
                R.id.lay_linear_other_02 -> toActivity(PaymentFlowActivity::class.java)
                R.id.lay_linear_other_03 -> toActivity(UserPayWayListActivity::class.java)
                R.id.lay_linear_other_04 -> toActivity(AddressListActivity::class.java)
                R.id.lay_linear_other_05 -> {
                    toActivity(PrivacyPolicyActivity::class.java)
                }
                R.id.lay_linear_other_06 -> {
                    // Opens the web view with a fixed title and a fixed content URL for customer
                    // service.
                    val intent = Intent()
                    intent.putExtra("title", "联系客服")
                    intent.putExtra("url", "https://web.app.example/h5/content.html?key=1")
                    toActivity(WebViewActivity::class.java, intent)
                }

                R.id.lay_linear_other_07 -> {
                    // 退出登录
                    val dialog = CustomAlertDialog(mContext!!)
                    dialog.setMessage("确定退出登录吗？")
                    dialog.setConfirmText("退出")
                    dialog.setOnCustomAlertDialogClickListener(object : BaseDialog.OnCustomAlertDialogClickListener() {
                            override fun onConfirm() {
                                // 清空 token 和用户信息
                                AppHelp.getInstance().token = null
                                AppHelp.getInstance().userInfo = null

                                bindUserInfo(null)

                            }
                        })
                    dialog.show()
                }

                R.id.lay_linear_auth -> {
                    // Opens real-name verification only for statuses 0, 1 and 3. Status 2, missing
                    // user info or any other value does nothing.
                    val verifyStatus = AppHelp.getInstance().userInfo?.verify_status
                    if ((verifyStatus == 0) || (verifyStatus == 1) || (verifyStatus == 3)) {
                        // 未实名/待审核时进入实名认证
                        toActivity(RealNameAuthActivity::class.java)
                    }
                }
            }
        }
    }
}

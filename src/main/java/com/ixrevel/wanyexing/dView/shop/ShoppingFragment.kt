/*
 * Mall tab with one ShoppingGoodsFragment page per price range from ShopViewModel. Search, clear
 * and the city picker's result all go through applyFilter, which updates the region label and
 * sends the same keyword and region to every page. Notices arrive as sticky local broadcasts, so
 * one sent before this view existed still shows.
 */
package com.ixrevel.wanyexing.dView.shop

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.common.library.utils.StickyLocalBroadcastManager
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseFragment
import com.ixrevel.wanyexing.bean.CityBean
import com.ixrevel.wanyexing.dViewModel.ShopViewModel
import com.ixrevel.wanyexing.databinding.FragmentShoppingMallBinding

/**
 * 商城：按价格区间分页签的商品列表，支持关键字搜索与地区筛选，顶部显示首页发来的公告。
 */
class ShoppingFragment : BaseFragment<ShopViewModel, FragmentShoppingMallBinding>() {
    /**
     * Pages in tab order, filled once from the first non-null range list. The pager adapter reads
     * this list directly.
     */
    private val fragments = ArrayList<ShoppingGoodsFragment>()
    private var keyword = ""
    private var province: CityBean? = null
    private var city: CityBean? = null
    private var area: CityBean? = null

    /**
     * Called during registration for a stored notice, then on each new send. A missing extra
     * clears the text.
     */
    private val noticeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            binding?.tvNotifyContent?.text = intent?.getStringExtra("notices") ?: ""
        }
    }

    override fun getViewModelClass(): Class<ShopViewModel> = ShopViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_shopping_mall

    override fun initToolBar(setPadding: Boolean, view: View) {
        super.initToolBar(setPadding, view)
        // Registered here and removed in onDestroyView. Any stored notice reaches noticeReceiver
        // within this call.
        StickyLocalBroadcastManager.registerReceiver(
            mContext!!, noticeReceiver, IntentFilter("eventbus_ACTION_notice")
        )
        binding?.tvBtnSearch?.setOnClickListener {
            keyword = binding?.editKeyword?.text?.toString()?.trim() ?: ""
            applyFilter()
        }
        binding?.btnClear?.setOnClickListener {
            binding?.editKeyword?.setText("")
            keyword = ""
            applyFilter()
        }
        binding?.linearCity?.setOnClickListener {
            toActivityForResult(CitySelectListActivity::class.java, 1000)
        }
        viewModel?.getPriceRange()?.observe(viewLifecycleOwner) { ranges ->
            if (ranges == null || fragments.isNotEmpty()) return@observe
            // Every page gets category 0 and keeps its range's min and max amounts as strings.
            ranges.forEach { fragments.add(ShoppingGoodsFragment.newInstance(0, it.min_amount, it.max_amount)) }
            // Only the visible page is resumed; the others stay started.
            binding?.viewPager?.adapter = object : FragmentPagerAdapter(
                childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = fragments.size
                override fun getItem(position: Int): Fragment = fragments[position]
            }
            binding?.tabLayout?.setViewPager(binding?.viewPager, ranges.map { it.range_text }.toTypedArray())
        }
    }

    private fun applyFilter() {
        val names = listOfNotNull(province?.name, city?.name, area?.name)
        // Only picked levels are joined, with spaces between them, e.g. a province and city
        // without an area show both names. With none picked, the label reads 全部地区.
        binding?.tvSelectCity?.text = if (names.isEmpty()) "全部地区" else names.joinToString(" ")
        fragments.forEach {
            it.applyFilter(
                keyword, province?.id?.toString() ?: "", city?.id?.toString() ?: "",
                area?.id?.toString() ?: ""
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 matches the code used to open CitySelectListActivity. A cancelled pick keeps the
        // current region.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            province = data?.getSerializableExtra("province") as CityBean?
            city = data?.getSerializableExtra("city") as CityBean?
            area = data?.getSerializableExtra("area") as CityBean?
            applyFilter()
        }
    }

    override fun onDestroyView() {
        StickyLocalBroadcastManager.unregisterReceiver(mContext!!, noticeReceiver)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ShoppingFragment = ShoppingFragment()
    }
}

/*
 * Builds the home screen: a banner carousel, a scrolling notice line, a five-column shortcut grid,
 * a horizontal "often buy" row and two pairs of product slots for the cheap and new lists.
 * initToolBar wires the views and adapters. refreshData then observes four view-model sources, and
 * each observer fills its own views. The grid and row adapters are built over the fragment's own
 * ArrayLists, so updates clear and refill those lists in place and then call notifyDataSetChanged.
 * The first load runs through lazyLoad with a loading indicator. Later resumes reload silently,
 * and banner autoplay follows onStart and onStop.
 */
package com.ixrevel.wanyexing.dView.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.glide.GlideEngine
import com.common.library.utils.StickyLocalBroadcastManager
import com.ixrevel.wanyexing.App
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseFragment
import com.ixrevel.wanyexing.bean.Banner
import com.ixrevel.wanyexing.bean.HomeMiddleBean
import com.ixrevel.wanyexing.bean.Notice
import com.ixrevel.wanyexing.bean.ProductDetailtBean
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dView.WebViewActivity
import com.ixrevel.wanyexing.dView.home.adapter.HomeCustomItemAdapter
import com.ixrevel.wanyexing.dView.home.adapter.HomeOftenBuyAdapter
import com.ixrevel.wanyexing.dView.shop.ShopDetailActivity
import com.ixrevel.wanyexing.dView.shop.ShopListMainActivity
import com.ixrevel.wanyexing.dView.user.LoginActivity
import com.ixrevel.wanyexing.dView.user.RealNameAuthActivity
import com.ixrevel.wanyexing.dView.user.UserBuyOrderMainActivity
import com.ixrevel.wanyexing.dViewModel.HomeViewModel
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.FragmentHomeBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    private lateinit var mItemAdapter: HomeCustomItemAdapter
    private lateinit var mOftenBuyAdapter: HomeOftenBuyAdapter
    /**
     * Stays false until the first onResume has finished, so that first resume does not refresh;
     * the initial load comes from lazyLoad.
     */
    private var hasResumed = false
    /**
     * These lists are refilled in place and never reassigned, because the adapters created in
     * initToolBar were constructed over these exact instances.
     */
    private val middleItems = ArrayList<HomeMiddleBean>()
    private val bannerItems = ArrayList<Banner>()
    private val oftenBuyItems = ArrayList<ProductDetailtBean>()

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initToolBar(setPadding: Boolean, view: View) {
        super.initToolBar(setPadding, view)
        binding?.setFragment(this)
        UserViewModel().getUserInfo(false).observe(this) {
            //接口请求
        }
        // Each banner page loads image_url through Glide, with null data falling back to an empty
        // string; mContext!! throws if the fragment has no context at bind time.
        binding?.banner?.setAdapter(object :
            BannerImageAdapter<Banner>(bannerItems) {
            override fun onBindView(holder: BannerImageHolder?, data: Banner?, position: Int, size: Int) {
                GlideEngine.getInstance()
                    .loadImage(this@HomeFragment.mContext!!, data?.image_url ?: "", holder!!.imageView)
            }
        })?.addBannerLifecycleObserver(this)?.setOnBannerListener(object :
            OnBannerListener<Banner> {
            // A tap opens WebViewActivity with "url" and "title" extras, each defaulting to ""
            // when the banner data is null.
            override fun OnBannerClick(data: Banner?, position: Int) {
                toActivity(WebViewActivity::class.java, Intent().apply {
                    putExtra("url", data?.link_url ?: "")
                    putExtra("title", data?.title ?: "")
                })
            }
        })?.setIndicator(CircleIndicator(mContext))
        mItemAdapter = HomeCustomItemAdapter(this.middleItems)
        binding?.rvCustomItem?.apply {
            // Five columns with vertical scrolling disabled, so the grid never scrolls by itself;
            // for example, 12 items lay out as rows of 5, 5 and 2.
            layoutManager = object : GridLayoutManager(this@HomeFragment.mContext, 5) {
                override fun canScrollVertically() = false
            }
            adapter = mItemAdapter
        }
        // Dispatch by item code: "auth" and "order" need a token and send a logged-out user to
        // LoginActivity instead. Any other code opens the shop list filtered by that item's
        // category_id.
        mItemAdapter.setOnItemClickListener { _, _, position ->
            val item = middleItems[position]
            if (TextUtils.equals(item.code, "auth")) {
                if (isLoggedIn()) {
                    toActivity(RealNameAuthActivity::class.java, Intent().apply {
                        putExtra("", "")
                    })
                } else {
                    toActivity(LoginActivity::class.java)
                }
                return@setOnItemClickListener
            }
            if (TextUtils.equals(item.code, "order")) {
                if (isLoggedIn()) {
                    toActivity(UserBuyOrderMainActivity::class.java)
                } else {
                    toActivity(LoginActivity::class.java)
                }
                return@setOnItemClickListener
            }
            val intent = Intent()
            intent.putExtra("cate_id", item.category_id)
            toActivity(ShopListMainActivity::class.java, intent)
        }
        mOftenBuyAdapter = HomeOftenBuyAdapter(oftenBuyItems)
        binding?.rvOftenBuy?.apply {
            layoutManager = LinearLayoutManager(this@HomeFragment.mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = mOftenBuyAdapter
        }
        // Both this click and onProductClick open ShopDetailActivity keyed only by listing_id.
        mOftenBuyAdapter.setOnItemClickListener { _, _, position ->
            val item = oftenBuyItems[position]
            val intent = Intent()
            intent.putExtra("listing_id", item.listing_id)
            toActivity(ShopDetailActivity::class.java, intent)
        }
    }

    override fun getViewModelClass() = HomeViewModel::class.java

    /**
     * 首页数据
     */
    fun observeHomeData(showLoading: Boolean) {
        viewModel?.getHomeData(showLoading)?.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            setBanners(data.banner)
            showNotices(data.notice)
            updateMiddleItems(data.middle)
        }
    }

    fun observeCheapProducts() {
        // Only the first two products are shown. A one-item list empties the second slot.
        viewModel?.getProductCheapList()?.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                return@observe
            }
            // Slot one is filled from list[0], with the price prefixed by the yuan sign.
            if (list.isNotEmpty()) {
                binding?.setBeanOne(list[0])
                binding?.tvCheapFirstPrice?.text = "￥${list[0].price}"
                GlideEngine.getInstance().loadImage(mContext!!, list[0].cover_image, binding!!.imageOne)
            }
            if (list.size > 1) {
                binding?.setBeanTwo(list[1])
                binding?.tvCheapSecondPrice?.text = "￥${list[1].price}"
                GlideEngine.getInstance().loadImage(mContext!!, list[1].cover_image, binding!!.imageTwo)
            } else {
                binding?.setBeanTwo(null)
                binding?.tvCheapSecondPrice?.text = ""
                binding?.imageTwo?.setImageDrawable(null)
            }
        }
    }

    /**
     * Works the same way as observeCheapProducts, but fills slots three and four from the
     * new-product list; a one-item list blanks slot four.
     */
    fun observeNewProducts() {
        viewModel?.getProductNewList()?.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                return@observe
            }
            if (list.isNotEmpty()) {
                binding?.setBeanThree(list[0])
                binding?.tvNewFirstPrice?.text = "￥${list[0].price}"
                GlideEngine.getInstance().loadImage(mContext!!, list[0].cover_image, binding!!.imageThree)
            }
            if (list.size > 1) {
                binding?.setBeanFour(list[1])
                binding?.tvNewSecondPrice?.text = "￥${list[1].price}"
                GlideEngine.getInstance().loadImage(mContext!!, list[1].cover_image, binding!!.imageFour)
            } else {
                binding?.setBeanFour(null)
                binding?.tvNewSecondPrice?.text = ""
                binding?.imageFour?.setImageDrawable(null)
            }
        }
    }

    /**
     * 经常购买
     */
    fun observeOftenBuy() {
        // A null list keeps the current row. An empty list clears it, and because the adapter
        // already exists, initToolBar must have run before this.
        viewModel?.getProductTopSell()?.observe(this) { list ->
            list ?: return@observe
            oftenBuyItems.clear()
            oftenBuyItems.addAll(list)
            mOftenBuyAdapter.notifyDataSetChanged()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first visible load shows the loading indicator, since refreshData defaults
        // showLoading to true.
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Example: the first resume only sets the flag. Returning later from a detail screen
        // refreshes everything with showLoading = false.
        if (hasResumed) {
            refreshData(showLoading = false) //且是重复显示才刷新数据
        }
        hasResumed = true
    }

    /**
     * Starts four independent observations. They may deliver in any order, because each observer
     * updates only its own views.
     */
    private fun refreshData(showLoading: Boolean = true) {
        observeHomeData(showLoading)
        observeOftenBuy()
        observeCheapProducts()
        observeNewProducts()
    }

    fun isLoggedIn(): Boolean {
        // A null or empty token counts as logged out.
        return !TextUtils.isEmpty(AppHelp.getInstance().token)
    }

    fun onProductClick(item: ProductDetailtBean?, position: Int) {
        // A null item is ignored.
        item ?: return
        val intent = Intent()
        intent.putExtra("listing_id", item.listing_id)
        toActivity(ShopDetailActivity::class.java, intent)
    }

    fun setBanners(list: List<Banner>?) {
        binding?.banner?.apply {
            // Replaces the carousel pages with the new list, passing null straight through.
            setDatas(list)
        }
    }

    fun updateMiddleItems(list: List<HomeMiddleBean>) {
        middleItems.clear()
        middleItems.addAll(list)
        // Redraws the whole grid, since items may have been added, removed or reordered.
        mItemAdapter.notifyDataSetChanged()
    }

    fun showNotices(list: List<Notice>?) {
        val stringBuilder = StringBuilder()
        if (!list.isNullOrEmpty()) {
            for (item in list) {
                // Each notice is followed by two spaces; for example, notices "A" and "B" give "A
                // B  ".
                stringBuilder.append(item.content + "  ")
            }
        }
        binding?.tvNotice?.apply {
            text = stringBuilder.toString()
            // Selection is what lets a marquee TextView scroll, so this re-enables the ticker
            // after each update.
            isSelected = true
        }
        // An empty result still clears the notice text, but it sends no broadcast. Otherwise the
        // joined text goes out under the "notices" extra, using the application context rather
        // than this fragment's context.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            val intent = Intent("eventbus_ACTION_notice")
            intent.putExtra("notices", stringBuilder.toString())
            val appContext: Context = App.getInstance().applicationContext
            StickyLocalBroadcastManager.sendStickyBroadcast(appContext, intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Autoplay runs only between onStart and onStop, so it halts while the fragment is not
        // visible.
        binding?.banner?.start()
    }

    override fun onStop() {
        super.onStop()
        binding?.banner?.stop()
    }

    companion object {
        /**
         * Attaches an empty Bundle, so the arguments are never null.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            }
        }
    }
}

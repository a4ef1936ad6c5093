/*
 * Shows a single listing: banner images, an HTML description in a WebView, the collect state and a
 * buy button. initView reads listing_id from the intent and sets up the banner, the WebView and
 * pull-to-refresh. loadDetail fetches the listing through ShopViewModel and stores the result in
 * detail and product. buyNowAction and collectAction do nothing until product is set. The detail
 * is fetched again on pull-to-refresh and on every resume after the first.
 */
package com.ixrevel.wanyexing.dView.shop

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.common.library.glide.GlideEngine
import com.common.library.utils.WebViewUtils
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.GoodsDetailPrentBean
import com.ixrevel.wanyexing.bean.GoodsDetialBean
import com.ixrevel.wanyexing.dView.user.ConfirmOrderActivity
import com.ixrevel.wanyexing.dViewModel.ShopViewModel
import com.ixrevel.wanyexing.databinding.ActivityShopDetailBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class ShopDetailActivity : BaseActivity<ShopViewModel,ActivityShopDetailBinding>() {

    //商品id
    private var listingId : Int = 0
    /**
     * Stays false until the first onResume, so the resume that follows creation does not repeat
     * the load started in initData.
     */
    private var hasResumed = false

    // Main UI components
    private var webView: WebView? = null
    //下单时核心字段
    private var product: GoodsDetialBean? = null //商品信息实体
    /**
     * product and detail are both set in loadDetail from the same result, so product being
     * non-null means detail is too.
     */
    private var detail: GoodsDetailPrentBean? = null //商品详情实体

    override fun getViewModelClass(): Class<ShopViewModel> = ShopViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_shop_detail

    override fun initData() {
        super.initData()
        loadDetail(true)
    }

    /**
     * Returns the binding's WebView after WebViewUtils sets it up. It returns null when there is
     * no binding or WebView, and loadDetail then skips the description.
     */
    private fun setupWebView() : WebView? {
        binding?.let {
            it.webview?.let {
                WebViewUtils.initWebView(it)
                return it
            }
        }
        return null
    }

    override fun initView() {
        super.initView()
        binding?.setActivity(this)
        // A missing extra gives 0, and 0 is still sent to getGoodsDetail.
        listingId = intent.getIntExtra("listing_id", 0)
        binding?.banner?.let {
            // The banner starts empty, and loadDetail later replaces its data with the product's
            // images.
            val list: MutableList<String> = mutableListOf()
            it.setAdapter(object : BannerImageAdapter<String?>(list) {
                override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                    // A null image url is passed as an empty string.
                    GlideEngine.getInstance().loadImage(context, data ?: "", holder?.imageView!!)
                }
            })
                ?.addBannerLifecycleObserver(this)
                ?.setOnBannerListener(object : OnBannerListener<String?> {
                    override fun OnBannerClick(data: String?, position: Int) {

                    }
                })
                ?.setIndicator(CircleIndicator(context))
        }
        webView = setupWebView()
        binding?.refreshLayout?.setOnRefreshListener {
            loadDetail(false)
        }
    }

    private fun loadDetail(showLoading: Boolean) {
        // The first load passes true for showLoading. Refreshes and resumes pass false.
        viewModel?.getGoodsDetail(listingId, showLoading)?.observe(this) {
            it?.let {
                detail = it
                product = it.product
                binding?.setGoods(it.product)
                binding?.banner?.setDatas(it.product.images)
                // The description string is rendered as an HTML page in the WebView.
                webView?.loadData(it.product.description, "text/html", "UTF-8")
                updateCollectIcon(it.collect)
            }
            // Runs even when the result is null, so the refresh indicator stops either way.
            finishRefreshOrLoadMore(binding?.refreshLayout)
        }
    }

    //更新收藏icon 0未收藏 1已收藏
    private fun updateCollectIcon(type:Int) {
        // Only 1 shows the selected icon; 0 and any other value show the normal one.
        if (type == 1) {
            binding?.let {
                it.collectIcon?.let {
                    it.setImageResource(R.mipmap.ic_collect_select)
                }
            }
        } else {
            binding?.let {
                it.collectIcon?.let {
                    it.setImageResource(R.mipmap.ic_collect_normal)
                }
            }
        }
    }

    //点击了立即购买
    fun buyNowAction(view:View) {
        if (product == null) {
            return
        }
        // Buying needs can_buy to be exactly 1. If detail is missing, canBuy stays false and the
        // refusal toast is shown.
        var canBuy = false
        detail?.let {
            canBuy = it.can_buy == 1
        }
        if (canBuy) {
            val intent : Intent = Intent().apply {
                putExtra("entity",product)
                putExtra("listing_id",detail?.id)
                putExtra("listing_type",detail?.listing_type)
            }
            // Request code 1000 is matched in onActivityResult.
            toActivityForResult(ConfirmOrderActivity::class.java,1000,intent)
        } else {
            showToast("您不能购买该商品")
        }
    }

    //点击收藏
    fun collectAction(view:View)  {
        if (product == null) {
            return
        }
        // Toggles the state: 0 becomes 1, and any other value becomes 0. The !! holds because
        // product is non-null here, and product is set only together with detail.
        val type = if(detail!!.collect == 0) { 1 } else { 0 }
        viewModel?.changeCollectState(product!!.id,type)?.observe(this) {
            // The stored flag and the icon change only on success, while the server's message is
            // shown in both cases.
            if (it.isSuccess) {
                detail!!.collect = type
                updateCollectIcon(type)
            }
            showToast(it.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onActivityResult runs before onResume, so the onResume that follows reloads the detail
        // with showLoading false.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            showLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            loadDetail(false)
        }
        hasResumed = true
    }

    private val defaultHtml : String = """
        <figure class="image"><img src="https://img.alicdn.com/imgextra/i1/3841645288/O1CN01Ty9MVL1ovxR7fuYpU_!!3841645288.jpg" alt="" style="max-width: 100%; height: auto;" />
        <figcaption>Caption</figcaption>
        </figure>
        <figure class="image"><img src="https://img.alicdn.com/imgextra/i1/3841645288/O1CN01Vcc2FP1ovxR47qzYf_!!3841645288.jpg" alt="参考尺寸" style="max-width: 100%; height: auto;" />
        <figcaption>Caption</figcaption>
        </figure>
        <p><img src="https://img.alicdn.com/imgextra/i4/3841645288/O1CN01NXqGcY1ovxQz3pH8w_!!3841645288.jpg" alt="有关颜色" style="max-width: 100%; height: auto;" /></p>
        <p><img src="https://img.alicdn.com/imgextra/i3/3841645288/O1CN014kVDXs1ovxShvQrRQ_!!3841645288.jpg" alt="" style="max-width: 100%; height: auto;" /></p>
        <p><img src="https://img.alicdn.com/imgextra/i3/O1CN01XU1Y2d1Sk7fIMOkeU_!!6000000002284-2-tps-1125-1446.png" alt="价格说明-----" style="max-width: 100%; height: auto;" /></p>
        <p>&nbsp;</p>
    """.trimIndent()
}

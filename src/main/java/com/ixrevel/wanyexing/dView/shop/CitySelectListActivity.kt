/*
 * Lets the user pick a province, a city and a district from three lists, and returns the picks to
 * the caller. Provinces load first, with parent id 0. Clicking a province loads its cities, and
 * clicking a city loads its districts. loadRegions serves a non-empty list from AppHelp's cache,
 * keyed by parent id, or else fetches it through ShopViewModel and caches the result. applyRegions
 * then refills the list that backs the matching adapter. The toolbar's right button puts each
 * adapter's selected entry into the result intent.
 */
package com.ixrevel.wanyexing.dView.shop

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.CityBean
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dView.shop.adaper.CitySelectListAdapter
import com.ixrevel.wanyexing.dViewModel.ShopViewModel
import com.ixrevel.wanyexing.databinding.ActivityCitySelectListBinding

class CitySelectListActivity : BaseActivity<ShopViewModel,ActivityCitySelectListBinding>() {

    override fun getViewModelClass(): Class<ShopViewModel> = ShopViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_city_select_list

    //省份
    private lateinit var provinceAdapter : CitySelectListAdapter
    /**
     * The same list object is passed to provinceAdapter in initView, and applyRegions refills it
     * in place rather than replacing it; cities and areas work the same way.
     */
    private val  provinces : MutableList<CityBean> = mutableListOf()
    //城市
    private lateinit var cityAdapter : CitySelectListAdapter
    private val  cities : MutableList<CityBean> = mutableListOf()
    //区
    private lateinit var areaAdapter : CitySelectListAdapter
    private val  areas : MutableList<CityBean> = mutableListOf()

    override fun initData() {
        super.initData()
        // Parent id 0 asks for provinces, and level 1 sends the result to the province list.
        loadRegions(0, 1)
    }

    //parentId=  0 获取的是省
    private fun loadRegions(parentId: Int, level: Int) {
        // A cached list is used only if it is non-empty. An empty answer is still cached, but it
        // fails this check, so it is fetched again every time.
        AppHelp.getInstance().cache.get(parentId)?.takeIf { it.isNotEmpty() }?.let {
            applyRegions(it, level)
            // This return leaves loadRegions itself, because let is inline, so a cache hit makes
            // no request.
            return
        }
        // A null result is ignored and leaves all three lists as they were.
        viewModel?.getCityList(parentId)?.observe(this) {
            it?.let { list ->
                AppHelp.getInstance().cache.put(parentId, list)
                applyRegions(list, level)
            }
        }
    }

    /**
     * The level picks the list: 1 is provinces, 2 cities and 3 districts, and any other level does
     * nothing. The adapters must already exist from initView. For example, clicking a province
     * with id 5 calls loadRegions(5, 2), which fills the cities and empties the districts, since
     * those belonged to the previous city.
     */
    private fun applyRegions(list: List<CityBean>, level: Int) {
        when (level) {
            1 -> {
                provinces.clear()
                provinces.addAll(list)
                provinceAdapter.setSelectedCity(null)
            }
            2 -> {
                cities.clear()
                cities.addAll(list)
                cityAdapter.setSelectedCity(null)
                // Districts stay empty until a city is clicked and level 3 fills them.
                areas.clear()
                areaAdapter.setSelectedCity(null)
            }
            3 -> {
                areas.clear()
                areas.addAll(list)
                areaAdapter.setSelectedCity(null)
            }
        }
    }

    override fun initView() {
        super.initView()
        getToolBar()?.let {
            it.setRightTvClickListener {
                val intent = Intent().apply {
                    // Each selection was reset to null whenever applyRegions last refilled that
                    // list.
                    putExtra("province",provinceAdapter.getSelectedCity())
                    putExtra("city",cityAdapter.getSelectedCity())
                    putExtra("area",areaAdapter.getSelectedCity())
                }
                finishAct(intent)
            }
        }
        //省adapter
        provinceAdapter = CitySelectListAdapter(provinces)
        binding?.let {
            it.recyclerProvince?.let {
                it.adapter  = provinceAdapter
                it.layoutManager = LinearLayoutManager(context)
                // Disable blink animation
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
        provinceAdapter.setItemClickListener(object : CitySelectListAdapter.OnItemClickListener{
            override fun onItemClick(item: CityBean, position: Int) {
                // Loads the cities whose parent is this province into level 2.
                loadRegions(item.id, 2)
            }
        })
        //市adapter
        cityAdapter = CitySelectListAdapter(cities)
        binding?.let {
            it.recyclerCity?.let {
                it.adapter  = cityAdapter
                it.layoutManager = LinearLayoutManager(context)
                // Disable blink animation
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
        cityAdapter.setItemClickListener(object : CitySelectListAdapter.OnItemClickListener{
            override fun onItemClick(item: CityBean, position: Int) {
                // Loads the districts whose parent is this city into level 3.
                loadRegions(item.id, 3)
            }
        })
        //区adapter
        areaAdapter = CitySelectListAdapter(areas)
        binding?.let {
            it.recyclerArea?.let {
                it.adapter  = areaAdapter
                it.layoutManager = LinearLayoutManager(context)
                // Disable blink animation
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
        areaAdapter.setItemClickListener(object : CitySelectListAdapter.OnItemClickListener{
            override fun onItemClick(item: CityBean, position: Int) {

            }
        })
    }
}

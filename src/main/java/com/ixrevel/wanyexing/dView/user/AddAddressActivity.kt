/*
 * Lets the user enter a new shipping address or edit one passed in the intent. init picks the mode
 * and binds a single AddressObservableBean to the layout, and both the area picker and the save
 * action read and write that same bean, so init must have run before either. Province, city and
 * district choices come from an area tree cached in AppHelp, which is fetched through the view
 * model when it is absent. Saving checks the fields in order before making one view-model call
 * that serves both adding and editing.
 */
package com.ixrevel.wanyexing.dView.user

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.kit.wheellibrary.wheel.view.OptionsPickerView
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.AddressObservableBean
import com.ixrevel.wanyexing.bean.AddressResultBean
import com.ixrevel.wanyexing.bean.AreaEntity
import com.ixrevel.wanyexing.bean.ProvinceEntity
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityAddAddressBinding

class AddAddressActivity : BaseActivity<UserViewModel, ActivityAddAddressBinding>() {

    lateinit var pvOptions: OptionsPickerView<AreaEntity>
    lateinit var mObservableAddress: AddressObservableBean

    override fun getLayoutId(): Int = R.layout.activity_add_address

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        // init runs right after the base padding setup, and it is the only place where
        // mObservableAddress is assigned.
        init()
    }

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    /**
     *  点击选择收货地区
     */
    fun selectArea(v: View) {
        // The area tree is kept on the AppHelp singleton, so after the first fetch, later taps
        // build the picker without a request.
        val cached = AppHelp.getInstance().areaList
        if (cached != null) {
            setupPicker(cached)
        } else {
            viewModel?.getAreaBean(this)?.observe(this) { areas ->
                AppHelp.getInstance().areaList = areas
                setupPicker(areas!!)
            }
        }
    }

    // 构建省市区选择器
    fun setupPicker(areas: List<ProvinceEntity>) {
        // The three lists stay parallel by index: cityList[p] holds the cities of province p, and
        // districtList[p][c] holds the districts of city c. A province without a city list still
        // adds empty entries, so provinces A (cities X, Y) and B (none) give cityList [[X, Y], []]
        // and the indexes stay aligned.
        val provinceList = ArrayList<AreaEntity>()
        val cityList = ArrayList<ArrayList<AreaEntity>>()
        val districtList = ArrayList<ArrayList<ArrayList<AreaEntity>>>()
        areas.forEach { province ->
            provinceList.add(AreaEntity(province.id, province.name))
            val cities = ArrayList<AreaEntity>()
            val districts = ArrayList<ArrayList<AreaEntity>>()
            province.list?.forEach { city ->
                cities.add(AreaEntity(city.id, city.name))
                val districtArr = ArrayList<AreaEntity>()
                city.list?.forEach { district ->
                    districtArr.add(AreaEntity(district.id, district.name))
                }
                districts.add(districtArr)
            }
            cityList.add(cities)
            districtList.add(districts)
        }

        pvOptions = OptionsPickerView(this)
        pvOptions.setPicker(provinceList, cityList, districtList, true)
        pvOptions.setCyclic(false)
        pvOptions.show()

        pvOptions.setOnOptionsSelectListener { provinceIndex, cityIndex, districtIndex ->
            val province = provinceList[provinceIndex].pickerViewText
            // A province without cities, or a city without districts, leaves that part empty.
            val city = cityList[provinceIndex].getOrNull(cityIndex)?.pickerViewText ?: ""
            val district = districtList[provinceIndex].getOrNull(cityIndex)?.getOrNull(districtIndex)?.pickerViewText ?: ""
            mObservableAddress.province.set(province)
            mObservableAddress.city.set(city)
            mObservableAddress.district.set(district)
            // The parts are joined with spaces even when they are empty, so province A with no
            // city stores "A  ", which is not empty and passes the address check on save.
            mObservableAddress.fullAddress.set("$province $city $district")
        }
    }

    /**
     *  点击保存地址
     */
    fun addAddressAction(v: View) {
        // The checks run in order and stop at the first empty field, so each tap reports only one
        // missing field; fullAddress is filled either by the picker or, when editing, by init.
        if (TextUtils.isEmpty(mObservableAddress.name.get())) {
            showToast("请输入收货人姓名")
            return
        }
        if (TextUtils.isEmpty(mObservableAddress.mobile.get())) {
            showToast("请输入收货人手机号")
            return
        }
        if (TextUtils.isEmpty(mObservableAddress.fullAddress.get())) {
            showToast("请选择收货人地址")
            return
        }
        if (TextUtils.isEmpty(mObservableAddress.address.get())) {
            showToast("请输入收货人详细地址")
            return
        }
        // The switch state is copied into the bean only here, at save time.
        mObservableAddress.is_default.set(if (binding?.switchView?.isChecked() == true) 1 else 0)

        viewModel?.addAddress(mObservableAddress)?.observe(this) { bean ->
            bean?.apply {
                if (this.isSuccess) {
                    // An id above zero means an existing address was edited, while a null or 0 id
                    // means a new one was added.
                    if ((mObservableAddress.id.get() ?: 0) > 0) {
                        showToast("修改成功")
                    } else {
                        showToast("添加成功")
                    }
                    finishAct(Intent())
                } else {
                    // On failure the screen stays open and shows the message returned with the
                    // result.
                    showToast(this.message)
                }
            }
        }
    }

    /**
     *  切换是否是默认地址开关
     */
    fun toggleDefault() {
        binding?.switchView?.let { it.setCheck(!it.isChecked()) }
    }

    /**
     *  初始化 ， 如果传递数据地址参数 ， 则设置数据 ， 修改地址
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        binding?.setActivity(this@AddAddressActivity)
        // A serialized AddressResultBean under "entity" puts the screen in edit mode; without it,
        // a blank bean is used for adding.
        val address = intent.getSerializableExtra("entity") as AddressResultBean?
        if (null != address) {
            binding?.toolbar?.setTitle("修改地址")
            binding?.submitButton?.text = "修改地址"

            val editBean = AddressObservableBean()
            editBean.id.set(address.id)
            editBean.name.set(address.name)
            editBean.mobile.set(address.mobile)
            // fullAddress is rebuilt in the same space-joined format the picker uses, so an edited
            // address passes the save check without reopening the picker.
            editBean.fullAddress.set(address.province + " " + address.city + " " + address.district)
            editBean.province.set(address.province)
            editBean.city.set(address.city)
            editBean.district.set(address.district)
            editBean.address.set(address.address)
            editBean.is_default.set(address.is_default)

            binding?.switchView?.setCheck(address.is_default == 1)
            mObservableAddress = editBean
        } else {
            mObservableAddress = AddressObservableBean()
        }
        // The layout is bound only after the bean is chosen, so its fields show either the edit
        // data or blanks.
        binding?.setBean(mObservableAddress)

        binding?.switchView?.setOnClickListener {
            toggleDefault()
        }
    }

}

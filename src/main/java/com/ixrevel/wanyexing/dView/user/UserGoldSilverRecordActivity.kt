/*
 * Shows a paged list of records for one kind of bean, filtered by a start and an end date, with
 * pull-to-refresh and load-more. The intent's action value picks the record kind and the balance
 * shown in the header, and the dates start as the first of the current month and today.
 * refreshData and loadMore set the refreshing flag and the page, fetchRecords sends the action,
 * both dates and the page, and onRecordsLoaded merges the rows into items behind the adapter. The
 * time picker writes a chosen date into startTime or endTime according to pickerType. Picking a
 * date does not reload the list; the next refresh or pull-to-refresh uses the new range.
 */
package com.ixrevel.wanyexing.dView.user

import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.utils.ComUtils
import com.common.library.utils.TimeUtils
import com.kit.wheellibrary.wheel.view.TimePickerView
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.GoldSilverBean
import com.ixrevel.wanyexing.bean.GoldSilverListBean
import com.ixrevel.wanyexing.dView.user.adapter.GoldSilverListAdapter
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityUserGoldSilverRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar
import java.util.Date

class UserGoldSilverRecordActivity : BaseActivity<UserViewModel,ActivityUserGoldSilverRecordBinding>() {

    companion object {
        @JvmStatic
        private fun onRecordsLoaded(activity: UserGoldSilverRecordActivity, data: GoldSilverListBean?) {
            // A failed request still ends the spinner.
            data ?: return activity.finishRefreshOrLoadMore(activity.binding?.refreshLayout, activity.refreshing, activity.hasMore)
            if (activity.refreshing) {
                activity.items.clear()
            }
            activity.items.addAll(data.rows)
            activity.adapter.notifyDataSetChanged()
            // The paging rule matches the collection list: with page 1 and getTotalPage returning
            // 3, more is true and page moves to 2 for the next loadMore.
            val more = activity.page < ComUtils.getTotalPage(data.pageSize, data.total)
            activity.hasMore = more
            activity.page++
            activity.finishRefreshOrLoadMore(
                activity.binding?.refreshLayout,
                activity.refreshing, more,
            )
        }

        @JvmStatic
        private fun onDateSelected(activity: UserGoldSilverRecordActivity, date: Date?) {
            date ?: return
            // The date is formatted as yyyy-MM-dd, the same shape as the default dates, so the
            // request always gets one date format.
            val time = TimeUtils.format(date, "yyyy-MM-dd")
            // Any pickerType other than 1 or 2 drops the picked date, and neither branch reloads
            // the list.
            when (activity.pickerType) {
                // 开始时间
                1 -> {
                    activity.startTime = time
                    activity.binding?.tvStart?.setText(time)
                }
                // 结束时间
                2 -> {
                    activity.endTime = time
                    activity.binding?.tvEnd?.setText(time)
                }
            }
        }
    }

    /**
     * Read once from the intent's action extra in applyToolBarPadding and sent with every request;
     * it is 0 when the extra is missing.
     */
    private var actionType = 0
    private var refreshing = false
    private var hasMore = false
    private val items = ArrayList<GoldSilverBean>()
    private var page = 1
    /**
     * The current month with the day fixed to 01, so the default range runs from the first of this
     * month through today.
     */
    private var startTime = TimeUtils.now("yyyy-MM") + "-01"
    private var endTime = TimeUtils.now("yyyy-MM-dd")

    /**
     * 从第一页重新加载
     */
    private fun refreshData(showLoading: Boolean) {
        refreshing = true
        page = 1
        fetchRecords(showLoading)
    }

    private fun loadMore() {
        refreshing = false
        fetchRecords(false)
    }

    private fun fetchRecords(showLoading: Boolean) {
        // Each call registers a new observer tied to this activity's lifecycle. The request
        // carries the action type, both dates and the page.
        viewModel?.getGoldSilverRecord(actionType, startTime, endTime, page, showLoading)?.observe(this) { data ->
            onRecordsLoaded(this, data)
        }
    }

    /******************************************** override ********************************************/
    private lateinit var adapter: GoldSilverListAdapter
    override fun getLayoutId() = R.layout.activity_user_gold_silver_record

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView() {
        super.initView()

        refreshData(true)
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)

        binding?.setActivity(this)

        actionType = intent.getIntExtra("action",0)
        val goldNum = intent.getStringExtra("gold_num") ?: ""
        val silverNum = intent.getStringExtra("silver_num")

        binding?.tvStart?.setText(startTime)
        binding?.tvEnd?.setText(endTime)

        // Only action values 2 and 3 fill the header; any other value leaves the hint and number
        // views as the layout defines them.
        if(actionType == 2){
            binding?.tvBeanNumHint?.setText("金豆数量")
            binding?.tvBeanNum?.setText(goldNum)
        }else if(actionType == 3){
            binding?.tvBeanNumHint?.setText("银豆数量")
            binding?.tvBeanNum?.setText(silverNum)
        }

        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData(false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        val adapter = GoldSilverListAdapter(items)
        adapter.isStateViewEnable = true
        this.adapter = adapter
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@UserGoldSilverRecordActivity)
            setAdapter(this@UserGoldSilverRecordActivity.adapter)
        }
        adapter.setStateViewLayout(context, getEmptyLayoutId())

        /** 选择开始、结束时间 */
        timePicker = TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY)
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        // The selectable years run from twenty years back to the current year, and the wheel opens
        // on today's date.
        timePicker.setRange(currentYear - 20, currentYear)
        timePicker.setTime(calendar.time)
        timePicker.setCyclic(false)
        timePicker.setCancelable(true)
        // The listener only stores the date; which field it fills depends on pickerType at the
        // moment of selection.
        timePicker.setOnTimeSelectListener { date: Date? -> onDateSelected(this, date) }
    }

    /**
     * Reloads from the first page with showLoading true and keeps the chosen dates.
     */
    fun refresh() {
        refreshData(true)
    }

    private lateinit var timePicker: TimePickerView
    private var pickerType = 0 // 1--start 2--end
    /**
     * pickerType is set before the toggle, so a tap while the picker is open closes it but still
     * changes the target of the next selection; timePicker must already have been created in
     * applyToolBarPadding.
     */
    fun showTimePicker(type: Int) {
        pickerType = type
        if (timePicker.isShowing()) {
            timePicker.dismiss()
        } else {
            timePicker.show()
        }
    }
}

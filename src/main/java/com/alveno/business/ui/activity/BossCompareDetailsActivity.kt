/*
 * Shows a comparison report screen with two RecyclerView adapters, one for sales reports and one
 * for customer reports, and the sale and cust tabs swap between them. The comparison setup arrives
 * as JSON in the "compareModel" extra and is copied into the model in initData. When an adapter
 * asks for a report type, fetchDataByType builds a request for either an interval comparison or a
 * time comparison and stores the response on the adapter that asked. Picking a new range or new
 * dates closes every section of both adapters. Scroll gestures hide or show the header rows in
 * steps.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.BossReportCompareAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.gone
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.show
import com.alveno.business.model.itemmodel.BossCompareModel
import com.alveno.business.model.viewmodel.BossCompareDetailsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.BossReportApi
import com.alveno.business.ui.dialog.ChooseIntervalDateDialog
import kotlinx.android.synthetic.main.activity_boss_compare_details.*
import kotlin.math.abs

class BossCompareDetailsActivity : DataBindingActivity<BossReportApi, BossCompareDetailsModel>() {
    /**
     * Sales adapter, which is used when the second argument is true. Its callback loads the report
     * type it passes. model.isTwoCompare is read only when the adapter is first used.
     */
    private val adapter by lazy { BossReportCompareAdapter(this, true, model.isTwoCompare) { fetchDataByType(it, true) } }
    private val adapter2 by lazy { BossReportCompareAdapter(this, false, model.isTwoCompare) { fetchDataByType(it, false) } }
    /**
     * Parsed on first use from the "compareModel" extra. initData is the first place that reads
     * it.
     */
    private val compareModel by lazy { JSON.parseObject(intent.getStringExtra("compareModel"), BossCompareModel::class.java) }
    /**
     * Distance in pixels scrolled since the last drag began. It is positive when the content moves
     * down.
     */
    private var slideAway = 0
    /**
     * Number of header rows hidden, from 0 to 2. The idle handler keeps it in that range.
     */
    private var slideCount = 0
    /**
     * Stores the chosen range on the model and collapses both adapters. Both adapters are
     * collapsed because either may hold data for the old range.
     */
    private val timePickDialog by lazy { ChooseIntervalDateDialog(this) { startDate, endDate ->
        model.startDate = startDate
        model.endDate = endDate
        adapter.closeAll()
        adapter2.closeAll()
    }.instance }

    override fun getLayoutId(): Int = R.layout.activity_boss_compare_details

    override fun initData() {
        // Marks the sales tab as active, which matches setting rv.adapter to adapter just below.
        model.checked = true
        model.compareModel = compareModel
        model.isTimeCompare = compareModel.isTimeCompare
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                slideAway+=dy
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Collapse or expand the title rows step by step depending on the scrolled distance
                        if (abs(slideAway) > 1920)
                            slideCount = if (slideAway > 0) 2 else 0
                        else if (abs(slideAway) > 960)
                            if (slideAway > 0) {
                                if (slideCount < 2) {
                                    slideCount++
                                }
                            } else {
                                if (slideCount > 0) {
                                    slideCount--
                                }
                            }
                        when (slideCount) {
                            0 -> {
                                show(title_1)
                                show(title_text)
                                show(title_3)
                            }
                            1 -> {
                                gone(title_1)
                                gone(title_text)
                                show(title_3)
                            }
                            2 -> {
                                gone(title_1)
                                gone(title_text)
                                gone(title_3)
                            }
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Resetting at each drag start means the distance covers one gesture,
                        // including any fling before the list goes idle.
                        slideAway =0
                    }
                }
            }
        })
        sale.setOnClickListener {
            // The adapter is reassigned only when the tab actually changes.
            if (!model.checked) {
                model.checked = true
                rv.adapter = adapter
            }
        }
        cust.setOnClickListener {
            if (model.checked) {
                model.checked = false
                rv.adapter = adapter2
            }
        }

        title_text.setOnClickListener {
            // Interval comparisons pick a range in the dialog. Time comparisons open a date screen
            // with request code 1, and onActivityResult handles what it returns.
            if (!model.isTimeCompare)
                timePickDialog.show()
            else{
                mStartActivityForResult(this,BossCreateDateCompareActivity::class.java,1)
            }
        }

        finish_btn.setOnClickListener { finish() }
    }

    private fun fetchDataByType(reportType: Int, isSale: Boolean) {
        // Interval comparisons send ids and a begin and end date. Time comparisons send a brand
        // id, using "-1" when there are no company details, plus the list of dates.
        val params = Params.getCompanyParams().apply {
            if (!model.isTimeCompare) {
                put("reportType", reportType)
                put("type", 1)
                put("ids", compareModel.getIds())
                put("beginDate", model.startDate)
                put("endDate", model.endDate)
            } else {
                put("companyId", compareModel.getCompanyDetails()?.brandId ?: "-1")
                put("dates", compareModel.getDates())
                put("type", reportType)
            }
        }
        // Picks one of four endpoints by comparison kind and by tab.
        val call = if (!model.isTimeCompare)
            if (isSale)
                api.fetchBossSaleCompare(params)
            else
                api.fetchBossCustCompare(params)
        else {
            if (isSale)
                api.fetchBossSaleCompareDate(params)
            else
                api.fetchBossCustCompareDate(params)
        }
        call.enqueue(getCallback {
            onSuccess {
                // A null data field leaves the adapters unchanged. The sales tab handles types 0
                // to 4 and the customer tab handles 0 to 3, and any other type is ignored.
                it.data?.apply {
                    if (isSale) {
                        when (reportType) {
                            0 -> adapter.bossBasicList = this
                            1 -> adapter.bossVIPRiseList = this
                            // Type 2 results go to a separate list for time comparisons.
                            2 -> if (!model.isTimeCompare) adapter.bossSaleCateList = this else adapter.bossSaleCateTimeList = this
                            3 -> adapter.bossBigOrderList = this
                            4 -> adapter.bossStaffSaleRank = this
                        }
                    } else {
                        when (reportType) {
                            0 -> adapter2.bossBasicList = this
                            1 -> adapter2.bossVIPRiseList = this
                            2 -> if (!model.isTimeCompare) adapter2.bossSaleCateList = this else adapter2.bossSaleCateTimeList = this
                            // For customers, type 3 fills the distribution list instead of big
                            // orders.
                            3 -> adapter2.bossSaleDistribution = this
                        }
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            // The returned "details" string replaces the compare date, or an empty string if it is
            // missing. The sections are then closed and model.initData runs.
            model.compareModel?.date = data?.getStringExtra("details")?:""
            adapter.closeAll()
            adapter2.closeAll()
            model.initData()
        }
    }
}

/*
 * Shows one day's sales report for a company. It reads an optional company id and date from the
 * launching intent, asks the report API for that single day, copies the response into the bound
 * model and fills one list adapter. A radio group swaps that adapter between sale lines and return
 * lines. Two header rows share one expandable pay-type panel, and the title bar's right button
 * saves the list as an image once storage permission is granted. fetchData runs from initData and
 * again after each date pick.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.request
import com.alveno.business.config.setClick
import com.alveno.business.config.toast
import com.alveno.business.config.toastError
import com.alveno.business.model.viewmodel.TodayReportModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.TodayReportApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.utils.ImageUtils
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.ExpandableConstraintLayout
import com.alveno.business.widget.TitleBar
import com.alveno.business.widget.TodayReportListView

/**
 * 日销售报表
 */
class TodayReportActivity : DataBindingActivity<TodayReportApi, TodayReportModel>() {
    /**
     * When this is null or empty, no companyId is added to the request params.
     */
    private val companyId by lazy { intent.getStringExtra("companyId") }
    private val date by lazy { intent.getStringExtra("date") }

    /**
     * 销售，退货共用的adapter，切换时刷新其数据
     */
    private val saleAdapter by lazy {
        // Each row hosts a nested list that shows that row's own data items. The adapter starts on
        // normalModels, and later calls to refresh switch its contents.
        CustomAdapter(this, R.layout.item_goods_details_today, model.normalModels) { v, _, it ->
            v.findViewById<AutoListView>(R.id.item_listView).apply {
                adapter = CommonAdapter(this@TodayReportActivity, R.layout.item_goods_details_invalid_item, it.data)
            }
        }
    }
    private val dateDialog by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            // The picked date replaces startDate and triggers a new request.
            model.startDate = it
            fetchData()
        }.instance
    }

    override fun initData() {
        super.initData()

        // When the date is absent or empty, the model keeps its existing startDate and the title
        // is left unchanged.
        date?.let {
            if (it.isNotEmpty()) {
                model.startDate = it
                findViewById<TitleBar>(R.id.titleBar).titleText = "$it 报表"
            }
        }

        findViewById<TodayReportListView>(R.id.todayListView).adapter = saleAdapter

        fetchData()
    }

    override fun fetchData() {
        val params = Params.getCompanyParams().apply {
            // Passing the same date as begin and end limits the report to one day.
            put("beginDate", model.startDate)
            put("endDate", model.startDate)
            companyId?.let { if (it.isNotEmpty()) put("companyId", it) }
        }
        api.fetchTodayReport(params).enqueue(getCallback {
            onSuccess {
                it.data?.let {
                    // The requested date is written into the response before copying, so
                    // model.copy keeps the date the user chose.
                    it.startDate = model.startDate
                    model.copy(it)
                    model.notifyChange()
                    // The list is refreshed here directly because check() on an already-checked
                    // button does not fire the change listener.
                    saleAdapter.refresh(model.normalModels)
                    findViewById<RadioGroup>(R.id.radioGroup).check(R.id.saleDetails)
                }
            }
        })
    }

    override fun initListener() {
        findViewById<TextView>(R.id.date_chooser).setOnClickListener {
            dateDialog.show()
        }

        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.saleDetails -> saleAdapter.refresh(model.normalModels)
                R.id.returnDetails -> saleAdapter.refresh(model.exchangeModels)
            }
        }

        findViewById<LinearLayout>(R.id.costLl).setClick(300) {
            // The two flags are mutually exclusive. For example, with cost open, tapping store
            // sets store to true and cost to false, and the panel stays expanded.
            model.basicSaleInfo.costExpand = !model.basicSaleInfo.costExpand
            model.basicSaleInfo.storeExpand = false
            switchDetailExpandState()
        }
        findViewById<LinearLayout>(R.id.storeLl).setClick(300) {
            model.basicSaleInfo.storeExpand = !model.basicSaleInfo.storeExpand
            model.basicSaleInfo.costExpand = false
            switchDetailExpandState()
        }
        findViewById<TitleBar>(R.id.titleBar).setOnRightClick {
            // Shooting the list runs only when the permission result is true.
            Manifest.permission.WRITE_EXTERNAL_STORAGE.request(this).subscribe {
                if (it) {
                    ImageUtils.shotTodayReportView(findViewById(R.id.todayListView))
                    toast("截屏完成")
                } else {
                    toastError("没有存储权限，无法分享！")
                }
            }
        }
    }

    private fun switchDetailExpandState() {
        // The panel stays open while either flag is set and collapses only when both are false.
        if (model.basicSaleInfo.costExpand || model.basicSaleInfo.storeExpand)
            findViewById<ExpandableConstraintLayout>(R.id.payTypeDetails).expand()
        else
            findViewById<ExpandableConstraintLayout>(R.id.payTypeDetails).collapse()
    }

    override fun getLayoutId() = R.layout.activity_today_report
}

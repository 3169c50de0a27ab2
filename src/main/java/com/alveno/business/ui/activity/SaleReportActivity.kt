/*
 * Shows a sales report screen for a company. It loads the report and a product breakdown through
 * SaleApi into the bound SaleReportModel. initData stores the companyId extra, sets the date range
 * from the report type, then fetches the report. Later, the date dialogs, the season radio group
 * and the expand toggles each refresh part of the screen. fetchData rebuilds the whole model from
 * the report response, while fetchProduct only updates model.productData; companyId, when
 * non-empty, is added to the request parameters of both.
 */
package com.alveno.business.ui.activity

import android.Manifest

import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.gone
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.request
import com.alveno.business.config.setClick
import com.alveno.business.config.toast
import com.alveno.business.config.toastError
import com.alveno.business.model.viewmodel.SaleReportModel
import com.alveno.business.net.api.SaleApi
import com.alveno.business.ui.dialog.ChooseIntervalDateDialog
import com.alveno.business.ui.dialog.WarningDialog
import com.alveno.business.utils.DateUtil
import com.alveno.business.utils.ImageUtils
import kotlinx.android.synthetic.main.activity_sale_report.*
import kotlinx.android.synthetic.main.item_sale_report_sale_amount_layout.*

class SaleReportActivity: DataBindingActivity<SaleApi, SaleReportModel>() {
    // Built lazily, so it is only created on the first tap of the warning button. It is given
    // model.warnList at that moment, and its callback opens the learning center.
    private val warningDialog by lazy {
        WarningDialog(this, model.warnList) {
            mStartActivity(this, LearningCenterActivity::class.java)
        }
    }

    private val companyId by lazy {
        intent.getStringExtra("companyId")
    }

    private val type by lazy {
        intent.getStringExtra("type")
    }

    private val date by lazy {
        intent.getStringExtra("date")
    }

    // This dialog only changes productStartDate and productEndDate and refetches products; the
    // main report range stays as it is.
    private val productDateDialog by lazy {
        ChooseIntervalDateDialog(this) { start, end ->
            model.productStartDate = start
            model.productEndDate = end
            fetchProduct()
        }.instance
    }

    // This dialog overwrites startDate and endDate and reloads the whole report, product data
    // included.
    private val dateDialog by lazy {
        ChooseIntervalDateDialog(this) { start, end ->
            model.startDate = start
            model.endDate = end
            fetchData()
        }.instance
    }

    override fun getLayoutId() = R.layout.activity_sale_report

    override fun initData() {
        companyId?.let {
            model.companyId = it
        }
        root.initIndex(index_group, index_view, float_top)
        // Must run before fetchData so that the weekly or monthly range is already in the model
        // when the first request is built.
        switchReportType()
        fetchData()
    }

    private fun switchReportType() {
        // A missing type keeps the default title and the model's own date range. A non-empty type
        // that matches neither report name also changes nothing.
        if (type.isNullOrEmpty()) {
          return
        } else if (type == "weeklyReport") {
            titleBar.setTitleText("周报表")
            // The range ends on the passed date and starts one week before it, as computed by
            // DateUtil.
            model.startDate = DateUtil.getMinusedAWeekDate(date)
            model.endDate = date
        } else if (type == "monthlyReport") {
            titleBar.setTitleText("月报表")
            model.startDate = DateUtil.getMinusedAMonthDate(date)
            model.endDate = date
        }
    }

    override fun fetchData() {
        // params is the map returned by companyParam, and companyId is written into it only when
        // the extra is non-empty.
        var params = model.companyParam
        if (!companyId.isNullOrEmpty()) {
            params["companyId"] = companyId
        }
        api.fetchSaleReport(params).enqueue(getCallback {
            onSuccess {
                it.data?.let {
                    // Response fields are copied into the model first, so initData can derive view
                    // values from them; notifyChange then refreshes all bindings.
                    model.copy(it)
                    model.initData(this@SaleReportActivity)
                    model.notifyChange()
                }
            }
        })
    }

    internal fun fetchProduct() {
        var params = model.getProductParams()
        if (!companyId.isNullOrEmpty()) {
            params["companyId"] = companyId
        }
        api.fetchSaleReportProduct(params).enqueue(getCallback {
            onSuccess { response ->
                model.productData?.let {
                    it.data = response.data
                    it.notifyChange()
                }
            }
        })
    }

    override fun initListener() {
        // Passes the current season and product range, so the product screen opens with the same
        // filter.
        productListView.onFooterClickListener = {
            mStartActivity(this, SaleReportProductActivity::class.java, *arrayOf(
                    Pair("ids", companyId),
                    Pair("season", model.season),
                    Pair("startDate", model.productStartDate),
                    Pair("endDate", model.productEndDate)
            ))
        }
        to_sale_rank.setOnClickListener {
            mStartActivity(this, SaleRankActivity::class.java, *arrayOf(
                    Pair("data", JSON.toJSONString(model.employeeContribution))
            ))
        }
        warning_btn.setOnClickListener {
            warningDialog.show()
        }
        warning_close.setOnClickListener {
            warning_view.gone()
        }
        // Season codes run from 0 for all to 4 for winter. Products are refetched on every checked
        // change, even when the id matches no case and the season is left unchanged.
        seasons.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.all -> model.season = 0
                R.id.spring -> model.season = 1
                R.id.summer -> model.season = 2
                R.id.autumn -> model.season = 3
                R.id.winter -> model.season = 4
            }
            fetchProduct()
        }
        date_chooser.setOnClickListener {
            dateDialog.show()
        }
        product_date_chooser.setOnClickListener {
            productDateDialog.show()
        }
        // Screenshot of the whole report once storage permission is granted
        titleBar.setOnRightClick {
            // The screenshot of the scroll view is taken only when the permission result is true.
            request(Manifest.permission.WRITE_EXTERNAL_STORAGE, this).subscribe {
                if (it) {
                    ImageUtils.shotScrollView(root)
                    toast(this, "截屏完成")
                } else {
                    toastError(this, "没有存储权限，无法分享！")
                }
            }
        }
        // Toggling cost details always closes store details, so at most one of the two is
        // expanded; 300L is passed to setClick with the handler.
        costLl.setClick(300L, onClick = {
            model.basicSaleInfo.let {
                it.costExpand = !it.costExpand
                model.basicSaleInfo.storeExpand = false
                switchDetailExpandState()
            }
        })
        storeLl.setClick(300L, onClick = {
            model.basicSaleInfo.let {
                it.costExpand = false
                model.basicSaleInfo.storeExpand = !it.storeExpand
                switchDetailExpandState()
            }
        })
    }

    private fun switchDetailExpandState() {
        // The pay-type panel stays shown while either flag is set and collapses only when both are
        // false.
        if (model.basicSaleInfo.costExpand || model.basicSaleInfo.storeExpand) {
            payTypeDetails.show()
        } else {
            payTypeDetails.collapse()
        }
    }
}

/*
 * Shows one seller's report and lets the user open detail screens or save a screenshot of it.
 * fetchData requests the report with the model's company params and copies the response into the
 * bound model. It then attaches age-range click handlers, refreshes the bindings, builds the
 * scroll index and draws a two-series monthly sales chart. The detail buttons forward companyId
 * and userId. The title bar's right action asks for storage permission before capturing the whole
 * scroll view.
 */
package com.alveno.business.ui.activity

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.request
import com.alveno.business.config.sellerId
import com.alveno.business.config.toast
import com.alveno.business.config.toastError
import com.alveno.business.model.viewmodel.SellerReportModel
import com.alveno.business.net.api.SellerReportApi
import com.alveno.business.utils.ChartManager
import com.alveno.business.utils.ImageUtils
import com.alveno.business.widget.ReportScrollView
import com.alveno.business.widget.TitleBar

class SellerReportActivity : DataBindingActivity<SellerReportApi, SellerReportModel>() {
    override fun getLayoutId(): Int = R.layout.activity_seller_report

    /**
     * This is read from the intent through the sellerId extension. When it is null, model.userId
     * keeps whatever value the model already holds.
     */
    internal val userId: String? by lazy { intent.sellerId }
    private val companyId: String? by lazy { intent?.getStringExtra("companyId") }

    override fun initData() {
        userId?.let { model.userId = it }
        model.userId
        fetchData()
    }

    override fun fetchData() {
        val params = model.companyParam
        // The intent's companyId is set only when it is non-empty; otherwise the model's own
        // companyParam values are sent.
        if (!companyId.isNullOrEmpty()) params["companyId"] = companyId ?: "-1"
        api.fetchSellerReport(params).enqueue(getCallback {
            onSuccess {
                // This copy must run first, because initData, the bindings and the chart below all
                // read fields filled from it.
                copy(model, it.data)
                // Each age-range item opens a customer list filtered by that range. For example,
                // an item with start 20 and end 30 sends beginAge 20, endAge 30 and query type
                // "age".
                model.initData { item ->
                    mStartActivity(
                        CustomerListActivity::class.java,
                        "title" to item.name,
                        "userId" to userId,
                        "customer_query_type" to "age",
                        "beginAge" to item.start,
                        "endAge" to item.end
                    )
                }
                // Bindings are refreshed once, after both the copy and initData, so the layout
                // shows the complete data.
                model.notifyChange()

                // The index is set up only after data arrives, so it is built over populated
                // content.
                findViewById<ReportScrollView>(R.id.content).initIndex(
                    findViewById(R.id.index_group),
                    findViewById(R.id.index_view),
                    findViewById(R.id.float_top)
                )

                // The chart draws this year's monthly values against last year's, both taken from
                // the freshly copied model.
                ChartManager.initLineChart2(
                    this@SellerReportActivity,
                    findViewById<LineChart>(R.id.saleChart),
                    model.yearOfMonth,
                    model.lastYearOfMonth
                )
            }
        })

    }

    override fun initListener() {
        findViewById<TextView>(R.id.personal_day_details).setOnClickListener {
            mStartActivity(PersonalDayDetailsActivity::class.java,"companyId" to companyId,"userId" to userId)
        }

        findViewById<TextView>(R.id.personal_month_details).setOnClickListener {
            mStartActivity(PersonalMonthDetailsActivity::class.java,"companyId" to companyId,"userId" to userId)
        }

        findViewById<TextView>(R.id.personal_year_details).setOnClickListener {
            mStartActivity(PersonalYearDetailsActivity::class.java,"companyId" to companyId,"userId" to userId)
        }

        findViewById<TitleBar>(R.id.title_bar).setOnRightClick {
            // request emits whether the permission was granted. If granted, the full scroll
            // content is captured and a confirmation toast is shown; if not, an error toast is
            // shown.
            request(WRITE_EXTERNAL_STORAGE, this).subscribe {
                if (it) {
                    ImageUtils.shotScrollView(findViewById<ReportScrollView>(R.id.content))
                    toast("截屏完成")
                } else {
                    toastError("没有存储权限，无法分享！")
                }
            }
        }

    }
}

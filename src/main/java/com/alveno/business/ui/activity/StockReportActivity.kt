/*
 * Loads the stock report from StockApi and shows it in a list, limited to one company when a
 * companyId was passed in. fetchData runs from initData and builds a new adapter on each success.
 * The title bar's right button opens the stock search screen.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.ReportStockAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.net.Params
import com.alveno.business.net.api.StockApi
import com.alveno.business.utils.company
import kotlinx.android.synthetic.main.activity_stock_report.*

class StockReportActivity : ApiActivity<StockApi>() {
    // -1 means the companyId extra is absent, and the request is then sent without that filter.
    private val id by lazy { intent.getIntExtra("companyId", -1) }
    override fun getLayoutId(): Int = R.layout.activity_stock_report
    override fun initData() {
        fetchData()
    }

    override fun fetchData() {
        val params = Params.getCompanyParams()
        if (id != -1) params["companyId"] = id
        api.fetchStockReport(params)
            .enqueue(getCallback {
                onSuccess {
                    // A null data field leaves the list with no adapter.
                    rv.adapter = it.data?.let { list ->
                        ReportStockAdapter(
                            this@StockReportActivity,
                            list,
                            company.type == "AGENT" || company.type == "BOSS"
                        )
                    }
                    rv.smoothScrollToPosition(0)
                }
            })
    }

    override fun initListener() {
        titleBar.setOnRightClick {
            mStartActivity(StockSearchActivity::class.java)
        }
    }
}

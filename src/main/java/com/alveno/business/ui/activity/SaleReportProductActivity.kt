/*
 * Shows a paged list of product sales rows, filtered by the ids passed in the intent, a date range
 * and a season, and loads them through SaleApi into one shared adapter. Changing the dates,
 * changing the season or pulling to refresh sets pageNo back to 1 before fetching, while load-more
 * raises it by one. Each fetchData call writes every filter into params, and the reply replaces
 * the list on page 1 or appends to it on later pages. startDate and endDate are lateinit and are
 * first set in initData, so fetchData must not run before that.
 */
package com.alveno.business.ui.activity

import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.toast
import com.alveno.business.model.viewmodel.SaleReportModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.SaleApi
import com.alveno.business.net.stateEnqueue
import com.alveno.business.ui.dialog.ChooseIntervalDateDialog

//商品汇总表
class SaleReportProductActivity : ApiActivity<SaleApi>() {

    /**
     * Every fetchData call overwrites the filter and paging keys in this map before it is sent.
     */
    private val params by lazy { Params.companyParams }
    internal val adapter by lazy { CommonAdapter<SaleReportModel.ProductItem>(this, R.layout.item_sale_product_list_item) }
    /**
     * A missing "ids" extra is sent as an empty string rather than null.
     */
    private val ids by lazy { intent.getStringExtra("ids").orEmpty() }
    internal var pageNo = 1
    private val dateDialog: TimePickerView by lazy {
        // Picking a new range sets the page back to 1, so the reply replaces the list instead of
        // being appended to it.
        ChooseIntervalDateDialog(this) { startDate, endDate ->
            this@SaleReportProductActivity.startDate = startDate
            this@SaleReportProductActivity.endDate = endDate
            pageNo = 1
            findViewById<TextView>(R.id.date_chooser).text = "$startDate - $endDate"
            fetchData()
        }.instance
    }
    internal lateinit var startDate: String
    internal lateinit var endDate: String
    /**
     * 0 is the "all" button and 1 to 4 are spring to winter, the same mapping in both directions.
     */
    private var season = 0

    override fun initData() {
        findViewById<ListView>(R.id.listView).adapter = adapter
        params["pageSize"] = 10
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
        season = intent.getIntExtra("season", 0)
        findViewById<TextView>(R.id.date_chooser).text = "$startDate - $endDate"
        fetchData()
    }

    override fun initListener() {
        // The saved season is checked before the listener is attached, so this preselection does
        // not start a second fetch.
        if (season != 0) {
            when (season) {
                1 -> findViewById<RadioGroup>(R.id.seasons).check(R.id.spring)
                2 -> findViewById<RadioGroup>(R.id.seasons).check(R.id.summer)
                3 -> findViewById<RadioGroup>(R.id.seasons).check(R.id.autumn)
                4 -> findViewById<RadioGroup>(R.id.seasons).check(R.id.winter)
                else -> findViewById<RadioGroup>(R.id.seasons).check(R.id.all)
            }
        }
        findViewById<RadioGroup>(R.id.seasons).setOnCheckedChangeListener { group, checkedId ->
            season = when (checkedId) {
                R.id.spring -> 1
                R.id.summer -> 2
                R.id.autumn -> 3
                R.id.winter -> 4
                else -> 0
            }
            pageNo = 1
            fetchData()
        }
        findViewById<TextView>(R.id.date_chooser).setOnClickListener {
            dateDialog.show()
        }
    }

    override fun getLayoutId() = R.layout.activity_sale_report_product

    override fun fetchData() {
        params["ids"] = ids
        params["pageNo"] = pageNo
        params["beginDate"] = startDate
        params["endDate"] = endDate
        params["season"] = season
        api.fetchSaleReportProduct(params).stateEnqueue(getStateCallback(season) {
            onStateSuccess { response, callback ->
                val data = response.data
                if (data != null) {
                    // An empty later page undoes the load-more increment: an empty page 3 sets
                    // pageNo back to 2, so the next load-more asks for page 3 again.
                    if (data.isEmpty()) {
                        if (pageNo == 1) {
                            callback.empty()
                        } else {
                            toast("暂无更多数据")
                            pageNo--
                        }
                    } else if (pageNo == 1) {
                        adapter.refresh(data)
                    } else {
                        adapter.add(data)
                    }
                }
            }

            onError {
                // A failed load-more is undone in the same way, and page 1 stays at 1.
                if (pageNo != 1) {
                    pageNo--
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        super.onRefresh(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This increment is rolled back in fetchData if the page comes back empty or fails.
        pageNo++
        super.onLoadMore(refreshLayout)
    }
}

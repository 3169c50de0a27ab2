/*
 * Shows a paged stock list filtered by one attribute that arrives in the launching intent's "type"
 * and "value" extras. initData attaches the adapter to the list and calls fetchData. fetchData
 * builds the request parameters, asks for ten rows of the current page and appends any returned
 * rows to the adapter. Tapping a row opens the stock detail screen for that item's barcode.
 */
package com.alveno.business.ui.activity

import android.widget.ListView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.getString
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.StockGoodsItem
import com.alveno.business.net.Params
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.StockApi
import com.alveno.business.widget.TitleBar

class GoodsListActivity:ApiActivity<StockApi>(){

    private val type by lazy { getString("type") }

    private val adapter by lazy { CommonAdapter<StockGoodsItem>(this@GoodsListActivity, R.layout.item_goods_list, mutableListOf()) }

    override fun initData() {
        isLoadMore = true
        // The "value" extra doubles as the title; when it is absent, the given default text is
        // shown instead.
        findViewById<TitleBar>(R.id.titleBar).setTitleText(getString("value", "库存列表"))
        findViewById<ListView>(R.id.goodsListView).adapter = adapter
        fetchData()
    }

    override fun fetchData() {
        val params = Params.companyParams
        // Only one filter is added per request. "category" is sent as "categoriesName", "supplier" as "supplierName", and any
        // other type sends no filter.
        when (type) {
            "customType" -> params["customType"] = getString("value")
            "season" -> params["season"] = getString("value")
            "size" -> params["size"] = getString("value")
            "year" -> params["year"] = getString("value")
            "category" -> params["categoriesName"] = getString("value")
            "color" -> params["color"] = getString("value")
            "supplier" -> params["supplierName"] = getString("value")
        }
        // Each request asks for ten rows, and page is sent exactly as the base activity currently
        // holds it.
        params["rows"] = 10
        params["page"] = page
        api.fetchStockList(params).stateEnqueue(getStateCallback(0) {
            // A page counts as results only when rows is non-null and non-empty; add appends, so
            // rows from earlier pages stay visible.
            this.onStateSuccess { response, callback ->
                if (response.data?.rows != null && response.data?.rows?.size != 0) {
                    adapter.add(response.data?.rows)
                } else {
                    // An empty first page means there is no data at all, so the empty state is
                    // shown instead of the toast.
                    if (page == 1) callback.empty()
                    else {
                        // An empty later page rolls the counter back, so if page 3 returns
                        // nothing, page becomes 2 again.
                        page--
                        toast("没有更多数据了！")
                    }
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_goods_list

    override fun initListener() {
        // Position i indexes the adapter's items; the row's barcode is sent as styleCode, with
        // isGood set to false.
        findViewById<ListView>(R.id.goodsListView).setOnItemClickListener { adapterView, view, i, l ->
            mStartActivity<StockStateDetailsActivity>("isGood" to  false, "styleCode" to adapter.getItem(i)?.barcode)
        }
    }
}

/*
 * Shows a paged list of stock items for one of two states chosen by a tab and opens a details
 * screen when a row is tapped. fetchData picks the endpoint from isGood and sends the current page
 * with a fixed page size of 10. Its success handler either replaces the shared list or appends to
 * it, depending on isLoadMore, and then refreshes the adapter with that list.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.ProductStateModel
import com.alveno.business.net.Params
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.StockApi
import kotlinx.android.synthetic.main.activity_stock_state.*

class StockStateActivity  : ApiActivity<StockApi>() {

    // A single list backs the adapter; fetchData clears or extends it in place and then refreshes
    // the adapter.
    private val data by lazy { ArrayList<ProductStateModel>() }
    private val adapter by lazy { CommonAdapter(this, R.layout.item_stock_state, data) }

    // Chooses the endpoint and the state index given to getStateCallback: true gives 0, false
    // gives 1.
    private var isGood = true

    override fun getLayoutId() = R.layout.activity_stock_state

    override fun initData() {
        listView.adapter = adapter
        fetchData()
    }

    override fun fetchData() {
        val params = Params.companyParams
        params.put("pageNo", page)
        params.put("pageSize", 10)
        (if (isGood) {
            api.fetchSaleGoodList(params)
        } else {
            api.fetchSaleBadList(params)
        }).stateEnqueue(getStateCallback(if (isGood) 0 else 1) {
            onStateSuccess { data, callback ->
                data.data?.rows?.apply {
                    if (isLoadMore) {
                        // An empty load-more page steps page back, so the next load-more asks for
                        // the same page again.
                        if (isEmpty()) {

                            toast("暂无更多数据")
                            page--
                        }
                    }
                    else {
                        // On a first load the list is still cleared after an empty result, so rows
                        // from the other tab do not remain.
                        if (isEmpty()) {
                            callback.empty()
                        }
                        this@StockStateActivity.data.clear()
                    }
                    // If rows is null, the apply block is skipped and the list stays as it was.
                    this@StockStateActivity.data.addAll(this)
                    adapter.refresh(this@StockStateActivity.data)
                }
            }
            // The error handler is registered alongside the success handler
            onError {
                toast(it)
                // A failed load-more restores page, the same as an empty page.
                if (isLoadMore) {
                    page--
                }
            }
        })
    }

    override fun initListener() {
        listView.setOnItemClickListener { _, _, position, _ ->
            mStartActivity(
                    StockStateDetailsActivity::class.java,
                "isGood" to true,
                "styleCode" to adapter.getItem(position)?.styleCode,
                "colorCode" to adapter.getItem(position)?.colorCode
            )
        }
        tab.setOnCheckedChangeListener { _, checkId ->
            isGood = checkId == R.id.good
            // Switching tabs starts the other list at page 1 and clears the load-more flag so its
            // rows replace the current ones.
            page = 1
            isLoadMore = false
            fetchData()
        }
    }
}

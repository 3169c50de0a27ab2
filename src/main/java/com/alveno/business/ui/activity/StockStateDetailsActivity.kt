/*
 * Shows stock details for one style, taking styleCode, colorCode and isGood from the launching
 * intent. It sets the title and loads pages of 10 rows from one of two StockApi endpoints, chosen
 * by isGood. A successful response fills a horizontal size list from the first stock entry, the
 * transfer and sales totals, and the row list, which is either replaced or appended depending on
 * isLoadMore. Tapping a row with a non-empty messageId opens CargoDetailsActivity. The operation
 * button opens StockOperationActivity with goodsModel and stockModel, which stay null until a
 * fetch succeeds.
 */
package com.alveno.business.ui.activity

import android.widget.Button
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.ProductModel
import com.alveno.business.model.viewmodel.StockSearchModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.StockApi
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.HorizontalRecyclerView
import com.alveno.business.widget.TitleBar

class StockStateDetailsActivity : ApiActivity<StockApi>() {
    private val styleCode: String? by lazy {
        intent.getStringExtra("styleCode")
    }
    private val colorCode: String? by lazy {
        intent.getStringExtra("colorCode")
    }
    private val isGood: Boolean by lazy {
        intent.getBooleanExtra("isGood", false)
    }
    var goodsModel: StockSearchModel? = null
    var stockModel: StockSearchModel.Stock? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_state_details
    }

    override fun initData() {
        findViewById<TitleBar>(R.id.titleBar).setTitleText(styleCode)
        val content = findViewById<AutoListView>(R.id.content)
        content.setAdapter(adapter)
        fetchData()
    }

    override fun fetchData() {
        val params = Params.getCompanyParams()
        params["pageNo"] = page
        params["pageSize"] = 10
        // Good items are queried by style and colour; otherwise the style code is sent as a bar code
        if (isGood) {
            // For good items both extras are required, since the !! assertions throw if either is
            // missing.
            params["styleCode"] = styleCode!!
            params["colorCode"] = colorCode!!
        } else {
            params["barCode"] = styleCode ?: ""
        }
        val call = if (isGood) {
            api.fetchSaleGoodDetails(params)
        } else {
            api.fetchSaleBadDetails(params)
        }
        call.enqueue(getCallback {
            onSuccess {
                it.data?.let { productsModel ->
                    goodsModel = productsModel.productInfo
                    // Only the first stock entry is shown; if productInfo, its stock list or that
                    // first entry is absent, the screen toasts and closes.
                    productsModel.productInfo?.stock?.getOrNull(0)?.let { stock ->
                        stockModel = stock
                        findViewById<HorizontalRecyclerView>(R.id.stock).adapter = CommonRecyclerAdapter(this@StockStateDetailsActivity, R.layout.item_stock_search_content_item, stock.sizeList?.toMutableList())
                    } ?: run {
                        toast("数据错误")
                        finish()
                    }
                    productsModel.everyTypeStokTotal?.let { typeStock ->
                        findViewById<TextView>(R.id.stock_info).text = "调货情况：调入${typeStock.inTotal}件，调出${typeStock.outTotal}"
                        findViewById<TextView>(R.id.sale_info).text = "销售情况：销售${typeStock.saleTotal}"
                    }
                    productsModel.rows?.let {
                        // On a load-more that returns an empty page, page is stepped back one so
                        // the next request asks for the same page number again.
                        if (isLoadMore) {
                            if (it.isEmpty()) {
                                toast("暂无更多数据")
                                page--
                            }
                        } else {
                            if (it.isEmpty())
                                toast("暂无数据")
                            // A first load clears the earlier rows before the new ones are added,
                            // so a refresh replaces the list rather than extending it.
                            data.clear()
                        }
                        data.addAll(it)
                        adapter.refresh(data)
                    }
                }
            }
            onError {
                // A failed load-more also steps page back, as the empty-page case does.
                if (isLoadMore)
                    page--
                toast(it)
            }
        })
    }

    override fun initListener() {
        findViewById<AutoListView>(R.id.content).setOnItemClickListener { _, _, position, _ ->
            data[position].messageId.let {
                if (it.isNotEmpty()) {
                    mStartActivity(CargoDetailsActivity::class.java, "id" to it)
                }
            }
        }
        findViewById<Button>(R.id.stock_operation).setOnClickListener {
            mStartActivity(StockOperationActivity::class.java,
                    "stock.operation" to "stock.operation.in",
                    "data" to stockModel,
                    "goods" to goodsModel
            )
        }
    }

    /**
     * The adapter and the click listener share this one list, so list-view positions index it
     * directly, and fetchData must call refresh after changing it.
     */
    val data by lazy {
        arrayListOf<ProductModel>()
    }
    val adapter by lazy {
        CommonAdapter(this, R.layout.item_stock_state_details, data)
    }
}

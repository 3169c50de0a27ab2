/*
 * Shows a paged list of goods for one category, filtered by the date range, category, customer
 * type and branch company passed in the launching intent. initData binds the adapter to the
 * ListView and starts the first fetch. fetchData builds request parameters from the company
 * parameters and the current page. Its success callback replaces the rows on a fresh load or
 * appends them on a load-more. The page counter is stepped back whenever a load-more brings
 * nothing or fails.
 */
package com.alveno.business.ui.activity

import android.widget.ListView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.toast
import com.alveno.business.model.viewmodel.GoodsCategoryListModel
import com.alveno.business.net.Params
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.GoodsApi

//品类分析 商品列表
class GoodsCategoryList : ApiActivity<GoodsApi>() {

    /**
     * Each extra is read on first access; a missing key yields null.
     */
    private val startDate by lazy { intent.getStringExtra("startDate") }
    private val endDate by lazy { intent.getStringExtra("endDate") }
    private val categoryId by lazy { intent.getStringExtra("categoriesId") }
    private val customType by lazy { intent.getStringExtra("customType") }//客户分类
    private val companyId by lazy { intent.getStringExtra("companyId") }//分公司id
    internal val adapter by lazy {
        CommonAdapter<GoodsCategoryListModel.GoodsItem>(
            this,
            R.layout.item_category_goods_list,
            mutableListOf()
        )
    }


    override fun initData() {
        super.initData()
        var listView = findViewById<ListView>(R.id.listView)
        listView.adapter = adapter
        fetchData()
    }

    override fun getLayoutId() = R.layout.activity_goods_categroy_list

    override fun fetchData() {
        super.fetchData()
        val map = Params.getCompanyParams()
        // Null filters are left out of the request rather than sent empty.
        if (categoryId != null) {
            map.put("categories", categoryId!!)
        }
        if (customType != null) {
            map.put("customType", customType!!)
        }
        // An empty companyId is also skipped.
        if (companyId!=null && companyId!!.isNotEmpty()) {
            map.put("companyId", companyId!!)
        }
        map.put("beginDate", startDate)
        map.put("endDate", endDate)
        // Each request asks for 10 rows of the current page.
        map.put("rows", 10)
        map.put("page", page)
        api.fetchGoodsList(map).stateEnqueue(getStateCallback {
            onStateSuccess { it, _ ->
                val rows = it.data?.rows
                // A null rows list leaves the adapter unchanged.
                if (null != rows) {
                    if (isLoadMore) {
                        // An empty load-more rolls page back by one, so the next attempt asks for
                        // the same page again.
                        if (rows.isEmpty()) {
                            toast("暂无更多数据")
                            page -= 1
                            return@onStateSuccess
                        }
                    } else {
                        // An empty fresh load shows the empty state without clearing old rows.
                        if (rows.isEmpty()) {
                            empty()
                            return@onStateSuccess
                        }
                        adapter.clear()
                    }
                    adapter.add(rows)
                }
            }
            onError {
                toast(it)
                // Only a failed load-more moves page back.
                if (isLoadMore) page -= 1
            }
        })
    }

}

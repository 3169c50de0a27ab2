/*
 * Shows a pickable list of names from one of several filter endpoints and hands the chosen entry
 * back to the calling screen. The FILTER_TYPE extra picks the endpoint in fetchData, and a missing
 * extra picks the same creator list as FILTER_ORDER. The success callback keeps the NameId rows in
 * data and shows their names through one adapter that is reused across loads. Clicks look up data
 * by list position, so data and the shown strings must stay in the same order.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.putObject
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.RowsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.FilterApi
import kotlinx.android.synthetic.main.activity_search_list.*

class FilterListActivity : ApiActivity<FilterApi>() {

    companion object {
        const val FILTER_SUPPLIER = "FILTER_SUPPLIER"
        const val FILTER_CATEGORY = "FILTER_CATEGORY"
        const val FILTER_CUSTOMER = "FILTER_CUSTOMER"
        const val FILTER_BRAND = "FILTER_BRAND"
        const val FILTER_SHARE = "FILTER_SHARE"
        const val FILTER_TYPE = "FILTER_TYPE"
        const val FILTER_ORDER = "FILTER_ORDER"
    }

    private var cacheAdapter: CommonAdapter<String>? = null
    // Read once from the launching intent; null is a valid case and selects the paged creator
    // list.
    private val type: String? by lazy {
        intent.getStringExtra(FILTER_TYPE)
    }
    // Holds rows in display order; stays null until the first successful load.
    private var data: MutableList<NameId>? = null
    override fun initData() {
        fetchData()
    }

    override fun fetchData() {
        val callback = getStateCallback<Response<RowsModel<NameId>>> {
            onStateSuccess { response, cb ->
                response.msg?.let { toastInfo(it) }
                val rst = arrayListOf<String>()
                // Page 1 replaces the list; the server may send items under rows or under data,
                // and rows wins when it is non-null.
                if (page == 1) {
                    data = if (response.data?.rows != null) {
                        response.data?.rows?.toMutableList()
                    } else response.data?.data?.toMutableList()
                } else {
                    // Later pages append; if data is still null, the safe call skips the append
                    // and nothing new shows.
                    data?.addAll(
                        if (response.data?.rows != null) {
                            response.data?.rows ?: arrayListOf()
                        } else response.data?.data ?: arrayListOf()
                    )
                }
                // The strings are rebuilt from all of data on every load, so the adapter always
                // gets the full list.
                data?.forEach {
                    rst.add(it.name)
                }
                // The adapter is created on the first load and only refreshed after that.
                if (cacheAdapter != null) {
                    cacheAdapter?.refresh(rst)
                } else {
                    val adapter = CommonAdapter(
                        this@FilterListActivity,
                        R.layout.item_single_text_start,
                        rst
                    )
                    cacheAdapter = adapter
                    listView.adapter = adapter
                }
                // The empty state shows only when the first page has no rows.
                if (data.isNullOrEmpty() && page == 1) {
                    cb.empty()
                }
                // Paged lists advance to the next page after each load
                if (refresh_layout.isEnableLoadMore()) {
                    page++
                }
            }
        }
        when (type) {
            FILTER_SUPPLIER -> api.fetchSupplierList(Params.companyParams).enqueue(callback)
            FILTER_CATEGORY -> api.fetchCategoryList(Params.companyParams).enqueue(callback)
            FILTER_CUSTOMER -> api.fetchCustomerList(
                Params.getModuleParam(
                    "customer"
                )
            ).enqueue(callback)
            FILTER_BRAND -> api.fetchBrandList(Params.companyParams).enqueue(callback)
            FILTER_ORDER -> {
                // Only this branch and the null branch turn on load-more and send page, e.g. page
                // 1 is loaded, page becomes 2, and the next call asks for page 2.
                refresh_layout.setEnableLoadMore(true)
                val map = Params.companyParams
                map["page"] = page
                api.fetchCreatorList(map).enqueue(callback)
            }
            FILTER_SHARE -> api.fetchShareList(Params.companyParams).enqueue(callback)
            null -> {
                refresh_layout.setEnableLoadMore(true)
                val map = Params.companyParams
                map["page"] = page
                api.fetchCreatorList(map).enqueue(callback)
            }
        }
    }

    override fun initListener() {
        // The position indexes data directly, which holds because rst was built from data in the
        // same order.
        listView.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putObject("result", data?.get(position)))
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_list
    }
}

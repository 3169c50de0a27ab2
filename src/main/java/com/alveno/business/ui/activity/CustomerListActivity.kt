/*
 * Shows a paged list of customers from the customer API, filtered by intent extras. initData binds
 * the adapter and title, then calls fetchData. fetchData builds the request from the query type
 * and the extras. Its callback replaces the list on the first load and appends on later ones,
 * stepping the page back when a page comes back empty or fails. Tapping a row opens customer
 * details, but only when no companyId was passed.
 */
package com.alveno.business.ui.activity

import android.widget.ListView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.net.stateEnqueue
import com.alveno.business.widget.TitleBar

class CustomerListActivity : ApiActivity<CustomerApi>() {
    /**
     * Selects which filter extras fetchData adds; a null or unrecognised type adds no filter.
     */
    private val type: String? by lazy {
        intent.getStringExtra("customer_query_type")
    }
    val adapter: CommonAdapter<CustomerModel> by lazy {
        CommonAdapter<CustomerModel>(this, R.layout.item_customer_list, mutableListOf())
    }
    private val companyId: String? by lazy {
        intent.getStringExtra("companyId")
    }
    private val title: String by lazy {
        intent.getStringExtra("title") ?: "客户列表"
    }
    private val userId: String? by lazy {
        intent.getStringExtra("userId")
    }

    override fun getLayoutId(): Int = R.layout.activity_customer_list

    override fun initData() {
        findViewById<ListView>(R.id.listView).adapter =adapter
        findViewById<TitleBar>(R.id.titleBar).setTitleText(title)
        fetchData()
    }

    override fun fetchData() {
        val params = Params.companyParams
        // Each branch copies one filter from the intent; "active" and "rate" both read the same
        // "var" extra.
        when (type) {
            "active" -> {
                val active = intent.getStringExtra("var");
                params["active"] = active
            }
            "money" -> {
                params["beginMoney"] = intent.getLongExtra("beginMoney", 0)
                // A missing endMoney defaults to 0 and is left out, so the range has no upper
                // bound, while beginMoney is always sent (default 0).
                intent.getLongExtra("endMoney", 0).let {
                    if (it != 0L) params["endMoney"] = it
                }
            }
            "age" -> {
                params["beginAge"] = intent.getIntExtra("beginAge", 0)
                params["endAge"] = intent.getIntExtra("endAge", 0)
            }
            "rate" -> {
                val rate = intent.getStringExtra("var")
                params["rate"] = rate
            }
        }
        userId?.let { params["userId"] = it }
        // Missing dates are sent as empty strings rather than omitted.
        params["beginDate"] = intent.getStringExtra("beginDate") ?: ""
        params["endDate"] = intent.getStringExtra("endDate") ?: ""
        // Ten rows per page; page is read at request time, so it must be set before fetchData is
        // called.
        params["rows"] = 10
        params["page"] = page
        companyId?.let { params["companyId"] = it }
        api.queryCustomer(params).stateEnqueue(getStateCallback {
            onStateSuccess { data, callback ->
                if (isLoadMore) {
                    adapter.add(data.data)
                    // An empty later page means the end of the data: page is decremented, e.g. an
                    // empty page 3 drops back to 2, so the next load-more asks for 3 again.
                    if ((data.data?.size ?: 0) == 0) {
                        --page
                        toast("没有更多数据了！")
                    }
                } else {
                    // After the first successful load, later calls append instead of replacing.
                    isLoadMore = true
                    adapter.refresh(data.data)
                    if ((data.data?.size ?: 0) == 0) {
                        --page
                        callback.empty()
                    }
                }
            }
            onError {
                toast(it)
                // Only a failed load-more rolls page back; a failed first load leaves it
                // unchanged.
                if (isLoadMore)
                    --page
            }
        })
    }

    override fun initListener() {
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, id ->
            // Lists opened for a specific store don't open customer details
            if (!companyId.isNullOrEmpty()) {
                toastInfo("请登录该店铺查看相关数据！")
                return@setOnItemClickListener
            }
            // Passes both the row's id and the whole item; if no item is found, Any() is sent in
            // its place.
            mStartActivity(
                    CustomerDetailsActivity::class.java,
                    Pair("youshu.customer.id", adapter.getItem(position)?.id),
                    Pair("youshu.customer.cust", adapter.getItem(position) ?: Any())
            )
        }
    }

}

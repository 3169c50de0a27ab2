/*
 * Shows a company's sellers in a list and opens a seller's report when a row is tapped. initData
 * attaches the lazily built adapter to the ListView and then calls fetchData, which requests the
 * seller list and refreshes the adapter with the response data.
 */
package com.alveno.business.ui.activity

import android.widget.AdapterView
import android.widget.ListView
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.itemmodel.SellerItemModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.SellerReportApi

class SellerListActivity : ApiActivity<SellerReportApi>() {
    override fun getLayoutId(): Int = R.layout.activity_seller

    private val companyId by lazy { intent.getStringExtra("companyId") }

    override fun initData() {
        findViewById<ListView>(R.id.listView).adapter = adapter
        fetchData()
    }

    override fun fetchData() {
        val params = Params.companyParams
        // companyId is added only when the intent carried a non-empty value; otherwise the params
        // go out as Params.companyParams provides them.
        if (!companyId.isNullOrEmpty()) params["companyId"] = companyId
        api.fetchSellerList(params).enqueue(getCallback {
            onSuccess {
                adapter.refresh(it.data)
            }
        })
    }

    override fun initListener() {
        // getItem(position) is nullable, so the seller id extra can be null; companyId is passed
        // on as received, possibly null.
        findViewById<ListView>(R.id.listView).onItemClickListener = AdapterView.OnItemClickListener { _,_,position,_ ->
            mStartActivity(SellerReportActivity::class.java,"companyId" to companyId,"youshu.seller.id" to adapter.getItem(position)?.id)
        }
    }

    internal val adapter by lazy {
        // The binder stores each row's list position on its item every time the row is bound.
        CustomAdapter<SellerItemModel>(this, R.layout.item_seller, null) { _, position, item ->
            item.position = position
        }
    }

}

/*
 * Shows a list of companies and hands the tapped one back to the caller. The "isSupply" extra
 * picks the mode: supplier companies or target shops. initData binds the adapter before fetchData,
 * so each refresh fills a list already on screen. fetchData calls the endpoint for the mode and
 * maps every returned entry into an ItemSupplyModel before refreshing the adapter. Tapping a row
 * returns that row's model as JSON under "choice" with RESULT_OK, then closes the screen.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.model.itemmodel.ItemSupplyModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.StockApi
import kotlinx.android.synthetic.main.activity_supply_company.*

class SupplyCompanyActivity : ApiActivity<StockApi>() {

    // Defaults to true when the caller sets no extra, so supplier mode applies unless false is
    // passed.
    private val isSupply: Boolean by lazy { intent.getBooleanExtra("isSupply", true) }
    val adapter: CommonAdapter<ItemSupplyModel> by lazy {
        CommonAdapter<ItemSupplyModel>(this, R.layout.item_supply_company_layout)
    }

    override fun getLayoutId() = R.layout.activity_supply_company

    override fun initData() {
        list_view.adapter = adapter
        fetchData()
    }

    override fun initListener() {
        // Return the picked entry to the caller as JSON
        list_view.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            intent.putExtra("choice", JSON.toJSONString(adapter.data?.get(position)))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        if (isSupply) title_bar.setTitleText("选择供应商") else title_bar.setTitleText("选择店铺")
    }

    override fun fetchData() {
        val params = Params.getCompanyParams()
        if (isSupply) {
            api.loadSupplyCompanies(params).enqueue(getCallback {
                // Supplier results come in rows and use name; the true flag marks each entry as a
                // supplier.
                onSuccess { adapter.refresh(it.rows?.map { ItemSupplyModel(true, it.name, it.id)}?.toMutableList()) }
            })
        }else {
            api.loadTargetCompanies(params).enqueue(getCallback {
                // Shop results come in data and use fullname, flagged false.
                onSuccess { adapter.refresh(it.data?.map { ItemSupplyModel(false, it.fullname, it.id)}?.toMutableList()) }
            })
        }

    }
}

/*
 * Fetches one customer's commission data from CustomerApi when the screen starts, then copies the
 * response into the bound CommissionBean model for the layout.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getCustomerId
import com.alveno.business.model.bean.CommissionBean
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi

class CommissionActivity : DataBindingActivity<CustomerApi, CommissionBean>() {
    private val customerId by lazy {
        intent.getCustomerId() ?: ""
    }

    override fun getLayoutId(): Int = R.layout.activity_commission

    override fun initData() {
        // The customerId is added to the company parameters before the request is sent, and only
        // the success branch changes the model here.
        api.fetchCommission(Params.getCompanyParams().apply { put("customerId", customerId) })
            .enqueue(getCallback {
                onSuccess {
                    model.copy(it.data)
                    // This comes after the copy so that bound views refresh with the new data.
                    model.notifyChange()
                }
            })
    }
}

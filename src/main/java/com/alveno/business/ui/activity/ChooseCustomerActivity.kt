/*
 * Searches a paged customer list, lets the user pick one row, and either returns its id to the
 * caller or opens customer editing when started with the "face" extra. fetchData builds the query
 * from the search box and the current page. Its callback replaces or extends the adapter's rows.
 * An empty result for a phone-like key outside face mode starts a lookup that leads to customer
 * details or creation. Row taps keep one checked flag across the adapter data, which the finish
 * button reads.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.isNumeric
import com.alveno.business.config.isTel
import com.alveno.business.config.isWechat
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.PromptDialog

class ChooseCustomerActivity : ApiActivity<CustomerApi>() {
    private val adapter by lazy {
        CommonAdapter<CustomerModel>(this, R.layout.item_choose_customer_layout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_customer
    }

    override fun initData() {
        findViewById<ListView>(R.id.listview).adapter = adapter
        fetchData()
    }

    private val isFace by lazy {
        intent.getBooleanExtra("face", false)
    }

    override fun fetchData() {
        val params = Params.getModuleParam("customer")
        val searchKey = findViewById<EditText>(R.id.search_edit).text.toString()
        // The kind of search key decides which field is queried
        if (searchKey.isNotEmpty()) {
            // Order matters here: a four-digit numeric key such as "1234" is matched as the
            // phone's last four digits before isTel is tried. A key that matches no pattern falls
            // back to a nickname search.
            if (searchKey.isNumeric() && searchKey.length == 4) {
                params["model.phone_back_four_cust"] = searchKey
            } else if (searchKey.isTel()) {
                params["model.phone_cust"] = searchKey
            } else if (searchKey.isWechat()) {
                params["model.wechat"] = searchKey
            } else {
                params["model.nickname_cust"] = searchKey
            }
        }
        // page is read when the request is built, so it must already be set; a keyboard search
        // sets it to 1 first.
        params["page"] = page
        params["pageSize"] = 16
        params["sortType"] = 2
        api.fetchCustomerList(params).enqueue(getCallback {
            onSuccess { response ->
                response.data?.rows?.let {
                    // Page 1 replaces the list. Later pages, which load-more has already advanced
                    // to, append.
                    if (page == 1) adapter.refresh(it) else {
                        adapter.add(it)
                    }
                    if (it.isNotEmpty() && it.size != 0) {

                    } else {
                        // The key is read again from the box when the reply arrives, so text
                        // edited while the request was running decides between the add-customer
                        // lookup and the not-found toast.
                        val searchKey = findViewById<EditText>(R.id.search_edit).text.toString()
                        if (searchKey.isTel() && !isFace) {
                            gotoAddCustomer(searchKey)
                        } else {
                            toastInfo("未找到")
                        }
                    }
                } ?: toastInfo("暂无数据")
            }
        })
    }

    override fun initListener() {
        findViewById<ListView>(R.id.listview).setOnItemClickListener { _, _, i, _ ->
            adapter.data?.let {
                // The tapped position i becomes the only checked row and all others are cleared.
                // This makes the finish button's first checked match the row tapped last.
                var index = 0
                for (e in it) {
                    e.checked = (index == i)
                    index++
                }
            }
        }
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.finish_btn).setOnClickListener {
            adapter.data?.let { list ->
                val first = list.filter { it.checked }.firstOrNull()
                if (first != null) {
                    // In face mode, the chosen id, the caller's headImg and its ids extra (default
                    // -1) are passed on to editing. Otherwise the id is returned with RESULT_OK.
                    // This screen closes in both cases.
                    if (isFace) {
                        mStartActivity(EditCustomerActivity::class.java, Pair("face", true), Pair("youshu.customer.id", first.id), Pair("headImg", intent.getStringExtra("headImg")), Pair("id", intent.getIntExtra("ids",-1)))
                    } else {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("id", first.id)
                        })
                    }
                    finish()
                } else {
                    toastInfo("请先选择一个会员！")
                }
            }
        }
        findViewById<EditText>(R.id.search_edit).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                fetchData()
                // Returning true consumes the search action, and any other action is left to
                // default handling.
                true
            } else false
        }
    }


    /**
     * Checks whether the phone already belongs to a member. An id in the reply shows a prompt that
     * opens that customer's details. Without one, editing opens with the phone, customerId if
     * present (else null) and makeOrder set. Null data does nothing.
     */
    private fun gotoAddCustomer(phone: String) {
        val params = Params.getCompanyParams()
        params["phone"] = phone
        api.checkCustomer(params).enqueue(
            getCallback {
                onSuccess { response ->
                    response.data?.let {
                        if (it.has("id")) {
                            PromptDialog(this@ChooseCustomerActivity, PromptDialog.MEMBER_EXIST) {
                                mStartActivity(CustomerDetailsActivity::class.java, Pair("youshu.customer.id", it["id"].asString))
                                finish()
                            }.show()
                        } else {
                            val id = if (it.has("customerId")) {
                                it["customerId"].asString
                            } else null
                            mStartActivity(EditCustomerActivity::class.java, Pair("phone", phone), Pair("custId", id), Pair("makeOrder", true))
                            finish()
                        }
                    }
                }
            }
        )
    }
}

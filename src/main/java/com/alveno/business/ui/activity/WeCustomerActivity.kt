/*
 * Shows a paged list that switches between two tabs: customers and commission flow entries. Each
 * tab has its own adapter, status popup and action dialog. Tapping a row opens a dialog whose
 * action index either opens a detail screen or starts a review. A review stores the row's id in a
 * field, then sends a pass or fail request from a PromptDialog. Both tabs share one model:
 * isWeCust picks which popup filter_turn opens, type and typeName hold the chosen status, and
 * pageNo and isLoadMore decide whether results replace or extend the list.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent

import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerViewViewAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.getObject
import com.alveno.business.config.toast
import com.alveno.business.model.viewmodel.ItemCommissionFlow
import com.alveno.business.model.viewmodel.ItemWeCust
import com.alveno.business.model.viewmodel.WeCustFilterModel
import com.alveno.business.model.viewmodel.WeCustomerModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.WeCustomerApi
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.ui.dialog.WeCustDialog
import com.alveno.business.ui.popupwindow.FilterPopup

import kotlinx.android.synthetic.main.activity_we_customer.*

class WeCustomerActivity : DataBindingActivity<WeCustomerApi, WeCustomerModel>() {

    // The chosen entry's index and label overwrite model.type and typeName, and the customer list
    // then reloads with those values.
    private val statusFilter by lazy {
        FilterPopup(this, "filter.list.single", arrayListOf("全部", "待审核", "审核通过", "审核失败")) { i, s ->
            model.typeName = s
            model.type = i
            fetchData()
        }
    }

    // Writes the same model fields as statusFilter, so a status picked on one tab stays in the
    // model after switching tabs; this popup reloads the flow list instead.
    private val statusFilter2 by lazy {
        FilterPopup(this, "filter.list.single", arrayListOf("待审核", "通过", "未通过")) { i, s ->
            model.typeName = s
            model.type = i
            fetchFlowList()
        }
    }

    // Action indexes 0, 2 and 3 open screens keyed by the row's customerid. Index 1 first records
    // that id in judgeCustId, because judgeCust reads the field rather than taking a parameter.
    private val dialog by lazy {
        WeCustDialog<ItemWeCust>(this, false) { i, t ->
            when (i) {
                0 -> mStartActivity(this, CustomerDetailsActivity::class.java, Pair("youshu.customer.id", t.customerid))
                1 -> {
                    judgeCustId = t.customerid
                    judgeCust()
                }
                2 -> mStartActivity(this, RetailDetailsActivity::class.java, Pair("youshu.customer.id", t.customerid), Pair("youshu.customer.name", t.name))
                3 -> mStartActivity(this, CommissionActivity::class.java, Pair("youshu.customer.id", t.customerid))
            }
        }
    }

    // Follows the same action layout for flow rows, but the review path stores the flow's own id
    // instead of its customer_id.
    private val dialog2 by lazy {
        WeCustDialog<ItemCommissionFlow>(this, true) { i, t ->
            when (i) {
                0 -> mStartActivity(this, CustomerDetailsActivity::class.java, Pair("youshu.customer.id", t.customer_id))
                1 -> {
                    judgeFlowId = t.id
                    judgeFlow()
                }
                2 -> mStartActivity(this, RetailDetailsActivity::class.java, Pair("youshu.customer.id", t.customer_id), Pair("youshu.customer.name", t.customer_name))
                3 -> mStartActivity(this, CommissionActivity::class.java, Pair("youshu.customer.id", t.customer_id))
            }
        }
    }

    // A row tap hands the tapped item to the matching dialog; the position argument is not used.
    private val adapter by lazy {
        CommonRecyclerViewViewAdapter(this, R.layout.item_we_cust, arrayListOf<ItemWeCust>()) { t, i ->
            dialog.show(t)
        }
    }
    private val flowAdapter by lazy {
        CommonRecyclerViewViewAdapter(this, R.layout.item_commission_flow, arrayListOf<ItemCommissionFlow>()) { t, i ->
            dialog2.show(t)
        }
    }
    private var judgeFlowId = ""
    private var judgeCustId = ""

    override fun fetchData() {
        api.fetchWeCustomers(model.getParams()).enqueue(callback {
            onSuccess {
                it.rows?.let {
                    // When rows is null the list is left as it is. Otherwise isLoadMore appends
                    // the page, and a false value replaces the whole list.
                    if (model.isLoadMore) {
                        adapter.add(it)
                    } else {
                        adapter.refresh(it)
                    }
                }
            }
        })
    }

    private fun fetchFlowList() {
        api.fetchFlowList(model.getFlowParams()).enqueue(callback {
            onSuccess {
                // Flow results arrive under data rather than rows, and the same append-or-replace
                // rule applies.
                it.data?.let {
                    if (model.isLoadMore) {
                        flowAdapter.add(it)
                    } else {
                        flowAdapter.refresh(it)
                    }
                }
            }
        })
    }

    override fun initData() {
        filter_turn.setOnClickListener {
            // Comparing with == true treats an unset flag like false, so the flow popup opens in
            // that case.
            if (model.isWeCust.get() == true) {
                statusFilter.show(anchor)
            } else {
                statusFilter2.show(anchor)
            }
        }
        // The customer tab is the first view shown.
        recycler_view.adapter = adapter
        fetchData()
    }

    override fun initListener() {
        filter.setOnClickListener {
            mStartActivityForResult(this, WeCustFilterAcitivity::class.java, 1, Pair("data", model.filterModel))
        }
        we_cust.setOnClickListener {
            model.isWeCust.set(true)
            // Resetting pageNo to 1 and swapping the adapter before fetching makes the new tab
            // start from its first page in its own adapter.
            model.pageNo = 1
            recycler_view.adapter = adapter
            fetchData()
        }
        take_out.setOnClickListener {
            model.isWeCust.set(false)
            model.pageNo = 1
            recycler_view.adapter = flowAdapter
            fetchFlowList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Any request code is handled once the result is RESULT_OK. The data must be non-null
            // because !! throws otherwise. After the filter is replaced, the customer list reloads
            // even when the flow tab is showing.
            model.filterModel = data?.let { getObject(it, "result", WeCustFilterModel::class.java) }!!
            fetchData()
        }
    }

    private fun judgeCust() {
        val params = Params.companyParams
        params["customerId"] = judgeCustId
        PromptDialog(this, PromptDialog.JUDGE_WE_CUST, onConfirm = {
            // Both buttons share this params map; 通过 sends type 2 and 不通过 type 3.
            params["type"] = 2
            api.judgeWeCust(params).enqueue(callback {
                onSuccess { toast("操作成功！") }
            })
        }, onCancel = {
            params["type"] = 3
            api.judgeWeCust(params).enqueue(callback {
                onSuccess { toast("操作成功！") }
            })
        }).show()
    }

    private fun judgeFlow() {
        val params = Params.companyParams
        params["commissionFlowId"] = judgeFlowId
        // Confirm sends checkStatus 1 and cancel sends 2. As in judgeCust, a successful call only
        // shows a toast and leaves the list unchanged.
        PromptDialog(this, PromptDialog.JUDGE_COMMISSION, onConfirm = {
            params["checkStatus"] = 1
            api.judgeCommission(params).enqueue(callback {
                onSuccess { toast("操作成功！") }
            })
        }, onCancel = {
            params["checkStatus"] = 2
            api.judgeCommission(params).enqueue(callback {
                onSuccess { toast("操作成功！") }
            })
        }).show()
    }

    // Supplies the layout whose views, such as filter, we_cust, take_out and recycler_view, are
    // reached through the synthetic import.
    override fun getLayoutId(): Int {
        return R.layout.activity_we_customer
    }
}

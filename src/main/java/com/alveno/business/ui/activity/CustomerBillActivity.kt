/*
 * Shows a customer's bill list and lets the user narrow it by store, account type and bill type
 * through three pop-up filters. A filter choice writes its values into the model and then calls
 * filter(), which resets paging and refetches. fetchData sends the model's query parameters to the
 * order API and either replaces or extends the adapter's rows. print() picks a printer and sends a
 * print request for a single bill item.
 */
package com.alveno.business.ui.activity

import com.google.gson.JsonObject
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.getObject
import com.alveno.business.config.isSingle
import com.alveno.business.config.toast
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.CustomerBillItem
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.viewmodel.CustomerBillModel
import com.alveno.business.net.api.OrderApi
import com.alveno.business.ui.popupwindow.FilterPopup
import com.alveno.business.utils.getDefaultPrinter
import com.alveno.business.utils.getPrinters
import kotlinx.android.synthetic.main.activity_customer_bill.*

class CustomerBillActivity : DataBindingActivity<OrderApi, CustomerBillModel>() {

    override fun getLayoutId() = R.layout.activity_customer_bill

    /**会员账单门店类型过滤弹窗**/
    private val storeTypeFilter by lazy {
        // This filter only sets belongStore with the chosen label and passes no index parameter.
        FilterPopup(this, "filter.grid.single", arrayListOf("全部", "本店")) { _, bean ->
            model.belongStore = bean
            filter()
        }
    }

    /**会员账单账户类型过滤弹窗**/
    private val accountTypeFilter by lazy {
        // The click index becomes accountTypeParam as a string, so picking the second entry sends
        // "1". The label is stored separately in accountType.
        FilterPopup(
            this, "filter.grid.single", arrayListOf(
                "全部", "储值", "积分", "储值赠送"
            )
        ) { i, bean ->
            model.accountTypeParam = i.toString()
            model.accountType = bean
            filter()
        }
    }

    /**会员账单账单类型过滤弹窗**/
    private val orderTypeFilter by lazy {
        // Works like the account filter: across the eleven entries, orderTypeParam ranges from "0"
        // to "10".
        FilterPopup(
            this,
            "filter.grid.single",
            arrayListOf(
                "全部",
                "充值",
                "赠送",
                "转入",
                "转出",
                "消费",
                "扣除",
                "批量充值",
                "批量扣除",
                "退款",
                "批量赠送"
            )
        ) { i, bean ->
            model.orderTypeParam = i.toString()
            model.orderType = bean
            filter()
        }
    }

    /**会员账单列表适配器**/
    private val adapter by lazy { CommonAdapter(this, R.layout.item_customer_bill_layout, model.billList) }

    override fun initData() {
        // If the intent carries no customer, the head image, name and id all fall back to empty
        // strings.
        val customer = intent.getObject("youshu.customer.cust", CustomerModel::class.java)
        model.headImg = customer?.head ?: ""
        model.customerName = customer?.name ?: ""
        model.customerId = customer?.id ?: ""
        // The adapter is attached before the first fetch, so the first page of results fills this
        // list.
        listview.adapter = adapter
        fetchData()
    }

    override fun initListener() {
        account_type.setOnClickListener { accountTypeFilter.show(anchor) }

        order_type.setOnClickListener { orderTypeFilter.show(anchor) }

        belong_store.setOnClickListener { storeTypeFilter.show(anchor) }
    }

    private fun filter() {
        // Going back to page 1 and clearing the adapter first means the next result starts a new
        // list.
        page = 1
        adapter.clear()
        fetchData()
    }

    override fun fetchData() {
        // The page number is copied into the model before the call because the request is built
        // from model.companyParam.
        model.pageNo = page
        api.fetchBillList(model.companyParam).enqueue(getCallback {
            onSuccess {
                it.rows?.let {
                    if (isLoadMore) {
                        adapter.add(it)
                    } else {
                        adapter.refresh(it)
                    }
                    // An empty page and missing rows both show the same "no more data" toast.
                    if (it.size==0){
                        toastInfo("没有更多数据了")
                    }
                }?:toastInfo("没有更多数据了")
            }
        })
    }

    fun print(item: CustomerBillItem) {
        getPrinters()?.let {
            // With exactly one printer it is used directly. Otherwise the default printer is used,
            // and if there is none the user gets a toast instead.
            val printer = if (it.isSingle()) it[0] else getDefaultPrinter()
            if (printer != null) {
                val map = item.getCustomerParams(model.customerId)
                // The printer's device value is added to the bill's parameters as printType.
                map["printType"] = printer.device
                api.printChargeInfo(map).enqueue(getCallback {
                    onSuccess {
                        toast("打印成功！")
                    }
                })
            } else {
                toast("没有默认打印机，无法打印！")
            }
        } ?: toast("没有打印机，无法打印！")
    }

}

/*
 * Shows one customer's orders (status 2) in a paged list and offers per-order actions. fetchData
 * loads ten rows per page into orderData and refreshes the adapter. The adapter gives each row two
 * callbacks: one opens the action dialog and the other prints. The dialog works on tempOrder,
 * which the row callback sets just before showing it. onActivityResult uploads picked images for
 * that same tempOrder.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.PictureFileUtils
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.getCustomerId
import com.alveno.business.config.toast
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.itemmodel.OrderModel
import com.alveno.business.model.viewmodel.ImageBinding
import com.alveno.business.net.Params
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.OrderApi
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.utils.mStartImgPick
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.toPartMap
import com.alveno.business.utils.toRequestBody
import kotlinx.android.synthetic.main.activity_customer_order_list.*
import kotlinx.android.synthetic.main.item_customer_order_list.view.*

class CustomerOrderListActivity : ApiActivity<OrderApi>() {

    // When this is null, fetchData leaves out the customer filter.
    private val customerId: String? by lazy { intent.getCustomerId() }

    private val orderData: ArrayList<OrderModel> by lazy { arrayListOf<OrderModel>() }

    // Each row gets a nested image list built from its orderdetails. Its callbacks are reassigned
    // on every bind, so they always capture the row's current entity.
    private val adapter: CustomAdapter<OrderModel> by lazy {
        CustomAdapter(this, R.layout.item_customer_order_list, orderData) { v, _, entity ->
            v.images.adapter = CommonRecyclerAdapter(this, R.layout.item_goods_image_list, entity.orderdetails?.toMutableList())

            // tempOrder must be assigned before show(), because every dialog option reads it.
            entity.callback = {
                tempOrder = entity
                operationDialog.show()
            }

            entity.callback2 = {
                this.printInfo(entity.id)
            }
        }
    }

    // Positions 0 to 3 map in order to details, after-sales, timing and print. If tempOrder is
    // null, the choice does nothing.
    private val operationDialog: BottomListDialog by lazy {
        BottomListDialog(this,
                arrayListOf("详情", "退换货", "定时提醒", "打印小票")
        ) { p, _ ->
            when (p) {
                0 -> tempOrder?.toDetails(this)
                1 -> tempOrder?.toAfterSales(this)
                2 -> tempOrder?.toTiming(this)
                3 -> tempOrder?.print()
            }
        }
    }
    private var tempOrder: OrderModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_order_list
    }

    // Request code 2 matches the only branch handled in onActivityResult.
    private fun pickImgs() = mStartImgPick(this, 2)

    override fun initData() {
        fetchData()
        listView.apply {
            adapter = this@CustomerOrderListActivity.adapter
        }
    }

    // Builds the query from the module params: page, a fixed page size of 10 and order status 2.
    override fun fetchData() {
        val paramsCPO = Params.getModuleParam("order").also {
            customerId?.let { id -> it["model.customerid"] = id }
            it["pageNo"] = page
            it["pageSize"] = 10
            it["model.orderstatus"] = 2
        }
        api.fetchOrderList(paramsCPO)
            .stateEnqueue(getStateCallback {
                onStateSuccess { it, callback ->
                    it.data?.rows?.let {
                        // An empty load-more page steps page back, so the next load-more asks for
                        // the same page again.
                        if (isLoadMore) {
                            if (it.isEmpty()) {
                                toast("暂无更多数据")
                                page--
                                return@onStateSuccess
                            }
                        } else {
                            // An empty first page returns before clear(), so orderData keeps any
                            // rows it already had.
                            if (it.isEmpty()) {
                                callback.empty()
                                return@onStateSuccess
                            }
                            orderData.clear()
                        }
                        // The header and title come from the first row only. For example, customer
                        // "A" gives the title "A" followed by the list suffix.
                        with(it[0]) {
                            ImageBinding.bindHeader(
                                header_view,
                                headImg
                            )
                            title_text.text = "${customer}订单列表"
                        }
                        // On a first-page load this refills the list after clear(). On load-more
                        // it appends.
                        orderData.addAll(it)
                        adapter.refresh(orderData)
                    }
                }

                // The failed page is rolled back only for load-more.
                onError {
                    toast(it)
                    // 判断是否是加载更多请求失败
                    if (isLoadMore) {
                        page--
                    }
                }
            })
    }

    private fun printInfo(orderId: String) {
        PrinterUtils.checkPrinter(orderId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything other than RESULT_OK with request code 2 and non-null data is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> {
                    if (data != null) {
                        val imgs = PictureSelector.obtainMultipleResult(data)
                        val paramsCompany = Params.getCompanyParams().toPartMap()
                        // This is null when no order was selected through the dialog.
                        val paramsOrder = tempOrder?.id?.toRequestBody()
                        val paramsImgs = imgs.toRequestBody()
                        api.uploadImg(paramsCompany, paramsOrder, paramsImgs)
                            .enqueue(getCallback {
                                onSuccess {
                                    toastSuccess("上传成功！")
                                    // The picker cache is cleared only after a successful upload.
                                    PictureFileUtils.deleteCacheDirFile(this@CustomerOrderListActivity)
                                }
                            })
                    }
                }
            }
        }
    }
}

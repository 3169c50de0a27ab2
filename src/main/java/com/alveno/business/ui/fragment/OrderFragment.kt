/*
 * Shows a paged list of orders in two modes, regular orders and online orders (type 3), and lets
 * the user act on a single order. fetchData picks the API for the current mode, then fills the
 * shared data list that the adapter renders, either replacing it or appending to it on load-more.
 * Each item's two callbacks store the tapped order in tempOrder before opening a dialog, and the
 * dialogs, image picking and upload all work on that stored order. Results come back through
 * onActivityResult: request code 1 carries a new filter and request code 2 carries picked images
 * to upload.
 */
package com.alveno.business.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.PictureFileUtils
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.config.toastInfo
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.itemmodel.OrderModel
import com.alveno.business.model.viewmodel.OrderFilterModel
import com.alveno.business.model.viewmodel.OrderViewModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.OrderApi
import com.alveno.business.net.stateEnqueue
import com.alveno.business.ui.activity.GoodsCheckActivity
import com.alveno.business.ui.activity.OrderFilterActivity
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.mStartImgPick
import com.alveno.business.utils.toPartMap
import com.alveno.business.utils.toRequestBody
import com.alveno.business.widget.HorizontalRecyclerView
import kotlinx.android.synthetic.main.fragment_order.*

/**
 * 备注：订单
 */
class OrderFragment : DataBindingFragment<OrderApi, OrderViewModel>() {
    // The first load is held back until the first onResume, so each later resume does not fetch
    // again.
    private var isFirst = true
    // Set only when an item's first callback runs. The dialogs and the image upload read it, so
    // they depend on an order having been tapped first.
    private lateinit var tempOrder: OrderModel

    // Each position maps to an action on tempOrder: 0 details, 1 image pick, 2 after-sales, 3
    // timed reminder, 4 print.
    private val operationDialog by lazy {
        BottomListDialog(context, arrayListOf("详情", "上传照片", "退换货", "定时提醒", "打印小票")) { position, _ ->
            when (position) {
                0 -> {
                    tempOrder.toDetails(activity!!)
                }
                1 -> {
                    pickImgs()
                }
                2 -> {
                    tempOrder.toAfterSales(activity!!)
                }
                3 -> {
                    tempOrder.toTiming(activity!!)
                }
                4 -> {
                    tempOrder.print()
                }
            }
        }
    }


    // Positions 0 and 1 cancel at once and pass the label the dialog reports as the reason.
    // Position 2 opens reasonDialog so the user can type a reason.
    private val cancelOrderDialog by lazy {
        BottomListDialog(context, arrayListOf("缺货", "店铺交易", "其他")) { position, other ->
            when (position) {
                0 -> {
                    cancelOnlineOrder(tempOrder.id, other)
                }
                1 -> {
                    cancelOnlineOrder(tempOrder.id, other)
                }
                2 -> {
                    reasonDialog.show()
                }
            }
        }
    }

    private val reasonDialog by lazy {
        InputDialog(context!!, type = InputDialog.CANCEL_ORDER, function = {
            cancelOnlineOrder(tempOrder.id, it)
        })
    }

    // Sends the cancel request with company params plus orderId and reason. Only state == 1 counts
    // as success, and any other state shows the server message or a fallback. The list is reloaded
    // in both cases.
    private fun cancelOnlineOrder(orderId: String, reason: String) {
        val map = Params.companyParams
        map["orderId"] = orderId
        map["reason"] = reason
        api.cancelOnlineOrder(map)
            .enqueue(getCallback {
                onSuccess {
                    if (it.state == 1) {
                        toastSuccess("该订单已成功取消！")
                    } else {
                        toastInfo(it.msg ?: "取消失败！")
                    }
                    fetchData()
                }
            })
    }

    private val data by lazy { arrayListOf<OrderModel>() }
    // Binds each order row. The inner horizontal list shows the order's detail images, and gets
    // null when orderdetails is null.
    private val adapter: CustomAdapter<OrderModel> by lazy {
        CustomAdapter<OrderModel>(
            context,
            R.layout.item_main_order,
            data
        ) { itemView: View, _: Int, order: OrderModel ->
            val rv = itemView.findViewById<HorizontalRecyclerView>(R.id.item_rv)
            rv.adapter = CommonRecyclerAdapter(
                context,
                R.layout.item_goods_image_list,
                order.orderdetails?.toMutableList()
            )
            // The first callback records the order in tempOrder, then opens the operation dialog
            // in regular mode or the cancel dialog in online mode.
            order.setCallback {
                tempOrder = order
                if (!model.onlineOrderMode) {
                    operationDialog.show()
                } else {
                    cancelOrderDialog.show()
                }
            }

            // In regular mode the second callback prints by order id. In online mode it opens
            // goods checking with the order id.
            order.setCallback2 {
                if (!model.onlineOrderMode) {
                    printInfo(order.id)
                } else {
                    mStartActivity(
                        GoodsCheckActivity::class.java,
                        "youshu.order.id" to order.id
                    )
                }
            }
        }
    }

    private fun pickImgs() {
        // Request code 2 is the one onActivityResult handles as an image upload for tempOrder.
        mStartImgPick(2)
    }


    private fun printInfo(orderId: String) {
        PrinterUtils.checkPrinter(orderId)
    }

    override fun getLayoutId(): Int = R.layout.fragment_order

    // Type 3 switches to online mode. The list is emptied before the reload so stale rows of the
    // old type are not kept.
    override fun notifyDateSetChanged(type: Int) {
        model.orderType = type
        model.onlineOrderMode = type == 3
        data.clear()
        fetchData()
    }

    override fun initData() {
        // Assigns the inherited refreshLayout from the layout's refresh view.
        refreshLayout = refresh_layout
        listView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            fetchData()
            isFirst = false
        }
    }

    // Both branches share the same result handling. In load-more mode, an empty page shows a
    // toast, steps pageNo back by one and leaves the list alone, while a non-empty page is
    // appended. Outside load-more, an empty page shows the empty state, and anything else replaces
    // the list. Example: 10 rows are shown and load-more returns 10, so the list grows to 20.
    override fun fetchData() {
        if (!model.onlineOrderMode) {
            api.fetchOrderList(model.getModuleParam("order"))
                .stateEnqueue(getStateCallback {
                    onStateSuccess { response, callback ->
                        response.data?.let { data ->
                            data.rows?.let { list ->
                                for (order in list) {
                                    // New orders follow the image checkbox. If the view is gone,
                                    // they default to showing images.
                                    order.showImage = image_box?.isChecked ?: true
                                }
                                when {
                                    model.isLoadMore -> {
                                        if (list.isEmpty()) {
                                            toast("暂无更多数据")
                                            --model.pageNo
                                            return@onStateSuccess
                                        }
                                    }

                                    list.isEmpty() -> {
                                        callback.empty()
                                        adapter.clear()
                                        return@onStateSuccess
                                    }
                                    else -> {
                                        this@OrderFragment.data.clear()
                                    }
                                }
                                this@OrderFragment.data.addAll(list)
                                adapter.refresh(this@OrderFragment.data)
                            }
                        }
                    }
                    // A failed load-more also steps pageNo back by one, as in the empty-page case.
                    onError {
                        toast(it)
                        if (model.isLoadMore) {
                            --model.pageNo
                        }
                    }
                })
        } else {
            // The online list request uses fixed orderType "2" and pageSize "10", plus the paging
            // and filter fields from the model.
            val map = Params.companyParams
            map["isDelivery"] = model.orderDelivery
            map["orderStatus"] = model.orderStatus
            map["orderType"] = "2"
            map["pageNo"] = model.pageNo
            map["pageSize"] = "10"
            // When a delivery filter ("0" or "1") is set, the status filter is dropped. The
            // "canceled" tab sets it to "" and so keeps orderStatus.
            if (model.orderDelivery.isNotEmpty()) {
                map.remove("orderStatus")
            }
            api.fetchOnlineOrderList(map).stateEnqueue(getStateCallback(10) {
                onStateSuccess { response, callback ->
                    response.data?.let { data ->
                        data.rows?.let { list ->
                            for (order in list) {
                                // Online rows are marked with the current delivery filter and as
                                // online, and never show images, whatever the checkbox says.
                                order.isDelivery = model.orderDelivery
                                order.online = true
                                order.showImage = false
                            }
                            when {
                                model.isLoadMore -> {
                                    if (list.isEmpty()) {
                                        toast("暂无更多数据")
                                        --model.pageNo
                                        return@onStateSuccess
                                    }
                                }

                                list.isEmpty() -> {
                                    callback.empty()
                                    adapter.clear()
                                    return@onStateSuccess
                                }
                                else -> {
                                    this@OrderFragment.data.clear()
                                }
                            }
                            this@OrderFragment.data.addAll(list)
                            adapter.refresh(this@OrderFragment.data)
                        }
                    }
                }
                onError {
                    toast(it)
                    if (model.isLoadMore) {
                        --model.pageNo
                    }
                }
            })
        }
    }

    override fun initListener() {
        // Only flips the flag on orders already loaded. No fetch or adapter refresh is triggered
        // here.
        image_box.setOnCheckedChangeListener { _, isChecked ->
            for (order in data) {
                order.showImage = isChecked
            }
        }

        // Checked sorts with sortType 1 and unchecked with 2. The list is cleared and shown empty
        // before the fetch, then scrolled to the top.
        time_box.setOnCheckedChangeListener { _, isChecked ->
            model.sortType = if (isChecked) 1 else 2
            this@OrderFragment.data.clear()
            adapter.refresh(this@OrderFragment.data)
            fetchData()
            listView.smoothScrollToPosition(0, 0)
        }
        // Same flow as the time sort, with sortType 4 when checked and 3 when not.
        amount_box.setOnCheckedChangeListener { _, isChecked ->
            model.sortType = if (isChecked) 4 else 3
            this@OrderFragment.data.clear()
            adapter.refresh(this@OrderFragment.data)
            fetchData()
            listView.smoothScrollToPosition(0, 0)
        }
        // Passes the current filter in as the starting state. Request code 1 brings the chosen
        // filter back.
        filter.setOnClickListener {
            startActivityForResult(
                Intent(activity, OrderFilterActivity::class.java).putExtra(
                    "preCondition",
                    model.filterModel
                ),
                1
            )
        }
        // Each tab sets the delivery filter that fetchData uses in online mode, then reloads.
        online_order_group.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.canceled -> model.orderDelivery = ""
                R.id.have_sent_out -> model.orderDelivery = "1"
                R.id.not_send_out -> model.orderDelivery = "0"
            }

            fetchData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks and filters are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                data?.let {
                    (it.getSerializableExtra("result") as OrderFilterModel).let { filterModel ->
                        val b = filterModel == OrderFilterModel()
                        model.copy(filterModel)
                        model.filterModel = filterModel
                        model.createDate = filterModel.createDate
                        // A new filter restarts from page 1, and the adapter is emptied before the
                        // reload.
                        model.pageNo = 1
                        filter.isChecked = !b
                        adapter.refresh(arrayListOf())
                        fetchData()
                    }
                }
            } else if (requestCode == 2) {
                data?.let {
                    val images = PictureSelector.obtainMultipleResult(it)
                    val map = Params.companyParams
                    val partMap = map.toPartMap()
                    // The tapped order's id goes as its own request part next to the company
                    // params and the picked images. After a successful upload, the picker's cache
                    // directory is deleted.
                    val type = tempOrder.id.toRequestBody()
                    api.uploadImg(partMap, type, images.toRequestBody()).enqueue(getCallback {
                        onSuccess {
                            toastSuccess("上传成功！")
                            PictureFileUtils.deleteCacheDirFile(activity)
                        }
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Sets the order type on the new fragment's model before the fragment is shown.
         */
        fun newInstance(type: Int) =
            OrderFragment().apply {
                model.orderType = type
            }
    }
}

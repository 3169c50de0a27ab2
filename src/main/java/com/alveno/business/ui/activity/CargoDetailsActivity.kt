/*
 * Shows one transfer document and lets the user accept or refuse it. initData checks for a notice
 * id and then calls fetchData. fetchData loads the header into the bound model and one page of
 * product lines into the list. dealLogic then picks the title and either shows the action buttons
 * with their tags or shows a fixed status text. doOperation reads those tags when a button is
 * pressed and sends the chosen operation.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.gone
import com.alveno.business.config.show
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.ProductModel
import com.alveno.business.model.viewmodel.CargoDetailsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.StockApi
import kotlinx.android.synthetic.main.activity_cargo_details.*

/**
 * @desc 调货单详情
 */
class CargoDetailsActivity: DataBindingActivity<StockApi,CargoDetailsModel>(){
    // Required. If the intent has no "id" extra, initData closes the screen before fetchData can
    // run its non-null assertion on this value.
    private val noticeId by lazy { intent.getStringExtra("id") }
    private val data by lazy { arrayListOf<ProductModel>() }
    private val adapter by lazy { CommonAdapter(this, R.layout.item_cargo_details, data) }
    private val intentTitle by lazy { intent.getStringExtra("title") }
    private val companyId by lazy { intent.getStringExtra("companyId") }
    // -1 means "not supplied", so server values are used. Because of this, an intent cannot force
    // the rejected (-1) state.
    private val handleType by lazy { intent.getIntExtra("handleType", -1) }
    override fun getLayoutId() = R.layout.activity_cargo_details

    // The intent title is only a fallback. dealLogic later replaces it for known document types.
    override fun initData() {
        intentTitle?.takeIf { it.isNotEmpty() }?.let{
            title_bar.setTitleText(it)
        }
        listView.setAdapter(adapter)
        noticeId?.let {
            fetchData()
        } ?: run {
            toast("数据错误，请重试")
            finish()
        }
    }

    override fun fetchData() {
        val params = Params.getCompanyParams()
        params["pageSize"] = 10
        // Uses the shared page counter, so a load-more call must already have advanced it.
        params["page"] = page
        params["noticeId"] = noticeId!!
        companyId?.let{
            if (it.isNotEmpty()) {
                params["companyId"] = it
            }
        }
        api.fetchCargoDetails(params).enqueue(getCallback {
            onSuccess {
                it.data?.apply {
                    // The model is copied and notified before dealLogic runs, so the bound views
                    // already hold server data when buttons and status are decided.
                    model.copy(this)
                    // the handle type passed in the intent overrides the one from the server
                    this@CargoDetailsActivity.handleType.takeIf {it != -1}?.let{  model.handleType = it}
                    model.notifyChange()
                     // Inside apply, the unqualified handleType after ?: is the server record's
                     // value. The qualified one is the intent override.
                     dealLogic(type, this@CargoDetailsActivity.handleType.takeIf { it != -1 } ?: handleType, swapStatus, signStatus)

                     product?.let{
                         // On load-more, the new page is appended. On an empty page, the
                         // no-more-data toast is shown and page is stepped back, so the next
                         // attempt requests the same page again.
                         it.takeIf { isLoadMore }?.let{p->
                             if (p.isEmpty()) {
                                 this@getCallback.toast("暂无更多数据")
                                 page--
                             }
                         }?: run {
                             if (it.isEmpty()) {
                                 this@getCallback.toast("暂无数据")
                             }
                             // On a first load or refresh, the old rows are cleared before the new
                             // ones are added. An empty result shows the no-data toast and leaves
                             // the list empty.
                             data.clear()
                         }
                         data.addAll(it)
                         adapter.refresh(data)
                     }
                }
            }

            // Rolls page back on a failed load-more, keeping the counter in step with the rows
            // actually shown.
            onError {
                if (isLoadMore) {
                    page--
                }
                toast(it)
            }
        })
    }

    override fun initListener() {
        reject.setOnClickListener { view ->
            doOperation(view)
        }

        confirm.setOnClickListener { view ->
            doOperation(view)
        }
    }

    // Relies on dealLogic having set tag_1 (opMode: -1 refuse, 1 accept) and tag_2 (status text)
    // on the pressed button.
    private fun doOperation(view: View){
        val params = Params.getCompanyParams()
        params["noticeId"] = noticeId!!
        params["opMode"] = view.getTag(R.id.tag_1).toString().toInt()
        api.doOperation(params).enqueue(getCallback {
            onSuccess {
                // State 1 swaps the buttons for the pressed button's tag_2 text without reloading.
                // Any other state shows the server message and closes the screen.
                if (it.state == 1) {
                    send_view.visibility = View.GONE
                    status.visibility = View.VISIBLE
                    status.text = view.getTag(R.id.tag_2).toString()
                }else{
                    toast(it.msg)
                    finish()
                }
            }
        })
    }
    // Each branch ends in one of three states: action buttons, a status line, or a hidden
    // operation area. Types 3, 4 and 5 only set a title and leave the views as the layout has
    // them.
    private fun dealLogic(type: Int, handleType: Int, swapStatus: Int, signStatus: Int) {
        when (type) {
            // For example, handleType 0 with swapStatus 1 offers refuse and confirm. handleType 1
            // with swapStatus 2 shows the confirmed text.
            1, 14, 15, 16 -> {
                title_bar.setTitleText("发货单详情")
                if (handleType == 0 && swapStatus == 1) {
                    send_view.show()
                    reject.text = "拒绝"
                    reject.setTag(R.id.tag_1, -1)
                    reject.setTag(R.id.tag_2, "该发货单已拒绝")
                    confirm.text = "确认"
                    confirm.setTag(R.id.tag_1, 1)
                    confirm.setTag(R.id.tag_2, "该发货单已确认")
                } else if (handleType == 1 && swapStatus == 2) {
                    status.show()
                    status.text = "该发货单已确认"
                } else if (handleType == -1) {
                    status.show()
                    status.text = "该发货单已拒绝"
                } else {
                    operation.gone()
                }
            }

            3 -> title_bar.setTitleText("调入单详情")

            4 -> title_bar.setTitleText("进货单详情")

            5 -> title_bar.setTitleText("补货单详情")

            // Decided by handleType alone; swapStatus and signStatus are ignored here.
            6 -> {
                title_bar.setTitleText("盘点单详情")
                when (handleType) {
                    0 -> {
                        send_view.show()
                        reject.text = "拒绝"
                        reject.setTag(R.id.tag_1, -1)
                        reject.setTag(R.id.tag_2, "该库存校准已拒绝")
                        confirm.text = "确认"
                        confirm.setTag(R.id.tag_1, 1)
                        confirm.setTag(R.id.tag_2, "该库存校准已确认")
                    }
                    1 -> {
                        status.show()
                        status.text = "该库存校准已确认"
                    }
                    -1 -> {
                        status.show()
                        status.text = "该库存校准已拒绝"
                    }
                    else -> {
                        operation.gone()
                    }
                }

            }

            2 -> {
                title_bar.setTitleText("收货单详情")
                // For example, handleType 0, swapStatus 2 and signStatus 1 offer refuse-sign and
                // sign. handleType 1 with both statuses at 2 shows the signed text.
                if (handleType == 0 && (swapStatus == 2 && signStatus == 1)) {
                    send_view.show()
                    reject.text = "拒签"
                    reject.setTag(R.id.tag_1, -1)
                    reject.setTag(R.id.tag_2, "该调货单已拒签")
                    confirm.text = "签收"
                    confirm.setTag(R.id.tag_1, 1)
                    confirm.setTag(R.id.tag_2, "该调货单已签收")

                } else if (handleType == 1 && (swapStatus==2&&signStatus==2)) {
                    status.text = "该调货单已签收"
                    status.show()
                } else if (handleType == -1) {
                    status.text = "该调货单已拒签"
                    status.show()
                } else {
                    operation.gone()
                }
            }
        }
    }
}

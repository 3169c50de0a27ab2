/*
 * Drives the payment step of a return or exchange. It binds the model's returned goods, exchange
 * goods and payment types to three lists, and sends the settlement through OrderApi once the user
 * confirms. The confirm button may first upload modified prices for a replacement order, then
 * opens a confirmation dialog before requestPayment picks the return call or the exchange call.
 * Closing goes through the overridden finish, which offers to cancel a replacement order, while
 * exit returns to MainActivity. onActivityResult merges prices and payment data sent back by
 * another screen into the shared model.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getArray
import com.alveno.business.config.getObject
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.mStartActivityClearTop
import com.alveno.business.config.toast
import com.alveno.business.config.toastInfo
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.bean.Order
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.itemmodel.ItemPayType
import com.alveno.business.model.viewmodel.ReturnExchangePaymentModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.OrderApi
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.utils.ActivityUtil
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.isProductActive
import com.alveno.business.widget.AutoListView
import java.lang.ref.WeakReference

class ReturnExchangePaymentActivity : DataBindingActivity<OrderApi, ReturnExchangePaymentModel>() {

    /**
     * Created lazily, on first access in initData, which comes after model.init(intent) has filled
     * the model's lists.
     */
    private val returnGoodsAdapter: CommonAdapter<GoodsModel> by lazy {
        CommonAdapter<GoodsModel>(this,R.layout.item_crash_activity_back_goods_layout, model.returnGoods)
    }

    private val exchangeGoodsAdapter: CommonAdapter<GoodsModel> by lazy {
        CommonAdapter<GoodsModel>(this,R.layout.item_crash_activity_goods_layout, model.exchangeGoods)
    }

    private val payTypeListAdapter: CommonAdapter<ItemPayType> by lazy {
        CommonAdapter<ItemPayType>(this,R.layout.item_pay_type_list_layout, model.payTypeList)
    }

    /**
     * Shown by finish for replacement orders. When model.isProductActive is false the activity
     * exits at once. Otherwise the replacement order is cancelled on the server first, and the
     * activity exits only on success, so a failed call keeps the user on this screen.
     */
    private val closeDialog: PromptDialog by lazy {
        PromptDialog(this, PromptDialog.ORDER_CANCEL) {
            if (!model.isProductActive) {
                exit()
            } else {
                api.cancelReplaceOrder(model.getReturnParams()).enqueue(getCallback {
                    onSuccess {
                        exit()
                    }
                })
            }
        }
    }

    /**
     * Uploads the typed remark against the current order id, and nothing is sent when there is no
     * order. model.remark changes only after the server accepts the remark.
     */
    private val remarkDialog: InputDialog by lazy {
        InputDialog(this, InputDialog.REMARK) { remark ->
            model.order?.id?.let { id ->
                val params = Params.getOrderParams(id)
                params["remark"] = remark
                api.uploadRemark(params).enqueue(getCallback {
                    onSuccess {
                        model.remark = remark
                    }
                })
            }
        }
    }

    override fun initData() {
        model.init(intent)
        findViewById<AutoListView>(R.id.return_goods_list).adapter = returnGoodsAdapter
        findViewById<AutoListView>(R.id.exchange_goods_list).adapter = exchangeGoodsAdapter
        findViewById<AutoListView>(R.id.pay_type_list).adapter = payTypeListAdapter
        // Keyboard visibility and the last focused EditText are stored in the model. The editor is
        // held through a WeakReference so the model does not keep the view alive.
        ActivityUtil.moveViewOnKeyBoard(this) {
            model.keyBoardOn = it
        }
        ActivityUtil.onFocusedChanged(this) {
            if (it is EditText) {
                model.curEditRefer = WeakReference<EditText>(it)
            }
        }
        // Both buttons go through the overridden finish, so the cancel prompt still applies to
        // them.
        findViewById<TextView>(R.id.finish_btn).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
    }

    override fun initListener() {
        findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            // When model.isProductActive is false, the price upload is skipped. Otherwise a
            // replacement order whose prices are not yet uploaded uploads them first. Because
            // hasUploaded is then set, a second tap goes straight to the confirmation dialog.
            if (!model.isProductActive) {
                onConfirm()
                return@setOnClickListener
            }
            if (model.isReplace && !model.hasUploaded) {
                modifyPrice()
            } else {
                onConfirm()
            }
        }
    }

    private fun modifyPrice() {
        api.replaceModifyPrice(model.getModifyPriceParam()).enqueue(getCallback {
            onSuccess {
                // hasUploaded is set only when the response carries data. An empty response leaves
                // it false, and no dialog opens.
                if (it.data != null) {
                    model.hasUploaded = true
                    onConfirm()
                }
            }
        })
    }

    private fun onConfirm() {
        PromptDialog(this, PromptDialog.PAYMENT_CONFIRM) {
            requestPayment()
        }.apply {
            // The dialog label comes from the model, and requestPayment runs only if the user
            // accepts.
            label = model.confirmLabel
        }.show()
    }

    private fun requestPayment() {
        // Nothing is sent unless model.canRequest() passes.
        if (model.canRequest()) {
            val call = if (model.isReturn) {
                // 退货
                api.returnGoods(model.getReturnParams())
            } else {
                // 换货
                if (!isProductActive()) {
                    // For an exchange where isProductActive() is false, handleNoProductReturn
                    // replaces the normal request and the shared callback below is skipped.
                    handleNoProductReturn()
                    return
                }
                api.exchangeGoods(model.getReturnParams())
            }
            call.enqueue(getCallback {
                onSuccess {
                    if (it.data != null) {
                        // A state of 1 means success. Any other value shows the server's msg, or a
                        // generic failure text when msg is absent.
                        val res = it.data!!.get("state").asInt
                        if (res == 1) { // 操作成功
                            toastSuccess("操作成功!")
                            PrinterUtils.checkPrinter(model.order?.id ?: "")
                            // exit runs first, and only then is EditCustomerActivity started, with
                            // the customer id passed under two keys along with the phone.
                            exit()
                            mStartActivity<EditCustomerActivity>(
                                Pair("youshu.customer.id", model.cust?.customerid),
                                Pair("phone", model.cust?.phone),
                                Pair("custId", model.cust?.customerid)
                            )
                        } else {
                            it.data!!.get("msg")?.asString?.let { toastInfo(it) } ?: toastInfo("操作失败!")
                        }
                    }
                }
            })
        }
    }

    private fun handleNoProductReturn() {
        // Creates the replacement order first, and only on success calls exchangeGoods with
        // company params. The body of the first response is not read.
        api.replaceCreateOrder(model.getReturnParams()).enqueue(getCallback {
            onSuccess { _ ->
                api.exchangeGoods(Params.getCompanyParams()).enqueue(getCallback {
                    onSuccess {
                        toast("换货成功！")
                        exit()
                    }
                })
            }
        })
    }

    /**
     * The View parameter matches a click-handler signature and is not read.
     */
    fun remark(v: View) {
        remarkDialog.show()
    }

    /**
     * Every close path, including both toolbar buttons, asks to cancel a replacement order first.
     * exit calls super.finish so that it bypasses this check.
     */
    override fun finish() {
        if (model.isReplace) {
            closeDialog.show()
        } else {
            exit()
        }
    }

    private fun exit() {
        mStartActivityClearTop<MainActivity>()
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A type of 1 only returns to MainActivity and leaves the order and goods untouched.
            if (data.getIntExtra("type", -1) == 1) {
                mStartActivityClearTop<MainActivity>()
            } else {
                // The order's final price, pay code and payment id are copied from the returned
                // order. Each returned product then updates the exchange item with the same id,
                // and products with no match are ignored.
                data.getObject("order", Order::class.java)?.let {
                    model.order?.finalprice = it.finalPrice
                    model.returnPrice = it.finalPrice.toFloat()
                    model.order?.payCode = it.payCode
                    model.order?.wechatPayOrderId = it.wechatPayOrderId
                }
                val goods = data.getArray("products", GoodsModel::class.java)

                goods?.forEach { g ->
                    model.exchangeGoods.find { it.id == g.id }?.run {
                        discount = g.discount
                        finalprice = g.finalprice
                        hasModifyPrice = g.hasModifyPrice
                    }
                }
                model.order?.copy("order")
                // notifyChange refreshes the bound views after these in-place edits.
                model.notifyChange()
            }
            // The total is recomputed for every OK result that has data, including type 1.
            model.countFinalPrice()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_return_exchange_payment
}

/*
 * Checks the goods entered in MakeOrderActivity, then sends them either for stock verification or,
 * for a replacement order, for order creation. onClick builds a JSON array of productId and
 * discount pairs, adds it to the company parameters with the customer and replacement fields, and
 * enqueues the chosen call. The success handler then shows a stock warning or a points message, or
 * it opens a payment screen carrying the order, customer, goods and the same JSON.
 */
package com.alveno.business.ui.activity

import android.content.Intent
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vondear.rxui.view.dialog.RxDialogSure
import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.config.getOrderId
import com.alveno.business.config.gone
import com.alveno.business.config.putObject
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.net.Params
import com.alveno.business.utils.isOd
import com.alveno.business.utils.isStockActive

class SubmitOrderClickListener(
        private val activity: MakeOrderActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // An empty list stops here with a toast, before any request is built.
        if (activity.goodsData.isEmpty()) {
            toastInfo(activity, "请先录入商品")
            return
        }
        val array = JsonArray()
        activity.goodsData.forEach { data ->
            if (data.goods == null) {
                toastInfo(activity, "请先补全商品")
                // forEach is inline, so this return leaves onClick itself. One unresolved entry
                // aborts the whole submit and discards the partly built array.
                return
            }
            array.add(JsonObject().apply {
                addProperty("productId", data.goods?.id)
                addProperty("discount", data.goods?.discount)
            })
        }

        var ids = ""
        val params = Params.companyParams.apply {
            put("bcProductJsonStr", array.toString())
            // customerId is added only when a selected customer has an id.
            activity.model.cust?.id?.let { id -> put("customerId", id) }
            if (activity.isReplace) {
                // Replacement ids are joined with commas for the parameter, and the trailing comma
                // is dropped there. For example, ids 5 and 8 give "5,8," and then "5,8".
                activity.returnData?.forEach { model -> ids += "${model.id}," }
                put("replaceDetailIds", ids.removeSuffix(","))
                // A missing order id is sent as an empty string.
                put("orderId", activity.intent.getOrderId() ?: "")
            }

        }

    /**
     * 根据类型确定下一步操作
     * */
        val call = if (activity.isReplace) {
            activity.api.replaceCreateOrder(params)
        } else {
            activity.api.verifyStock(params)
        }


        // Only onSuccess is supplied to getCallback here, and a response without data does
        // nothing.
        call.enqueue(activity.getCallback {
            onSuccess { response ->
                response.data?.let { data ->
                    val intent = Intent(activity, CashRegisterActivity::class.java)
                    // The returned order takes the points, coupon, discount and pay-type settings
                    // of originOrder. Without originOrder, these fall back to "", "", false and
                    // -1.
                    intent.putObject("order", data.order?.run {
                        usepointdeduct = activity.originOrder?.usepointdeduct ?: ""
                        usecoupon = activity.originOrder?.usecoupon ?: ""
                        isusediscounts = activity.originOrder?.isusediscounts ?: false
                        newpaytype = activity.originOrder?.newpaytype ?: -1
                        return@run this
                    })
                    intent.putObject("youshu.customer.cust", activity.model.cust)
                    intent.putObject("products", activity.goodsData)
                    // bcJson carries the same product array that was sent in the request.
                    intent.putExtra("bcJson", array.toString())
                    when {
                        // Branches are checked in order, so when isOd() holds and inventoryState
                        // is 1, the stock-active branch is not reached. This dialog only informs:
                        // both buttons just dismiss it, and no screen is opened.
                        isOd() && data.inventoryState == 1 -> {
                            val dialog = RxDialogSureCancel(activity)
                            dialog.setTitle("提示")
                            dialog.setContent("有商品库存不足,请检查商品")
                            dialog.setSure("是")
                            dialog.setCancel("否")
                            dialog.setSureListener { dialog.dismiss() }
                            dialog.setCancelListener { dialog.dismiss() }
                            dialog.show()
                        }
                        isStockActive() && data.inventoryState == 1 -> {
                            // Each product id reported back is matched against the entered goods,
                            // and the matching GoodsModels are listed in the stock dialog. Ids
                            // with no match are skipped.
                            val array = arrayListOf<GoodsModel>()
                            data.productIds?.forEach { id ->
                                activity.goodsData.find { it.goods?.id == id }
                                        ?.goods?.apply { array.add(this) }
                            }
                            activity.stockNotEnoughDialog.show(array)
                        }
                        else -> {
                            // A replacement whose returned order state is -1 shows a title-less
                            // message dialog instead of going on to payment.
                            if (activity.isReplace &&
                                    data.order?.state == -1) {
                                val dialog = RxDialogSure(activity)
                                val title = dialog.titleView
                                title.gone()
                                dialog.setSure("确定")
                                dialog.setContent("积分不足")
                                dialog.dismiss()
                                dialog.show()
                            } else {
                                if (activity.isReplace) {
                                    // Replacement extras carry the ids, the order id and the
                                    // returned items into the payment screen.
                                    intent.putExtra("isReplace", activity.isReplace)
                                    intent.putExtra("ids", ids)
                                    intent.putExtra("orderId", activity.intent.getOrderId())
                                    intent.putObject("returnData", activity.returnData)
                                }
                                // The intent was built for CashRegisterActivity, and setClass
                                // retargets replacements to ReturnExchangePaymentActivity. Request
                                // code 3 identifies the result when it comes back to the activity.
                                intent.setClass(activity, if (activity.isReplace) ReturnExchangePaymentActivity::class.java else CashRegisterActivity::class.java)
                                activity.startActivityForResult(intent, 3)
                            }
                        }
                    }
                }
            }
        }
        )

    }
}

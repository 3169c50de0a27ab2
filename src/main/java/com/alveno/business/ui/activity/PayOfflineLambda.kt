/*
 * Handles a payment request's success: it prints a receipt, texts the customer and confirms
 * payment, unless the customer is still scanning.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toast
import com.alveno.business.model.bean.PayResult
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class PayOfflineLambda(
    private val activity: PaymentActivity,
    private val isPos: Boolean
) : Function1<RequestCallback<Response<PayResult>>, Unit> {
    override fun invoke(callback: RequestCallback<Response<PayResult>>) {
        callback.onSuccess { response ->
            if (response.data == null) return@onSuccess
            // During a scan payment, only a warning is shown; there is no printing and no SMS.
            if (response.data!!.isScan) {
                callback.toast("顾客正在进行扫码支付，不能进行此操作")
                return@onSuccess
            }
            //打印小票

            activity.toPrint()
            //发送短信
            activity.requestSendMsg(activity.cust?.phone, response.data?.sms)
            callback.toast("支付成功")
        }
    }
}

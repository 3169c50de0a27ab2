/*
 * Handles a successful pay-order response. A reported failure shows its message and stops.
 * Otherwise a returned order is stored on the activity, printed and toasted, and a returned sms is
 * sent to the customer's phone. The order and sms branches are independent, so either, both or
 * neither may run.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toast
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.PayOrderResult
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class ConfirmPayResultHandler(
    private val factory: ConfirmPayCallbackFactory,
    private val callback: RequestCallback<Response<PayOrderResult>>
) : (Response<PayOrderResult>) -> Unit {
    override fun invoke(p1: Response<PayOrderResult>) {
        // Only non-null data with state false counts as failure; null data skips both later
        // blocks, so nothing happens.
        if (p1.data != null && !p1.data!!.state) {
            callback.toastInfo(p1.data?.msg ?: "服务器繁忙")
            return
        }
        p1.data?.let {
            it.order?.let {
                factory.activity.order = p1.data!!.order!!
                factory.activity.toPrint()
                callback.toast("支付成功")
            }
        }
        p1.data?.let {
            it.sms?.let {
                // The phone is null when the activity has no cust, and it is passed on as is.
                factory.activity.requestSendMsg(
                    factory.activity.cust?.phone,
                    p1.data!!.sms!!
                )
            }
        }
    }
}

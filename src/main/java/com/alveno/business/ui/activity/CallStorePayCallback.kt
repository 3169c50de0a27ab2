/*
 * Handles the store-pay request result for the payment screen. When data is present, it blocks the
 * action while a customer scan payment is active. Otherwise it shows a one-button message dialog
 * whose confirm may trigger printing and an SMS.
 */
package com.alveno.business.ui.activity

import com.vondear.rxui.view.dialog.RxDialogSure
import com.alveno.business.config.gone
import com.alveno.business.config.toast
import com.alveno.business.model.bean.PayResult
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class CallStorePayCallback(private val activity: PaymentActivity) : (RequestCallback<Response<PayResult>>) -> Unit {
	override fun invoke(callback: RequestCallback<Response<PayResult>>) {
		
		callback.onSuccess { response ->
			response.data?.let {
				if (it.isScan) {
					callback.toast("顾客正在进行扫码支付，不能进行此操作")
					return@onSuccess
				}
				val rxDialogSure = RxDialogSure(activity)
				rxDialogSure.titleView.gone()
				rxDialogSure.setCanceledOnTouchOutside(false)
				rxDialogSure.setContent(it.msg)
				// Only state 1 leads to printing and the SMS request; any other state just closes
				// the dialog.
				rxDialogSure.setSureListener { view ->
					if (it.state == 1) {
						activity.toPrint()
						activity.requestSendMsg(activity.cust?.phone, response.data?.sms)
					}
					rxDialogSure.dismiss()
				}
				rxDialogSure.show()
			}
		}
	}
}

/*
 * Handles the company-pay result: unless a customer scan payment is active, it reports success,
 * starts printing and requests the customer SMS.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toast
import com.alveno.business.model.bean.PayResult
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class PayCompanyCallback(private val activity: PaymentActivity, private val isWeChat:Boolean): (RequestCallback<Response<PayResult>>) -> Unit {
	override fun invoke(callback: RequestCallback<Response<PayResult>>) {

		callback.onSuccess{ response ->
			response.data?.let {
				if (it.isScan) {
					callback.toast("顾客正在进行扫码支付，不能进行此操作")
					return@onSuccess
				}
				callback.toast("支付成功")
				activity.toPrint()
			}
			// Runs after the data block, so only the scan case's early return skips it.
			activity.requestSendMsg(activity.cust?.phone, response.data?.sms)
		}
	}
}

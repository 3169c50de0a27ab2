/*
 * Exits like the first exit callback, but first checks the returned pay result so that a paid
 * order is not cancelled or closed.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toast
import com.alveno.business.model.bean.PayResult
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class ExitOrderSecondCallback(private val activity: PaymentActivity, private val  isCancel:Boolean):
	(RequestCallback<Response<PayResult>>) -> Unit {
	override fun invoke(callback: RequestCallback<Response<PayResult>>) {
		callback.onSuccess{
			it.data?.let { payResult ->
				if (payResult.orderStatus==2){
					callback.toast("该订单已完成支付，无法进行${if(isCancel){
						"取消"
					}else{
						"关闭"
					}}操作")
					activity.toMain()
					return@onSuccess
				}
			}
			if(isCancel){
				activity.finish()
			}else{
				activity.toMain()
			}
		}
	}
}

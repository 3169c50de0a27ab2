/*
 * After a successful exit-order request, finishes the payment screen when cancelling and otherwise
 * sends the user to the main screen.
 */
package com.alveno.business.ui.activity

import com.google.gson.JsonObject
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class ExitOrderFirstCallback(private val activity: PaymentActivity, private val  isCancel:Boolean):
	(RequestCallback<Response<JsonObject>>) -> Unit {
	override fun invoke(callback: RequestCallback<Response<JsonObject>>) {
		callback.onSuccess{
			if(isCancel){
				activity.finish()
			}else{
				activity.toMain()
			}
		}
	}
}

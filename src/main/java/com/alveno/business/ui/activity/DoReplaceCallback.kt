/*
 * Handles the replace request result: it stores the order's final price on the activity and shows
 * a dialog titled by that price's sign, whose confirm either prints or returns to the main screen.
 */
package com.alveno.business.ui.activity

import com.vondear.rxui.view.dialog.RxDialogSure
import com.alveno.business.config.safeToFloat
import com.alveno.business.model.bean.PayResult
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class DoReplaceCallback(private val activity: PaymentActivity) : (RequestCallback<Response<PayResult>>) -> Unit {
	override fun invoke(callback: RequestCallback<Response<PayResult>>) {
		callback.onSuccess { response ->
			response.data?.let {
				activity.order?.let { order ->
					val finalprice = order.finalprice ?: return@onSuccess
					val rxDialogSure = RxDialogSure(activity)
					activity.returnPrice=finalprice.safeToFloat()
					// The sign picks the title: "-12.5" asks for a refund of 12.5 yuan, "8" for an
					// extra payment of 8 yuan, and zero for neither.
					rxDialogSure.titleView.text = if (finalprice.safeToFloat() 
							== 0F
					) "无需补款或退款" else if (finalprice.safeToFloat() < 0) "需要退款${-finalprice.safeToFloat()}元" else "需要补款${finalprice.safeToFloat()}元"
					rxDialogSure.setCanceledOnTouchOutside(false)
					rxDialogSure.setContent(it.msg)
					rxDialogSure.setSureListener { view ->
						if (it.state == 1) {
							activity.toPrint()
						} else {
							activity.toMain()
						}
						rxDialogSure.dismiss()
					}
					rxDialogSure.show()
				}
				
			}
		}
	}
}
